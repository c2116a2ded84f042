/*
 * Robolectric tests for billing logging through PayloadHolder, and for results that
 * TaggedDispatcher routes to the billing proxy activity and to fragments.
 */
package app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import app.bridge.TaggedDispatcher;
import app.dispatch.PayloadHolder;
import billinglog.TransportLogger;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import results.ActivityResult;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    @Test
    public void logsPartsWithClientInfoAndCount() {
        Y0_2 info = new Y0_2(), b = new Y0_2();
        PayloadHolder ph = new PayloadHolder(RuntimeEnvironment.getApplication(), info);
        U0_2 setup = new U0_2();
        N0_2 event = new N0_2();
        ph.logBillingSetup(setup);
        ph.logBillingPurchase(new Q0_2(), b);
        ph.logBillingEventWithCount(event, 3);
        ph.logBillingEventDetails(new h1_2());
        // Logged entries are read back from the in-memory Transport inside the TransportLogger
        // handle, in send order.
        List<Object> sent = ((TransportLogger) ph.handle).transport.events;
        assertEquals(4, sent.size());
        assertSame(setup, ((e1_2) sent.get(0)).part);
        assertSame(info, ((e1_2) sent.get(0)).clientInfo);
        // The purchase entry carries the client info passed with it, b, rather than the holder's
        // own info.
        assertSame(b, ((e1_2) sent.get(1)).clientInfo);
        assertSame(event, ((e1_2) sent.get(2)).part);
        assertEquals(3, ((e1_2) sent.get(2)).clientInfo.count);
        // The details entry, logged after the counted one, also reports count 3.
        assertEquals(3, ((e1_2) sent.get(3)).clientInfo.count);
    }

    @Test
    public void failedSetupAndNullParts() {
        // A null context makes logger setup fail, and logging afterwards must still not throw.
        PayloadHolder failed = new PayloadHolder(null, new Y0_2());
        assertTrue(((TransportLogger) failed.handle).failed);
        failed.logBillingEvent(new N0_2());
        PayloadHolder ph = new PayloadHolder(RuntimeEnvironment.getApplication(), (Y0_2) null);
        ph.logBillingEvent(null);
        ph.logBillingProduct(null);
        ph.logBillingPurchase(null, new Y0_2());
        // With null client info, nothing is sent: not for null parts, and not even for a non-null
        // event with a count.
        ph.logBillingEventWithCount(new N0_2(), 2);
        assertTrue(((TransportLogger) ph.handle).transport.events.isEmpty());
    }

    static ProxyBillingActivityV2 activity() {
        return Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();
    }

    @Test
    public void externalOfferResultToReceiver() {
        Object[] got = new Object[2];
        // With a null Handler, ResultReceiver calls onReceiveResult during send, so got is filled
        // before the assertions run.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle extras) {
                got[0] = code;
                got[1] = extras;
            }
        };
        ProxyBillingActivityV2 ok = activity(), failed = activity(), none = activity();
        ok.C0 = failed.C0 = receiver;
        // Result code -1 (RESULT_OK) with RESPONSE_CODE 0 forwards code 0 and no error reason.
        new TaggedDispatcher(2, ok).a(new ActivityResult(-1, new Intent().putExtra("RESPONSE_CODE", 0)));
        assertEquals(0, got[0]);
        assertFalse(((Bundle) got[1]).containsKey("INTERNAL_LOG_ERROR_REASON"));
        // A canceled result without data forwards code 6 with the ERROR_IN_ACTIVITY_RESULT reason.
        new TaggedDispatcher(2, failed).a(new ActivityResult(0, null));
        assertEquals(6, got[0]);
        assertEquals(S0_2.ERROR_IN_ACTIVITY_RESULT.zza(), ((Bundle) got[1]).getInt("INTERNAL_LOG_ERROR_REASON"));
        // The third activity has no receiver, and every activity must finish either way.
        new TaggedDispatcher(2, none).a(new ActivityResult(-1, null));
        assertTrue(ok.isFinishing() && failed.isFinishing() && none.isFinishing());
    }

    @Test
    public void fragmentResultToLastRequest() {
        fragments.FragmentManager fm = new fragments.FragmentManager();
        fragments.Fragment frag = new fragments.Fragment();
        fm.fragmentStore.active.put("f", frag);
        fm.launchedFragments.add(new fragments.LaunchedFragmentInfo("f", 7));
        fm.launchedFragments.add(new fragments.LaunchedFragmentInfo("gone", 8));
        fm.launchedFragments.add(new fragments.LaunchedFragmentInfo("f", 9));
        // Results are matched to launchedFragments from the end, so the first result goes to ("f",
        // 9).
        TaggedDispatcher td = new TaggedDispatcher(0, fm);
        td.a(new ActivityResult(-1, null));
        assertEquals(9, frag.requestCode);
        // The next entry names "gone", which is not active, so this result is dropped and
        // resultCode stays -1.
        td.a(new ActivityResult(5, null));
        assertEquals(-1, frag.resultCode);
        // Then ("f", 7) gets result 5, and the fourth result finds the list empty and changes
        // nothing.
        td.a(new ActivityResult(5, null));
        assertEquals(7, frag.requestCode);
        td.a(new ActivityResult(4, null));
        assertEquals(5, frag.resultCode);
        assertTrue(fm.launchedFragments.isEmpty());
    }
}
