/*
 * Decodes camera preview frames on a handler. While running, the listener forwards each frame or
 * error as a message. For a frame, the callback rotates it, crops it to cropRect, decodes it with
 * frameSource, and sends result or failure messages plus mapped points to resultHandler. After
 * each frame or error it posts a RequestFrameTask on the session's camera handler. The listener
 * checks running under the same lock that stop holds while it clears pending messages and quits
 * the decoder thread, so no message is queued after stop.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class DecoderController {

    public CameraSession session;

    public FrameDecoder frameSource;

    public final PreviewCallback listener;
    /**
     * Read and written only while holding lock; frames and errors are forwarded only while this is
     * true.
     */
    public boolean running = false;

    final Object lock = new Object();
    public static final String THREAD_NAME = "DecoderThread";

    public HandlerThread decoderThread;

    public Handler handler;

    public final Handler.Callback callback;

    /**
     * Region to decode, in full-resolution coordinates of the rotated frame; null makes every
     * frame count as a failed decode.
     */
    public Rect cropRect;

    /**
     * May be null, in which case no result messages are sent, but the next RequestFrameTask is
     * still posted.
     */
    Handler resultHandler;

    public DecoderController(CameraSession cameraSession, FrameDecoder frameDecoder, Handler handler) {
        this.callback = new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                LuminanceFrame luminanceFrame;
                // The frame message: rotate, crop, decode, report, then post the next request.
                if (message.what == 2131363202) {
                    CameraFrame frame = (CameraFrame) message.obj;
                    // Copying the rectangle onto the frame lets the later point mapping use the
                    // same rectangle even if cropRect is replaced meanwhile.
                    frame.cropRect = DecoderController.this.cropRect;
                    if (DecoderController.this.cropRect == null) {
                        luminanceFrame = null;
                    } else {
                        ImageRotator imageRotator = frame.image;
                        // Rotation happens before cropping, so the rectangle applies to the
                        // rotated image; 90 and 270 swap width and height, and any other value
                        // leaves the image as it is.
                        switch (frame.rotation) {
                            case 90:
                                imageRotator = new ImageRotator(ImageRotator.rotate90(imageRotator.data, imageRotator.width, imageRotator.height), imageRotator.height, imageRotator.width);
                                break;
                            case 180:
                                imageRotator = new ImageRotator(ImageRotator.rotate180(imageRotator.data, imageRotator.width, imageRotator.height), imageRotator.width, imageRotator.height);
                                break;
                            case 270:
                                imageRotator = new ImageRotator(ImageRotator.rotate270(imageRotator.data, imageRotator.width, imageRotator.height), imageRotator.height, imageRotator.width);
                                break;
                        }
                        Rect rect = frame.cropRect;
                        int scale = frame.scale;
                        // With scale 2, a 400x300 rectangle yields a 200x150 crop.
                        int width = rect.width() / scale;
                        int height = rect.height() / scale;
                        int top = rect.top;
                        byte[] cropped = new byte[(width * height)];
                        int row = 0;
                        // Scale 1 copies whole rows with arraycopy; otherwise every scale-th pixel
                        // of every scale-th row is taken.
                        if (scale == 1) {
                            int offset = (top * imageRotator.width) + rect.left;
                            while (row < height) {
                                System.arraycopy(imageRotator.data, offset, cropped, row * width, width);
                                offset += imageRotator.width;
                                row++;
                            }
                        } else {
                            // Starts at the rectangle's top-left in full-resolution pixels; each
                            // output row advances scale source rows.
                            int rowOffset = (top * imageRotator.width) + rect.left;
                            for (int y = 0; y < height; y++) {
                                int dest = y * width;
                                int src = rowOffset;
                                for (int x = 0; x < width; x++) {
                                    cropped[dest] = imageRotator.data[src];
                                    src += scale;
                                    dest++;
                                }
                                rowOffset += imageRotator.width * scale;
                            }
                        }
                        ImageRotator croppedImage = new ImageRotator(cropped, width, height);
                        // The luminance frame covers the whole crop, starting at 0,0.
                        luminanceFrame = new LuminanceFrame(croppedImage.data, croppedImage.width, croppedImage.height, 0, 0, croppedImage.width, croppedImage.height);
                    }
                    DecodeResult decodeResult = luminanceFrame != null ? DecoderController.this.frameSource.decode(luminanceFrame) : null;
                    if (decodeResult != null) {
                        if (DecoderController.this.resultHandler != null) {
                            DecodeSuccess decodeSuccess = new DecodeSuccess(decodeResult, frame);
                            Message obtain = Message.obtain(DecoderController.this.resultHandler, 2131363204, decodeSuccess);
                            // The success message pairs the result with its source frame and
                            // carries an empty Bundle.
                            obtain.setData(new Bundle());
                            obtain.sendToTarget();
                        }
                    } else if (DecoderController.this.resultHandler != null) {
                        // The failure message carries no payload.
                        Message.obtain(DecoderController.this.resultHandler, 2131363203).sendToTarget();
                    }
                    // Points are sent after the success or failure message, whether or not a
                    // result was found.
                    if (DecoderController.this.resultHandler != null) {
                        FrameDecoder decoder = DecoderController.this.frameSource;
                        // Copies the decoder's points before iterating over them.
                        ArrayList<FramePoint> points = new ArrayList(decoder.resultPoints);
                        ArrayList mappedPoints = new ArrayList(points.size());
                        // Map the points from the scaled crop back onto the full camera frame
                        for (FramePoint point : points) {
                            // Example: scale 2, crop left 100 and point x 30 give 160; when
                            // mirrored with an image width of 640, that becomes 480.
                            float x = point.x * frame.scale + frame.cropRect.left;
                            if (frame.mirrored) {
                                x = frame.image.width - x;
                            }
                            mappedPoints.add(new FramePoint(x, point.y * frame.scale + frame.cropRect.top));
                        }
                        Message.obtain(DecoderController.this.resultHandler, 2131363205, mappedPoints).sendToTarget();
                    }
                    CameraSession currentSession = DecoderController.this.session;
                    PreviewCallback previewCallback = DecoderController.this.listener;
                    // The next request is posted only after this frame has been fully handled.
                    currentSession.cameraHandler.post(new RequestFrameTask(currentSession, previewCallback));
                    return true;
                } else if (message.what != 2131363206) {
                    return true;
                } else {
                    // An error skips decoding and only posts the next request.
                    CameraSession currentSession = DecoderController.this.session;
                    PreviewCallback previewCallback = DecoderController.this.listener;
                    currentSession.cameraHandler.post(new RequestFrameTask(currentSession, previewCallback));
                    return true;
                }
            }
        };
        this.listener = new PreviewCallback() {
            @Override
            public final void onPreview(CameraFrame frame) {
                // A frame arriving after stop finds running false and is dropped instead of
                // reaching a handler whose queue was cleared.
                synchronized (DecoderController.this.lock) {
                    if (DecoderController.this.running) {
                        DecoderController.this.handler.obtainMessage(2131363202, frame).sendToTarget();
                    }
                }
            }

            @Override
            public final void onPreviewError() {
                synchronized (DecoderController.this.lock) {
                    if (DecoderController.this.running) {
                        DecoderController.this.handler.obtainMessage(2131363206).sendToTarget();
                    }
                }
            }
        };
        // Construction off the main thread throws before the session, decoder and result handler
        // are stored.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        this.session = cameraSession;
        this.frameSource = frameDecoder;
        this.resultHandler = handler;
    }

    /**
     * Requires handler and decoderThread to be set already; holding lock keeps the listener from
     * queuing a message between the flag change and the clear.
     */
    public final void stop() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        synchronized (this.lock) {
            this.running = false;
            // A null token removes every pending message and callback on this handler.
            this.handler.removeCallbacksAndMessages(null);
            this.decoderThread.quit();
        }
    }
}
