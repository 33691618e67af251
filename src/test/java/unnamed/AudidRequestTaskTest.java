/*
 * Tests that AudidRequestTask posts the device identifier to its server and sends nothing offline.
 * setUp starts a loopback HTTP server on a free port, points the task's static requestUrl at it
 * and sets the shared application context before each test. The task is run directly on the test
 * thread. The recorded request is then decoded from Base64 into JSON to check its type, timestamp
 * and data fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Base64;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudidRequestTaskTest {
    /**
     * Each entry is the request path and body joined by one space, written by the server's handler
     * thread.
     */
    private final List<String> received = new ArrayList<>();
    private HttpServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A local stand-in for the device-id server: keeps each posted body, answers 200.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            // The handler records the body before it answers, so once the task has its 200 reply
            // the entry is already in the list.
            received.add(exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // requestUrl is static, so it is set again in every setUp to the port this test's server
        // got.
        AudidRequestTask.requestUrl = "http://localhost:" + server.getAddress().getPort() + "/v2.0/a/audid/req/";
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().context = app;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void postsTheDeviceUtdidToTheServer() throws Exception {
        new AudidRequestTask(app).run();

        assertEquals(1, received.size());
        // Splitting with a limit of 2 keeps everything after the first space as the body.
        String[] request = received.get(0).split(" ", 2);
        assertEquals("/v2.0/a/audid/req/", request[0]);
        JSONObject payload = new JSONObject(new String(Base64.decode(request[1], Base64.NO_WRAP), StandardCharsets.UTF_8));
        assertEquals("audid", payload.getString("type"));
        assertTrue(payload.getLong("timestamp") > 0);
        JSONObject data = payload.getJSONObject("data");
        assertEquals(DeviceIdProvider.getInstance().getUtdid(), data.getString("utdid"));
        assertEquals(app.getPackageName(), data.getString("appName"));
    }

    @Test
    public void sendsNothingWhileOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        new AudidRequestTask(app).run();

        assertEquals(0, received.size());
    }
}
