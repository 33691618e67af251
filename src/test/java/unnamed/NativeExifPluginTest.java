/*
 * Tests the EXIF plug-in over its method channel from a fake Dart side. A tiny JPEG is written to
 * the cache directory and opened with initPath to get a numeric handle. That handle goes in the id
 * argument of the later calls. The first test closes the handle and reopens the file to read the
 * written attributes back. The second covers the error codes for a closed handle and for a missing
 * value, and shows that handle numbers keep rising after close.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Base64;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeExifPluginTest {
    private static final String CHANNEL = "native_exif";
    // A 1x1 pixel JPEG.
    private static final String JPEG = "/9j/4AAQSkZJRgABAQEASABIAAD/2wBDAP//////////////////////////////"
            + "////////////////////////////////////////////////////////wgALCAABAAEBAREA/8QAFBABAAAAAAAAAAAAAAAAAAAAAP/aAAgBAQABPxA=";

    /**
     * Builds a map from alternating keys and values: args("id", 3, "tag", "Artist") gives {id=3,
     * tag=Artist}. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static String photo() throws IOException {
        // The file name is fixed, so each call overwrites the previous photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(JPEG, Base64.DEFAULT));
        }
        return file.getPath();
    }

    @Test
    public void writtenAttributesAreReadBackFromTheFile() throws IOException {
        DartSide dart = new DartSide();
        String path = photo();
        Object id = dart.call(CHANNEL, "initPath", path).value;
        dart.call(CHANNEL, "setAttributes", args("id", id, "values",
                args("Artist", "Ani", "GPSLatitude", "-6.2", "GPSLongitude", 106.8)));
        dart.call(CHANNEL, "close", args("id", id));

        // A new handle reads the saved file.
        Object reopened = dart.call(CHANNEL, "initPath", path).value;
        assertEquals("Ani", dart.call(CHANNEL, "getAttribute", args("id", reopened, "tag", "Artist")).value);
        Map<?, ?> all = (Map<?, ?>) dart.call(CHANNEL, "getAttributes", args("id", reopened)).value;
        // Coordinates come back without their sign; the hemisphere is in the Ref tag.
        assertEquals(6.2, (Double) all.get("GPSLatitude"), 1e-4);
        assertEquals("S", all.get("GPSLatitudeRef"));
        assertEquals(106.8, (Double) all.get("GPSLongitude"), 1e-4);
    }

    @Test
    public void unknownIdsAndMissingArgumentsAreRefused() throws IOException {
        DartSide dart = new DartSide();
        Object id = dart.call(CHANNEL, "initPath", photo()).value;
        dart.call(CHANNEL, "close", args("id", id));
        // After close the id is no longer known, so the lookup fails.
        assertEquals("NOT_FOUND", dart.call(CHANNEL, "getAttribute", args("id", id, "tag", "Artist")).errorCode);
        // The id is closed here too, yet the missing value is what gets reported, so arguments are
        // checked before the id.
        assertEquals("BAD_ARGUMENTS", dart.call(CHANNEL, "setAttribute", args("id", id, "tag", "Artist")).errorCode);
        // Ids are never handed out twice, even after close.
        assertEquals((Integer) id + 1, dart.call(CHANNEL, "initPath", photo()).value);
    }
}
