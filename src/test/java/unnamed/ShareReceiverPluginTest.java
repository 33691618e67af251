/*
 * Shares content into the app the way a gallery app does: an ACTION_SEND intent whose EXTRA_STREAM
 * is a content uri served by a fake provider. For an image, the bytes are copied into the cache's
 * share_images folder, and the copy's path goes to Dart as an event on the share receiver stream.
 * A share made before Dart listens is held and delivered on listen. Content whose provider type is
 * not an image, and intents declared as text, produce no event.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShareReceiverPluginTest {
    private static final String STREAM = "gopay.share_receiver/stream";
    /**
     * Fixed bytes served for every shared uri, compared byte for byte with the cached copy.
     */
    private final byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    /** A gallery app's content: its type follows the name's extension. */
    public static class Gallery extends ContentProvider {
        @Override
        public String getType(Uri uri) {
            // The type depends only on the path ending: cat.png gives image/png and note.txt gives
            // text/plain, whatever type the intent declares.
            return uri.getPath().endsWith(".png") ? "image/png" : "text/plain";
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUpGallery() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        // The provider is registered under the test.gallery authority that send() builds its uris
        // on.
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
    }

    /** An image sent to the app the way a gallery app sends it. */
    private Intent send(String name, String type) {
        Uri uri = Uri.parse("content://test.gallery/" + name);
        // Each call registers the same bytes for its uri, so any name can be read back.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(image));
        // The declared type is set independently of the provider's type, which lets a test make
        // the two disagree.
        return new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri);
    }

    @Test
    public void aSharedImageReachesDartAsACachedCopy() throws IOException {
        DartSide dart = new DartSide();
        // Listening starts before the activity is attached, so the event is delivered directly.
        List<Object> events = dart.listen(STREAM);
        // The share intent is the activity's launch intent; attaching the activity to the engine
        // hands it to the plugin.
        Activity activity = Robolectric.buildActivity(Activity.class, send("cat.png", "image/png")).setup().get();

        dart.engine.attachToActivity(activity);
        DartSide.await(() -> !events.isEmpty());

        File copy = new File((String) events.get(0));
        // The copy lands in share_images under the activity's cache directory, and its name keeps
        // the .png extension.
        assertEquals(new File(activity.getCacheDir(), "share_images"), copy.getParentFile());
        assertTrue(copy.getName().endsWith(".png"));
        assertArrayEquals(image, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void anImageSharedBeforeDartListensIsDeliveredOnListen() throws InterruptedException {
        DartSide dart = new DartSide();
        dart.engine.attachToActivity(Robolectric.buildActivity(Activity.class, send("cat.png", "image/png")).setup().get());
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "share_images");
        // The copy is made even with no listener: this waits until exactly one file exists in
        // share_images.
        DartSide.await(() -> cache.list() != null && cache.list().length == 1);
        Thread.sleep(200);
        // Sleeping and then idling the main looper lets work posted after the copy finish before
        // Dart starts listening.
        ShadowLooper.idleMainLooper();

        List<Object> events = dart.listen(STREAM);
        DartSide.await(() -> !events.isEmpty());
        // The held share is delivered exactly once on listen.
        assertEquals(1, events.size());
    }

    @Test
    public void contentThatIsNoImageIsNotDelivered() {
        DartSide dart = new DartSide();
        List<Object> events = dart.listen(STREAM);
        // Declared an image, yet the provider says text: the copy is refused.
        dart.engine.attachToActivity(Robolectric.buildActivity(Activity.class, send("note.txt", "image/png")).setup().get());
        // Declared text: not handled at all.
        dart.engine.onNewIntent(send("cat.png", "text/plain"));
        // This wait should time out; neither intent may produce an event.
        DartSide.await(() -> !events.isEmpty());
        assertTrue(events.isEmpty());
    }
}
