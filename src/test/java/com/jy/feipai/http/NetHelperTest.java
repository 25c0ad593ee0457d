/*
 * Runs NetHelper against a local HttpServer that records the last request and answers with a
 * settable JSON body. Before each test the backend property is pointed at that server, so calls
 * made with the fixed URL arrive there with its path and query. One test checks how list, object,
 * string, missing and refused data reach a listener; the other checks method, content type, path
 * and body for form posts, JSON posts, raw JSON posts and GET calls.
 */
package com.jy.feipai.http;

import static com.quanoto.feipai.app.BackendTestCase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What NetHelper sends for each call form, and how ProgressSubscriber hands each reply to the listener. */
@RunWith(RobolectricTestRunner.class)
public class NetHelperTest {
    private static final String URL = "https://api.service.example/bonneuser-app/v1/x";
    private HttpServer http;
    /**
     * Body sent for every request; answer swaps it before each call, and it is volatile because
     * the server's own thread reads it.
     */
    private volatile String reply = "{\"code\":200}";
    /** Method, path with query, Content-Type and body of the last request. */
    private volatile String[] seen;
    private Activity activity;

    /**
     * Plain fields filled from a reply's data objects; a missing n stays 0.
     */
    public static class Item {
        String name;
        int n;
    }

    /** Keeps what reached the listener; abstract like the app's listeners. */
    abstract static class Got<K> extends OnResponceListener<K> {
        /**
         * What the last callback delivered: a list, a single bean, or null after a failure.
         */
        Object value;
        int status;
        String message;
        /**
         * Set by every callback; waitFor polls it to know the reply has arrived.
         */
        boolean done;

        /**
         * The list form, the single-bean form and onFailed all funnel into got, so a test reads
         * the outcome the same way whichever one is called.
         */
        public void onSuccess(List<K> beans, int status, String message) {
            got(beans, status, message);
        }

        public void onSuccess(K bean, int status, String message) {
            got(bean, status, message);
        }

        public void onFailed(int status, String error) {
            got(null, status, error);
        }

        private void got(Object value, int status, String message) {
            this.value = value;
            this.status = status;
            this.message = message;
            done = true;
        }
    }

    @Before
    public void start() throws IOException {
        // Port 0 lets the system choose a free port, which is read back below for the backend
        // property.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            // Records method, URI with query, Content-Type and the whole body before replying, so
            // send can inspect the last request.
            seen = new String[]{ex.getRequestMethod(), ex.getRequestURI().toString(),
                    ex.getRequestHeaders().getFirst("Content-Type"),
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)};
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The length given is the UTF-8 byte count, not the character count, so non-ASCII
            // replies are not cut short.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        System.setProperty("feipai.backend", "http://127.0.0.1:" + http.getAddress().getPort());
        // A bare activity is built after the property is set and serves as the context passed to
        // every NetHelper call.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        // Stopping with no delay and clearing the property keep one test's server from being
        // reached by the next.
        http.stop(0);
        System.clearProperty("feipai.backend");
    }

    /**
     * Sets the reply, posts with no params and blocks until the listener fires; got is returned so
     * the caller reads value, status and message.
     */
    private <K> Got<K> answer(String body, Got<K> got) {
        reply = body;
        NetHelper.post(activity, URL, null, got);
        waitFor(() -> got.done);
        return got;
    }

    @Test
    public void repliesReachTheListenerByKindOfData() {
        // A data array goes to the list form: the first element has no n, the second shows both
        // fields parsed.
        List<Item> list = (List<Item>) answer("{\"code\":200,\"data\":[{\"name\":\"a\"},{\"name\":\"b\",\"n\":2}]}",
                new Got<Item>() {}).value;
        assertEquals(2, list.size());
        assertEquals("b", list.get(1).name);
        assertEquals(2, list.get(1).n);

        // A data object arrives as one Item, and a data string arrives unchanged for a String
        // listener.
        assertEquals(3, ((Item) answer("{\"code\":200,\"data\":{\"name\":\"a\",\"n\":3}}", new Got<Item>() {}).value).n);
        assertEquals("ok", answer("{\"code\":200,\"data\":\"ok\"}", new Got<String>() {}).value);

        // With no data key, the listener still gets an Item instance rather than null, together
        // with the reply's message.
        Got<Item> none = answer("{\"code\":200,\"message\":\"saved\"}", new Got<Item>() {});
        assertTrue(none.value instanceof Item);
        assertEquals("saved", none.message);

        // Code 400 goes to onFailed with that code and message, so the data in the reply never
        // reaches the listener.
        Got<Item> refused = answer("{\"code\":400,\"message\":\"bad\",\"data\":{\"name\":\"a\",\"n\":3}}", new Got<Item>() {});
        assertEquals(400, refused.status);
        assertEquals("bad", refused.message);
        assertNull(refused.value);
    }

    /**
     * Clears seen, runs the call and waits until the server has recorded the new request.
     */
    private String[] send(Runnable call) {
        seen = null;
        call.run();
        waitFor(() -> seen != null);
        return seen;
    }

    @Test
    public void sendsFormJsonBodyOrQuery() {
        // LinkedHashMap keeps a before b, so the encoded order is fixed; the space in "1 2" shows
        // how values are encoded.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1 2");
        params.put("b", "x");
        String[] form = send(() -> NetHelper.post(activity, URL, params, new Got<String>() {}));
        assertEquals("POST", form[0]);
        assertEquals("/bonneuser-app/v1/x", form[1]);
        assertTrue(form[2].contains("x-www-form-urlencoded"));
        // post form-encodes the params into the body, turning the space into +, and leaves the
        // path without a query.
        assertEquals("a=1+2&b=x", form[3]);

        String[] json = send(() -> NetHelper.postJson(activity, URL, params, new Got<String>() {}));
        assertTrue(json[2].contains("json"));
        // postJson turns the same map into a JSON object; comparing parsed trees ignores spacing
        // and key order.
        assertEquals(JsonParser.parseString("{\"a\":\"1 2\",\"b\":\"x\"}"), JsonParser.parseString(json[3]));

        // With a JSON string as the extra argument, that string is sent as the body and the map is
        // left out.
        String[] given = send(() -> NetHelper.postJson(activity, URL, params, new Got<String>() {}, "{\"c\":1}"));
        assertEquals(JsonParser.parseString("{\"c\":1}"), JsonParser.parseString(given[3]));

        String[] get = send(() -> NetHelper.get(activity, URL, params, new Got<String>() {}));
        assertEquals("GET", get[0]);
        // get moves the params into the query with the same encoding and sends an empty body.
        assertEquals("/bonneuser-app/v1/x?a=1+2&b=x", get[1]);
        assertEquals("", get[3]);
    }
}
