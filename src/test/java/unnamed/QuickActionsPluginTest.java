/*
 * Checks the quick actions channel under Robolectric. clearShortcutItems removes dynamic shortcuts
 * registered with the system ShortcutManager and answers without an error code, while
 * setShortcutItems answers notImplemented. DartSide makes the calls the way the Dart side would.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuickActionsPluginTest {
    @Test
    public void clearShortcutItemsRemovesTheDynamicShortcuts() {
        Context context = RuntimeEnvironment.getApplication();
        ShortcutManager shortcuts = context.getSystemService(ShortcutManager.class);
        // One dynamic shortcut is registered first so the clear call has something to remove and
        // the emptiness check means something.
        shortcuts.setDynamicShortcuts(Collections.singletonList(new ShortcutInfo.Builder(context, "pay")
                .setShortLabel("Pay").setIntent(new Intent(Intent.ACTION_VIEW)).build()));

        DartSide.Reply reply = new DartSide().call("gopay.quick_actions/channel", "clearShortcutItems", null);

        assertTrue(reply.done);
        assertEquals(null, reply.errorCode);
        assertTrue(shortcuts.getDynamicShortcuts().isEmpty());
        // setShortcutItems is not handled on this channel, so a fresh DartSide call to it reports
        // notImplemented.
        assertTrue(new DartSide().call("gopay.quick_actions/channel", "setShortcutItems", null).notImplemented);
    }
}
