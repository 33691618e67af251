/*
 * Tests getContentUri on the uri_launcher channel: a path in the app's cache directory becomes a
 * content uri of the app's file provider under its "cache" root. A path outside the provider's
 * roots is answered with a null value and no error, and any other method is answered
 * notImplemented.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UriLauncherPluginTest {
    @Test
    public void getContentUriGivesTheFileProvidersUri() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.pdf");
        DartSide.Reply reply = new DartSide().call("uri_launcher", "getContentUri", file.getPath());
        // cacheDir/receipt.pdf maps to the provider authority followed by /cache/receipt.pdf.
        assertEquals("content://com.obvaria.gopay.provider/cache/receipt.pdf", reply.value);
    }

    @Test
    public void pathOutsideTheProviderRootsGivesNull() {
        // /proc/version is under no provider root.
        DartSide.Reply reply = new DartSide().call("uri_launcher", "getContentUri", "/proc/version");
        assertTrue(reply.done);
        assertNull(reply.value);
        // The null comes back as a success value, not as an error.
        assertNull(reply.errorCode);
        assertTrue(new DartSide().call("uri_launcher", "open", "x").notImplemented);
    }
}
