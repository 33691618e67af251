/*
 * Exercises the model download manager against a local HTTP server that serves a small zip holding
 * one model file. setUp installs a test WorkManager, points the SDK's model URL at the server,
 * builds the SDK core, and creates the manager with the component holder's preferences and a
 * remote config. The tests follow three routes. A flow started over the plug-in's channel leaves
 * the download work queued. A direct check downloads and unpacks the zip. A remote config that
 * names the already-stored URL lets the ready callback run without queuing any work.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.activity.ComponentActivity;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;
import com.sun.net.httpserver.HttpServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The model download manager, on the SDK graph's preferences and the SDK's remote config, against a local model server. */
@RunWith(RobolectricTestRunner.class)
public class ModelDownloadManagerTest {
    private Application app;
    private HttpServer server;
    private LanmeMexRemoteConfig config;
    private ModelDownloadManager manager;
    /**
     * A one-element array so that the lambda in checkAndDownload can set it; it turns true only
     * when the first callback runs.
     */
    private final boolean[] ready = new boolean[1];

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The test WorkManager is installed before anything asks for the instance, and its
        // single-thread executor runs work off the test thread.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())));
        // The archive holds one entry, models/face.tflite, with a single byte; the download test
        // expects it unpacked under the files directory.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("models/face.tflite"));
            out.write(1);
        }
        // Port 0 lets the system pick a free port, which is read back when the model URL is built.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/models/", exchange -> {
            // The declared length is the full zip size, so the response has a fixed-length body.
            exchange.sendResponseHeaders(200, zip.size());
            exchange.getResponseBody().write(zip.toByteArray());
            exchange.close();
        });
        server.start();
        // The download test later expects this exact URL to be stored as the models path.
        SdkEnvironment.setMlModelsUrl("http://localhost:" + server.getAddress().getPort() + "/models/ojo.zip");
        // The instance is not kept; the tests reach its graph through
        // SdkComponentHolder.component.
        new SdkCore(new SdkGraph(app, new ConfigStore(), new OkHttpClient()));
        // An empty anonymous subclass, so the base class's behaviour applies until a test
        // overrides the configs.
        config = new LanmeMexRemoteConfig(app) { };
        manager = new ModelDownloadManager(app, SdkComponentHolder.component.preferencesProvider.get(), config);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private SharedPreferences prefs() {
        // The cast reaches the underlying SharedPreferences, so the tests can read and seed keys
        // directly.
        return ((KycPreferencesImpl) SdkComponentHolder.component.preferencesProvider.get()).sharedPreferences;
    }

    private void checkAndDownload() {
        // The first lambda marks ready; the second does nothing and returns Unit.
        manager.checkAndDownload(() -> { ready[0] = true; return Unit.INSTANCE; }, () -> Unit.INSTANCE);
    }

    @Test
    public void aFlowLaunchThroughThePlugInDownloadsTheMissingModels() throws Exception {
        // A real activity with a Flutter engine and every generated plug-in attached stands in for
        // the host app.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        FlutterEngine engine = new FlutterEngine(controller.get());
        GeneratedPluginRegistrant.registerWith(engine);
        engine.attachToActivity(controller.get());
        controller.start().resume();
        HashMap<String, Object> args = new HashMap<>();
        args.put("baseUrl", "http://127.0.0.1:8080/");
        args.put("token", "token-1");
        args.put("correlationId", "corr-1");
        DartSide.Reply reply = new DartSide.Reply();
        // startKyc on the plug-in's channel is the route that reaches the model check during a
        // flow launch.
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), "peltevia").invokeMethod("startKyc", args, reply);
        // Waits for the channel reply before WorkManager is inspected.
        DartSide.await(() -> reply.done);

        // Enqueued to wait for a network (which this test's WorkManager never reports), retried on failure.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("peltevia-ml-models-work").get().get(0).getState());
        assertTrue(prefs().getBoolean("ml_models_download_retry", false));
    }

    @Test
    public void missingModelsAreDownloadedFromTheConfiguredUrl() throws Exception {
        checkAndDownload();

        // Polls at most 500 times with a 10 ms sleep, about five seconds, running main-looper
        // tasks each round, because the path is stored after the background download.
        for (int i = 0; i < 500 && prefs().getString("ml_models_path", null) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(SdkEnvironment.getMlModelsUrl(), prefs().getString("ml_models_path", null));
        assertTrue(new File(app.getFilesDir(), "models/face.tflite").isFile());
        // ready stays false: on this route the callback has not run by the time the path is
        // stored.
        assertFalse(ready[0]);
    }

    @Test
    public void modelsFromTheRemoteConfigsUrlAreReadyWithoutADownload() throws Exception {
        // The config key maps to the same URL that is stored as the models path below, so the
        // remote URL matches what is already on disk.
        HashMap<String, String> url = new HashMap<>(Collections.singletonMap("ojo_2_11_1_android", SdkEnvironment.getMlModelsUrl()));
        config.overrideConfigs(new UnifiedKycResponse.PelteViaConfigs(new UnifiedKycResponse.FlowConfigs(
                new UnifiedKycResponse.PelteViaExperiments(url, null, null, null, null, null, null),
                new UnifiedKycResponse.PelteViaAdditionalConfigs())));
        // commit writes synchronously, so the stored path is in place before the check runs.
        prefs().edit().putString("ml_models_path", SdkEnvironment.getMlModelsUrl()).commit();
        // An existing model file together with the matching stored URL is what lets the check
        // report ready.
        new File(app.getFilesDir(), "models").mkdir();
        new File(app.getFilesDir(), "models/face.tflite").createNewFile();

        checkAndDownload();

        // No looper is idled between the call and this line, so ready was reported synchronously.
        assertTrue(ready[0]);
        // No work was ever enqueued under this unique name.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("peltevia-ml-models-work").get().isEmpty());
    }
}
