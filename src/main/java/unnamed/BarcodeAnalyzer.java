/*
 * Turns scan requests into barcode detection runs and manages the scanner clients they use.
 * analyze acts on the request type. Camera frames are checked, converted to a ScanImage and
 * recorded. Gallery bitmaps are loaded through GalleryImageLoader. Close requests shut down a
 * cached client and drop it. Both image paths end in runDetection, which looks up or creates a
 * ScannerClient under the request's key and attaches success, failure and completion listeners to
 * its processing task. The detectors map is the only state kept across calls, so a key's client
 * lives until a CloseScanRequest for that key arrives.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzui;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class BarcodeAnalyzer {
    public final ScanExecutor executor;
    public final AnalyzerListener listener;
    // Scanner clients cached by request key
    private LinkedHashMap detectors;

    public BarcodeAnalyzer(ScanExecutor executor, AnalyzerListener listener) {
        this.executor = executor;
        this.listener = listener;
        this.detectors = new LinkedHashMap();
    }

    public final void analyze(ScanRequest request) {
        if (request instanceof CameraScanRequest) {
            CameraScanRequest cameraRequest = (CameraScanRequest) request;
            androidx.camera.core.ImageProxy imageProxy = cameraRequest.imageProxy;
            // A camera request with no ImageProxy skips detection and reaches the return below
            // without doing anything else.
            if (imageProxy != null) {
                Image extractedImage = imageProxy.getImage();
                // A proxy whose underlying Image is unavailable is dropped silently, and nothing
                // is reported to the listener.
                if (extractedImage == null) {
                    return;
                }
                int rotationDegrees = cameraRequest.imageProxy.getImageInfo().getRotationDegrees();
                // Captured before any conversion work and passed to the recording call below.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Preconditions.checkNotNull(extractedImage, "Please provide a valid image");
                ScanImage.validateRotation(rotationDegrees);
                // The check's own message names formats 256 and 35 as JPEG and YUV_420_888. Any
                // other format fails here with IllegalArgumentException.
                Preconditions.checkArgument(extractedImage.getFormat() == 256 || extractedImage.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
                Image.Plane[] planes = extractedImage.getPlanes();
                int limit;
                ScanImage mlImage;
                // For JPEG the byte count is the single plane's buffer limit, and the image goes
                // to ImageConverter.decodeJpeg together with the rotation.
                if (extractedImage.getFormat() == 256) {
                    limit = extractedImage.getPlanes()[0].getBuffer().limit();
                    ImageConverter.getInstance();
                    mlImage = new ScanImage(ImageConverter.decodeJpeg(extractedImage, rotationDegrees));
                } else {
                    // Rewinding resets each plane's read position to zero, so the ScanImage sees
                    // the whole buffer even if it was read before.
                    for (Image.Plane plane : planes) {
                        if (plane.getBuffer() != null) {
                            plane.getBuffer().rewind();
                        }
                    }
                    mlImage = new ScanImage(extractedImage, extractedImage.getWidth(), extractedImage.getHeight(), rotationDegrees);
                    // The YUV estimate is the first plane's bytes times 1.5. For example, a
                    // 640x480 frame with a 307200-byte first plane gives 307200 * 3 / 2 = 460800.
                    // Multiplying first keeps integer division from dropping the half.
                    limit = extractedImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
                }
                int format = extractedImage.getFormat();
                int height = extractedImage.getHeight();
                int width = extractedImage.getWidth();
                // Passes the frame's format, the constant 5, the start time, height, width, byte
                // estimate and rotation to zzmu.zza under the "vision-common" name.
                zzmu.zza(zzms.zzb("vision-common"), format, 5, elapsedRealtime, height, width, limit, rotationDegrees);
                // The ImageProxy is passed along so the listeners attached in runDetection receive
                // it; gallery requests pass null instead.
                runDetection(mlImage, cameraRequest.key, cameraRequest.formats, ScanSource.ScanCamera, cameraRequest.imageProxy);
                return;
            }
            Image yuvImage = cameraRequest.image;
            return;
        }
        if (request instanceof GalleryScanRequest) {
            GalleryImageLoader inputImageAnalyzer = GalleryImageLoader.INSTANCE;
            GalleryScanRequest galleryRequest = (GalleryScanRequest) request;
            Bitmap bitmap = galleryRequest.bitmap;
            ScanImage mlImage = GalleryImageLoader.load(new BitmapSource(bitmap), new AnalyzerCallback(this));
            // A null ScanImage from the loader ends the request without detection.
            if (mlImage == null) {
                return;
            }
            runDetection(mlImage, galleryRequest.key, galleryRequest.formats, ScanSource.ScanGallery, null);
            return;
        }
        // Closing a key with no cached client does nothing. Otherwise the client is closed and
        // then removed, so a later request under that key builds a fresh one.
        if (request instanceof CloseScanRequest) {
            String key = ((CloseScanRequest) request).key;
            ScannerClient scannerClient = (ScannerClient) this.detectors.get(key);
            if (scannerClient != null) {
                scannerClient.close();
                this.detectors.remove(key);
            }
        }
    }

    /**
     * Builds a ScannerClient from a list of Number format codes. A one-element list sets only that
     * format. A longer list passes its first value as the leading format plus an int array as long
     * as the list, filled from index 1. An empty list throws IndexOutOfBoundsException at
     * list.get(0).
     */
    public static ScannerClient createDetector(List list) {
        int size = list.size();
        int i = 1;
        ScannerOptions barcodeScannerOptions;
        if (size > 1) {
            int formatCount = list.size();
            int[] formats = new int[formatCount];
            int size2 = list.size();
            for (; i < size2; i++) {
                formats[i] = ((Number) list.get(i)).intValue();
            }
            ScannerOptions.Builder builder = new ScannerOptions.Builder()
                    .setFormats(((Number) list.get(0)).intValue(), Arrays.copyOf(formats, formatCount));
            barcodeScannerOptions = new ScannerOptions(builder.formats, builder.flags, builder.callback, builder.extras);
        } else {
            ScannerOptions.Builder builder = new ScannerOptions.Builder()
                    .setFormats(((Number) list.get(0)).intValue());
            barcodeScannerOptions = new ScannerOptions(builder.formats, builder.flags, builder.callback, builder.extras);
        }
        Preconditions.checkNotNull(barcodeScannerOptions, "You must provide a valid BarcodeScannerOptions.");
        ScannerComponents barcodeScannerComponents = ComponentRegistry.getInstance().get(ScannerComponents.class);
        // The orchestrator is looked up in the components' map using the options object as the
        // key.
        TaskOrchestrator executorOrchestrator = (TaskOrchestrator) barcodeScannerComponents.orchestrators.get(barcodeScannerOptions);
        ExecutorRegistrar scannerRegistrar = barcodeScannerComponents.registrar;
        Executor optionsExecutor = barcodeScannerOptions.executor;
        // An executor set on the options wins; otherwise the registrar's provider supplies one.
        Executor executor = optionsExecutor != null ? optionsExecutor : (Executor) scannerRegistrar.executorProvider.get();
        String libraryName = VisionLibrary.getName();
        return new ScannerClientImpl(barcodeScannerOptions, executorOrchestrator, executor, zzui.zzb(libraryName), barcodeScannerComponents.config);
    }

    /**
     * The format list matters only on a key's first request, because the new client is stored
     * before processing. The task gets a ScanSuccessHandler holding the source, proxy and this
     * analyzer, a failure listener with the source, and a completion listener holding the proxy.
     * The completion listener runs after either outcome.
     */
    private void runDetection(ScanImage inputImage, String key, List list, ScanSource sourceType, androidx.camera.core.ImageProxy imageProxy) {
        ScannerClient scannerClient = (ScannerClient) this.detectors.get(key);
        if (scannerClient == null) {
            scannerClient = createDetector(list);
            this.detectors.put(key, scannerClient);
        }
        scannerClient.process(inputImage).addOnSuccessListener((new ScanSuccessHandler(sourceType, imageProxy, this))::invoke)
                .addOnFailureListener(new ScanFailureListener(this, sourceType))
                .addOnCompleteListener(new ScanCompleteListener(imageProxy));
    }
}
