/*
 * Checks the small ruby zone widget. Signed in, it shows its own title and opens the gems hub;
 * signed out or restricted, it shows the matching title in the same text view. Each test saves
 * state with the shared helper and then creates a widget through the app widget shadow.
 */
package com.obvaria.gopay.home_screen_widget.small_size;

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
import unnamed.Label;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RubyZoneViewWidgetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    /**
     * Makes a new widget on each call, so the widget reflects the latest save.
     */
    private View create() {
        return widgets.getViewFor(widgets.createWidget(RubyZoneViewWidget.class, R.layout.ruby_zone_widget_small_shown));
    }

    @Test
    public void signedInOpensTheGemsHub() {
        save(context, true, false, false);
        View view = create();
        assertEquals(Label.RUBYZONE_TITLE.getIndonesian(), text(view, R.id.tv_ruby_zone_widget_title));
        // The whole outer container is the tap target; its link uses the query key source rather
        // than the deeplink_source key used by the quick-action widgets.
        view.findViewById(R.id.ruby_zone_widget_small_outer).performClick();
        assertEquals("gopay://gems-hub/home?source=os_widget_android",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void signedOutAndRestrictedShowTheirTitles() {
        save(context, false, null, false);
        View view = create();
        assertEquals(Label.NOT_LOGIN_TITLE.getIndonesian(), text(view, R.id.tv_ruby_zone_widget_title));
        // Signed out, the same tap opens only the scheme root.
        view.findViewById(R.id.ruby_zone_widget_small_outer).performClick();
        assertEquals("gopay://", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The restricted state is checked on a second widget, created after the state changes.
        save(context, true, true, false);
        assertEquals(Label.ACCOUNT_RESTRICTED_TITLE.getIndonesian(), text(create(), R.id.tv_ruby_zone_widget_title));
    }
}
