/*
 * Tests the small quick-action widgets and also hosts the save, text and resetStore helpers that
 * the other widget tests import. save clears the widget store and writes a map of sign-in,
 * restriction, fetch, deep-link, locale and balance values. Each test then creates a widget
 * through Robolectric's app widget shadow and reads its views. Labels are compared in their
 * Indonesian form, matching the id_ID locale that save stores.
 */
package com.obvaria.gopay.home_screen_widget.small_size;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Label;
import unnamed.R;
import unnamed.setDisplayUseLogoEnabled;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QRISViewWidgetImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    /** The widget store is one per process; each test's application gets its own. */
    public static void resetStore() {
        try {
            // The field is looked up by name at run time, so renaming instance breaks every widget
            // test with an AssertionError instead of a compile error.
            java.lang.reflect.Field instance = setDisplayUseLogoEnabled.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // The first null is the receiver, which is ignored for a static field; the second null
            // clears the held instance.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the calling test at once.
            throw new AssertionError(e);
        }
    }

    /**
     * restricted is a boxed Boolean so callers can store null, as the signed-out tests do;
     * loggedIn and fetchFailed are primitives and are always stored as true or false.
     */
    public static void save(Context context, boolean loggedIn, Boolean restricted, boolean fetchFailed) {
        // Every call starts from a cleared instance, so a test may call save again partway through
        // to switch to another state.
        resetStore();
        Map<String, Object> data = new HashMap<>();
        data.put("is_logged_in", loggedIn);
        data.put("is_account_restricted", restricted);
        data.put("is_fetch_balance_failed", fetchFailed);
        data.put("deeplink_host", "gopay");
        data.put("locale", "id_ID");
        Map<String, Object> balance = new HashMap<>();
        balance.put("amount", "125.000");
        balance.put("currency", "Rp");
        Map<String, Object> info = new HashMap<>();
        // Each balance is a single-entry map under the key id, holding amount and currency
        // strings.
        info.put("primary_balance", Collections.singletonMap("id", balance));
        Map<String, Object> coins = new HashMap<>();
        coins.put("amount", "1.500");
        coins.put("currency", "Coins");
        info.put("secondary_balance", Collections.singletonMap("id", coins));
        data.put("balance_info", info);
        setDisplayUseLogoEnabled.asBinder.values(context).asInterface(data);
    }

    public static String text(View view, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void signedInShowsTheBalanceAndTheToggleCensorsIt() {
        save(context, true, false, false);
        int id = widgets.createWidget(QRISViewWidgetImpl.class, R.layout.widget_quick_action_square);
        View view = widgets.getViewFor(id);
        assertEquals("125.000", text(view, R.id.amount_label_in_app));
        // The currency string lands in the view whose id is not_logged_in_title.
        assertEquals("Rp", text(view, R.id.not_logged_in_title));

        // On this layout refresh_btn toggles the censor; after the looper idles, the amount reads
        // as the ellipsis string.
        view.findViewById(R.id.refresh_btn).performClick();
        ShadowLooper.idleMainLooper();
        view = widgets.getViewFor(id);
        assertEquals(context.getString(R.string.ellipsis), text(view, R.id.amount_label_in_app));
    }

    @Test
    public void actionButtonOpensTheQrisScannerDeepLink() {
        save(context, true, false, false);
        View view = widgets.getViewFor(widgets.createWidget(QRISViewWidgetImpl.class, R.layout.widget_quick_action_square));
        view.findViewById(R.id.action_button).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The action button opens scanqr with the same deeplink_source query as the other widget
        // buttons, and its caption view is hidden.
        assertEquals("gopay://scanqr?deeplink_source=os_widget_android", started.getDataString());
        assertEquals(View.GONE, view.findViewById(R.id.action_button_text).getVisibility());
    }

    @Test
    public void failedBalanceFetchShowsThePlaceholderAndTheRefreshCaption() {
        save(context, true, false, true);
        // The failed fetch is checked on the top-up widget, which shows its loader container, the
        // placeholder amount and the refresh caption.
        View view = widgets.getViewFor(widgets.createWidget(TopUpViewWidgetImpl.class, R.layout.widget_quick_action_square));
        assertEquals(View.VISIBLE, view.findViewById(R.id.refresh_loader_container).getVisibility());
        assertEquals(context.getString(R.string.refresh_placeholder), text(view, R.id.amount_label));
        assertEquals(Label.REFRESH_CAPTION.getIndonesian(), text(view, R.id.refresh_status_caption));
    }

    @Test
    public void signedOutAndRestrictedUsersGetTheLockedBanner() {
        // Signed out with restricted left null gives the sign-in title on the transfer widget's
        // locked layout.
        save(context, false, null, false);
        View view = widgets.getViewFor(widgets.createWidget(TransferViewWidgetImpl.class, R.layout.widget_not_logged_square));
        assertEquals(Label.NOT_LOGIN_TITLE.getIndonesian(), text(view, R.id.widget_message));

        save(context, true, true, false);
        view = widgets.getViewFor(widgets.createWidget(TransferViewWidgetImpl.class, R.layout.widget_not_logged_square));
        assertEquals(Label.ACCOUNT_RESTRICTED_TITLE.getIndonesian(), text(view, R.id.widget_message));
        // Tapping the locked banner opens just the scheme root, with no deeplink_source query.
        view.findViewById(R.id.mainContainer).performClick();
        assertEquals("gopay://", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
