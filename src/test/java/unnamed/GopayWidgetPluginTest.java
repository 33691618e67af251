package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import com.obvaria.gopay.home_screen_widget.small_size.QRISViewWidgetImpl;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GopayWidgetPluginTest {
    private static final String CHANNEL = "gopay_widget_handler";

    static Map<String, Object> signedIn() {
        Map<String, Object> balance = new HashMap<>();
        balance.put("amount", "125.000");
        balance.put("currency", "Rp");
        Map<String, Object> data = new HashMap<>();
        data.put("is_logged_in", true);
        data.put("is_account_restricted", false);
        data.put("deeplink_host", "gopay");
        data.put("locale", "id_ID");
        data.put("balance_info", Collections.singletonMap("primary_balance", Collections.singletonMap("id", balance)));
        return data;
    }

    @Test
    public void savedWidgetDataReadsBack() {
        DartSide dart = new DartSide();
        assertEquals(true, dart.call(CHANNEL, "saveWidgetData", signedIn()).value);
        Map<?, ?> read = (Map<?, ?>) dart.call(CHANNEL, "getWidgetData", null).value;
        assertEquals(true, read.get("is_logged_in"));
        assertEquals("gopay", read.get("deeplink_host"));
        Map<?, ?> info = (Map<?, ?>) read.get("balance_info");
        assertEquals("125.000", ((Map<?, ?>) ((Map<?, ?>) info.get("primary_balance")).get("id")).get("amount"));
    }
}
