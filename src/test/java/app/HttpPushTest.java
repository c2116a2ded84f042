/*
 * Covers HTTP and push roles. It sends a request through HttpCore to a local server, encodes
 * request bodies as msgpack, decodes responses by content type, forwards raw responses, handles a
 * transport opening, and relays a push broadcast to a MethodChannel. Each role is reached through
 * a PayloadHolder or a TaggedDispatcher built around the relevant object.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import app.bridge.TaggedDispatcher;
import app.dispatch.PayloadHolder;
import com.sun.net.httpserver.HttpServer;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.Callback;
import io.ably.lib.types.ErrorInfo;
import io.flutter.plugin.common.MethodChannel;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpPushTest {
    @Test
    public void sendRequestGetsThroughHttpCore() throws Exception {
        // Port 0 picks a free port. The handler echoes the method, the URI and the X-K header, so
        // one string checks all three.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            byte[] out = (x.getRequestMethod() + " " + x.getRequestURI() + " " + x.getRequestHeaders().getFirst("X-K")).getBytes();
            x.sendResponseHeaders(200, out.length);
            x.getResponseBody().write(out);
            x.close();
        });
        server.start();
        http.RequestSpec spec = new http.RequestSpec();
        spec.path = "/items";
        spec.headers = Map.of("X-K", "v");
        spec.params = Map.of("q", "a b");
        String[] got = new String[1];
        // The assertion runs after the server stops, so it relies on the callback having fired
        // before sendRequest returns.
        new PayloadHolder(0, spec, null).sendRequest(new http.HttpCore("http://127.0.0.1:" + server.getAddress().getPort()), new Callback<String>() {
            public void onSuccess(String body) { got[0] = body; }
            public void onError(ErrorInfo e) { got[0] = e.message; }
        });
        server.stop(0);
        // The space in the query value is form-encoded as '+'.
        assertEquals("GET /items?q=a+b v", got[0]);
    }

    @Test
    public void requestBodyIsMsgpackBytes() {
        byte[] body = {1, 2};
        TaggedDispatcher td = new TaggedDispatcher(0, body);
        assertEquals("application/x-msgpack", td.e());
        // getEncoded returns the same array it was given, not a copy.
        assertSame(body, td.getEncoded());
    }

    @Test
    public void responseBodyDecodedByContentType() throws Exception {
        TaggedDispatcher td = new TaggedDispatcher(0, new http.ItemConverter());
        // A JSON array is decoded into ResponseItem objects through the wrapped ItemConverter.
        Object[] json = td.handleResponseBody("application/json", "[{\"name\":\"a\",\"data\":\"x\"}]".getBytes());
        assertEquals("x", ((http.ResponseItem) json[0]).data);
        MessageBufferPacker p = MessagePack.newDefaultBufferPacker();
        p.packArrayHeader(2);
        // This packs a msgpack array of two one-entry maps, {name: m} and {name: n}.
        for (String n : new String[] {"m", "n"}) p.packMapHeader(1).packString("name").packString(n);
        p.close();
        Object[] packed = td.handleResponseBody("application/x-msgpack", p.toByteArray());
        assertEquals("n", ((http.ResponseItem) packed[1]).name);
        // Without a converter, msgpack items come back as Gson JsonObject instances.
        Object[] raw = new TaggedDispatcher(0, null).handleResponseBody("application/x-msgpack", p.toByteArray());
        assertEquals("m", ((com.google.gson.JsonObject) raw[0]).get("name").getAsString());
        try {
            // An unsupported content type throws AblyException, and its message ends with that
            // type.
            td.handleResponseBody("text/plain", new byte[0]);
            fail();
        } catch (AblyException e) {
            assertTrue(e.errorInfo.message.endsWith("type text/plain"));
        }
    }

    @Test
    public void fForwardsRawResponse() {
        http.RawResponse handler = new http.RawResponse();
        byte[] body = {3};
        // f passes the status code and the very same body array to the RawResponse.
        new TaggedDispatcher(0, handler).f("OK", 200, null, body, Map.of());
        assertEquals(200, handler.code);
        assertSame(body, handler.bytes);
    }

    @Test
    public void transportOpenIsHandledAndSupersededOneLogged() {
        List<String> tags = new ArrayList<>();
        // Verbose level with a capturing handler records every tag. Both settings are restored at
        // the end, so later tests see the defaults.
        io.ably.lib.util.Log.setLevel(io.ably.lib.util.Log.VERBOSE);
        io.ably.lib.util.Log.setHandler((severity, tag, message, error) -> tags.add(tag));
        for (boolean current : new boolean[] {true, false}) {
            tags.clear();
            transport.WebSocketHandler manager = new transport.WebSocketHandler();
            manager.transport = new transport.WebSocketTransport();
            manager.transport.connectionManager = new transport.ConnectionManager();
            // For current, the opening transport is the manager's active one. Otherwise a
            // different transport is active. The open is handled either way, and only the
            // superseded case logs the U4.o tag.
            manager.transport.connectionManager.activeTransport = current ? manager.transport : new transport.WebSocketTransport();
            new TaggedDispatcher(0, manager).onTransportOpen();
            assertTrue(manager.opened);
            assertEquals(!current, tags.contains("U4.o"));
        }
        io.ably.lib.util.Log.setHandler(io.ably.lib.util.Log.defaultHandler);
        io.ably.lib.util.Log.setLevel(io.ably.lib.util.Log.defaultLevel);
    }

    @Test
    public void pushIntentReachesChannel() {
        Context context = RuntimeEnvironment.getApplication();
        MethodChannel channel = new MethodChannel();
        // The constructor registers the broadcast receiver. Delivery waits until the main looper
        // idles, and then the channel gets exactly one call with the action and the extras as a
        // map.
        new TaggedDispatcher(context, channel);
        String action = "io.ably.ably_flutter.PUSH_ON_BACKGROUND_MESSAGE_RECEIVED";
        context.sendBroadcast(new Intent(action).putExtra("k", "v"));
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new Object[] {action, Map.of("k", "v")}, channel.calls.get(0));
        assertEquals(1, channel.calls.size());
    }
}
