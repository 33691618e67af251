/*
 * Drives TransferShortcutBaitActivity the way the launcher starts a widget configuration activity,
 * with an app widget id extra of 7, after saving a signed-in, unrestricted state through the
 * shared save helper. The activity is expected to finish during onCreate and cancel the widget
 * while echoing the id back. It must also leave a pinned shortcut whose intent opens the transfer
 * deep link.
 */
package com.obvaria.gopay.gopay_shortcut.activity;

import static com.obvaria.gopay.home_screen_widget.small_size.QRISViewWidgetImplTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShortcutBaitActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configuringTheBaitWidgetPinsTheShortcutAndCancels() {
        save(context, true, false, false);
        Intent intent = new Intent(context, TransferShortcutBaitActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        // Only create() runs, because the activity has already chosen to finish by the end of
        // onCreate and needs no later lifecycle step.
        Activity activity = Robolectric.buildActivity(TransferShortcutBaitActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        // RESULT_CANCELED tells the launcher not to place the widget; the result intent still
        // carries id 7 so the launcher knows which widget was refused.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        ShortcutInfo pinned = context.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals("SHORTCUT_TRANSFER", pinned.getId());
        assertEquals("gopay://unified-transfers", pinned.getIntent().getDataString());
    }
}
