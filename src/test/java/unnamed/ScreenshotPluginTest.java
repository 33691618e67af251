/*
 * Checks that, once "watch" is invoked on the screenshot channel, a new image file in the
 * screenshots folder is reported back as a "screenshot" call carrying the file's path. Other files
 * in the folder are not reported, and nothing is reported after "stop".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.webkit.MimeTypeMap;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotPluginTest {
    private static final String CHANNEL = "gopay.screenshot/channel";

    @Test
    public void aNewImageInTheScreenshotsFolderIsReported() throws IOException {
        // Maps png to image/png so that the created .png file resolves to an image type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots");
        folder.mkdirs();
        // Both screenshot folders exist; files are created only under Pictures/Screenshots.
        new File(Environment.getExternalStorageDirectory(), "DCIM/Screenshots").mkdirs();
        DartSide dart = new DartSide();
        List<Object> shots = new CopyOnWriteArrayList<>();
        // A raw message handler decodes each incoming call itself and never replies; it keeps only
        // the arguments of "screenshot" calls.
        dart.messenger.setMessageHandler(CHANNEL, (message, reply) -> {
            MethodCall call = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
            if (call.method.equals("screenshot")) {
                shots.add(call.arguments);
            }
        });
        MethodChannel channel = new MethodChannel(dart.messenger, CHANNEL);
        channel.invokeMethod("watch", null);

        new File(folder, "notes.txt").createNewFile();
        File shot = new File(folder, "Screenshot_1.png");
        shot.createNewFile();
        DartSide.await(() -> !shots.isEmpty());
        // Exactly one report arrives, the png's path; notes.txt is not reported.
        assertEquals(List.of(shot.getPath()), shots);

        // After stop, new screenshots are not reported.
        channel.invokeMethod("stop", null);
        new File(folder, "Screenshot_2.png").createNewFile();
        // This waits for a second report that should never come, then checks that the count is
        // still 1.
        DartSide.await(() -> shots.size() > 1);
        assertEquals(1, shots.size());
    }
}
