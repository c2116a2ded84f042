// Stand-in for the billing client's proxy activity: a plain Activity holding the receiver results go to.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver C0;
}
