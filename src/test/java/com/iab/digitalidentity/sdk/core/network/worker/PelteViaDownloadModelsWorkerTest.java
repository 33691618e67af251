/*
 * Drives the ML model download worker against a JDK HttpServer on a free local port, whose handler
 * answers every /models/ request with the status and body the test has set. setUp makes that
 * server's URL the SDK's model URL and builds the SDK core. run(attempt) builds the worker with
 * empty input data and the given run attempt count. Tests check the files extracted under the
 * app's files folder, the removal of the downloaded archive, and two SharedPreferences keys: the
 * remembered model URL and the retry switch.
 */
package com.iab.digitalidentity.sdk.core.network.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ConfigStore;
import unnamed.KycPreferencesImpl;
import unnamed.SdkComponentHolder;
import unnamed.SdkCore;
import unnamed.SdkEnvironment;
import unnamed.SdkGraph;

/** The ML model download against a local stand-in of the model server, whose URL is the setting. */
@RunWith(RobolectricTestRunner.class)
public class PelteViaDownloadModelsWorkerTest {
    private Application app;
    private HttpServer server;
    /**
     * Read by the server handler on each request, so a test sets status and body before calling
     * run.
     */
    private int status = 200;
    private byte[] body;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/models/", exchange -> {
            // The content length is the exact body size; body has to be set before any request,
            // since the handler reads its length.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The remote name ends in ojo.zip, while the first test shows the local copy is
        // ojo-sdk-models.zip and is removed after extraction.
        SdkEnvironment.setMlModelsUrl("http://localhost:" + server.getAddress().getPort() + "/models/ojo.zip");
        new SdkCore(new SdkGraph(app, new ConfigStore(), new OkHttpClient()));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * attempt becomes the worker's run attempt count, so a test can act as a later retry without
     * WorkManager.
     */
    private ListenableWorker.Result run(int attempt) throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), attempt, 0, new SynchronousExecutor(),
                new WorkManagerTaskExecutor(new SynchronousExecutor()), null,
                (context, id, data) -> { SettableFuture<Void> f = SettableFuture.create(); f.set(null); return f; }, null);
        return new PelteViaDownloadModelsWorker(app, params).startWork().get(20, TimeUnit.SECONDS);
    }

    private static byte[] zip(String name, String content) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content.getBytes("UTF-8"));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private SharedPreferences prefs() {
        // Casts the SDK's preferences provider to its implementation to reach the raw
        // SharedPreferences, so tests can read and write the keys directly.
        return ((KycPreferencesImpl) SdkComponentHolder.component.preferencesProvider.get()).sharedPreferences;
    }

    @Test
    public void downloadsAndExtractsTheModelsAndRemembersTheirUrl() throws Exception {
        // The entry models/face.tflite ends up at filesDir/models/face.tflite, so extraction is
        // rooted at the files folder.
        body = zip("models/face.tflite", "weights");

        assertEquals(ListenableWorker.Result.success(), run(0));

        assertEquals("weights", new String(Files.readAllBytes(new File(app.getFilesDir(), "models/face.tflite").toPath()), "UTF-8"));
        assertFalse(new File(app.getFilesDir(), "ojo-sdk-models.zip").exists());
        // A successful download stores the model URL under ml_models_path; the retry test checks
        // it stays unset after failures.
        assertEquals(SdkEnvironment.getMlModelsUrl(), prefs().getString("ml_models_path", null));
    }

    @Test
    public void aServerErrorRetriesWhileRetryIsOnAndAtMostThreeTimes() throws Exception {
        status = 500;
        body = "down".getBytes("UTF-8");

        // The same HTTP 500 gives retry at attempt 0 but failure at attempt 3, so retries stop
        // once the count reaches three.
        assertEquals(ListenableWorker.Result.retry(), run(0));
        assertEquals(ListenableWorker.Result.failure(), run(3));
        // commit() writes synchronously, so the worker run that follows already sees retry
        // switched off and fails even at attempt 0.
        prefs().edit().putBoolean("ml_models_download_retry", false).commit();
        assertEquals(ListenableWorker.Result.failure(), run(0));
        assertEquals(null, prefs().getString("ml_models_path", null));
    }

    @Test
    public void anArchiveEntryOutsideTheModelFolderIsNotWritten() throws Exception {
        // The entry name climbs one level above the extraction folder.
        body = zip("../escaped.txt", "x");

        // The run ends in retry, and nothing is written next to the files folder.
        assertEquals(ListenableWorker.Result.retry(), run(0));
        assertFalse(new File(app.getFilesDir().getParentFile(), "escaped.txt").exists());
    }
}
