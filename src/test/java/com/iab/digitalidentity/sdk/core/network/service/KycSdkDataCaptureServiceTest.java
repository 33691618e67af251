/*
 * Runs the capture upload worker end to end under Robolectric against a local data-capture server.
 * setUp points the SDK's data-capture URL at that server, builds the SDK core and writes one frame
 * file into the session's frames folder. run() hands the worker its input as a single JSON string
 * in the work data, then blocks on the result. Each test then reads what the server received and
 * whether the frames folder still exists on disk.
 */
package com.iab.digitalidentity.sdk.core.network.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.google.gson.Gson;
import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData;
import com.iab.digitalidentity.sdk.stub.DataCaptureServer;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ApiRoute;
import unnamed.ConfigStore;
import unnamed.SdkCore;
import unnamed.SdkEnvironment;
import unnamed.SdkGraph;
import unnamed.UploadFlow;
import unnamed.setOnItemSelectedAction;

/** The capture upload worker against the local stand-in of the SDK's data-capture server. */
@RunWith(RobolectricTestRunner.class)
public class KycSdkDataCaptureServiceTest {
    private Application app;
    private DataCaptureServer server;
    private File frames;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new DataCaptureServer();
        // Set in every setUp because each test starts a new server.
        SdkEnvironment.setDataCaptureUrl(server.baseUrl());
        // The instance is not kept, so the test relies only on what the constructor sets up.
        new SdkCore(new SdkGraph(app, new ConfigStore(), new OkHttpClient()));
        // The folder name equals the session id passed first in run(), which ties these frames to
        // the uploaded session; both tests assert the folder is gone afterwards.
        frames = new File(app.getFilesDir(), "frames/kyc_s_K1_C1");
        new File(frames, "ktp").mkdirs();
        // The four-byte file is what the first test expects back after unzipping. Any zip holding
        // this entry is larger than the 10-byte limit in the second test, because a zip entry's
        // local header alone is 30 bytes before the name.
        Files.write(new File(frames, "ktp/front.jpg").toPath(), "jpeg".getBytes("UTF-8"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ListenableWorker.Result run() throws Exception {
        // The session id must match the frames folder from setUp. The fourth value is the one the
        // server later sees as the partner field.
        DataCaptureInputData input = new DataCaptureInputData("kyc_s_K1_C1", "token", "ps-1", "gopay", "onboard",
                setOnItemSelectedAction.FRAMES, UploadFlow.KTP_SCAN, ApiRoute.COE, false, false, 2, Collections.emptyList());
        // The worker receives its whole input as one Gson JSON string under KEY_WORK_DATA_JSON,
        // not as separate data keys.
        Data data = new Data.Builder().putString(DataCaptureInputData.KEY_WORK_DATA_JSON, new Gson().toJson(input)).build();
        // Synchronous executors keep the work on the calling thread, run attempt 0 marks a first
        // run, and the progress updater completes at once so progress reports never block.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), data, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, new SynchronousExecutor(),
                new WorkManagerTaskExecutor(new SynchronousExecutor()), null,
                (context, id, progress) -> { SettableFuture<Void> f = SettableFuture.create(); f.set(null); return f; }, null);
        // The 20-second bound turns a hung worker into a test failure.
        return new KycSdkDataCaptureService(app, params).startWork().get(20, TimeUnit.SECONDS);
    }

    @Test
    public void zipsTheCapturedFramesAndUploadsThemToTheFetchedUrl() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run());

        // The server stores the upload under data-capture/1.zip together with its form fields.
        assertEquals("gopay", server.fields("data-capture/1.zip").get("partner"));
        List<String> names = new ArrayList<>();
        byte[] front = null;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(server.file("data-capture/1.zip")))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                names.add(e.getName());
                if (e.getName().equals("ktp/front.jpg")) front = zip.readAllBytes();
            }
        }
        // Only the last entry's name is checked, so other entries may come first; the frame keeps
        // its path relative to the frames folder.
        assertEquals("ktp/front.jpg", names.get(names.size() - 1));
        assertArrayEquals("jpeg".getBytes("UTF-8"), front);
        // A successful upload deletes the session's frames folder.
        assertFalse(frames.exists());
    }

    @Test
    public void anUploadTheServerRefusesAsTooLargeFailsWithoutRetryingAndDropsTheFiles() throws Exception {
        // 10 bytes is below the size of any zip holding the frame, so the server refuses it.
        server.setMaxUploadBytes(10);

        // The result is failure rather than retry, the server saw one upload, and the frames are
        // deleted anyway.
        assertEquals(ListenableWorker.Result.failure(), run());

        assertEquals(1, server.uploads());
        assertFalse(frames.exists());
    }
}
