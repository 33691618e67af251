/*
 * Checks the medium widget with buttons in three saved states: signed in, failed balance fetch,
 * and signed out or restricted. Each test writes its state with the shared save helper, creates a
 * widget through Robolectric's app widget shadow, and reads texts back with the shared text
 * helper.
 */
package com.obvaria.gopay.home_screen_widget.medium_size;

import static com.obvaria.gopay.home_screen_widget.small_size.QRISViewWidgetImplTest.save;
import static com.obvaria.gopay.home_screen_widget.small_size.QRISViewWidgetImplTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Label;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediumWithButtonViewWidgetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    /**
     * Creates a fresh widget on each call, so it renders whatever state the most recent save
     * wrote.
     */
    private View create() {
        return widgets.getViewFor(widgets.createWidget(MediumWithButtonViewWidget.class, R.layout.medium_widget_with_button_view));
    }

    @Test
    public void signedInShowsBalanceCoinsAndButtonLinksAndTheToggleCensors() {
        save(context, true, false, false);
        int id = widgets.createWidget(MediumWithButtonViewWidget.class, R.layout.medium_widget_with_button_view);
        View view = widgets.getViewFor(id);
        // Both amounts are the strings save stores under primary_balance and secondary_balance,
        // shown exactly as given.
        assertEquals("125.000", text(view, R.id.gopay_balance_amount));
        assertEquals("1.500", text(view, R.id.gopay_coins_amount));
        assertEquals(Label.TOPUP_TITLE.getIndonesian(), text(view, R.id.button_top_up_title));
        // The transfer button's link gets deeplink_source=os_widget_android appended, and its
        // scheme matches the deeplink_host value that save stores.
        view.findViewById(R.id.button_transfer_button).performClick();
        assertEquals("gopay://unified-transfers?deeplink_source=os_widget_android",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // widget_inactive acts as the censor toggle; the update it triggers runs on the main
        // looper, so the looper is idled before the view is read again.
        view.findViewById(R.id.widget_inactive).performClick();
        ShadowLooper.idleMainLooper();
        view = widgets.getViewFor(id);
        // Once censored, both amount fields show the censor strings in place of the saved values.
        assertEquals(context.getString(R.string.gopay_widget_censor_amount), text(view, R.id.gopay_balance_amount));
        assertEquals(context.getString(R.string.gopay_widget_censored_balance), text(view, R.id.gopay_coins_amount));
    }

    @Test
    public void failedFetchShowsTheHiddenAmountAndRefreshButton() {
        // The third flag marks the balance fetch as failed while the user stays signed in and
        // unrestricted.
        save(context, true, false, true);
        View view = create();
        assertEquals(View.VISIBLE, view.findViewById(R.id.widget_refresh_button).getVisibility());
        assertEquals(context.getString(R.string.gopay_widget_hidden), text(view, R.id.gopay_balance_amount_hidden));
        assertEquals(Label.REFRESH_CAPTION.getIndonesian(), text(view, R.id.widget_refresh_caption));
    }

    @Test
    public void signedOutAndRestrictedShowTheErrorState() {
        save(context, false, false, false);
        assertEquals(Label.NOT_LOGIN_TITLE.getIndonesian(), text(create(), R.id.widget_error_text));
        // Signed in but restricted still gives the error state, with the restricted title rather
        // than the sign-in one.
        save(context, true, true, false);
        assertEquals(Label.ACCOUNT_RESTRICTED_TITLE.getIndonesian(), text(create(), R.id.widget_error_text));
    }
}
