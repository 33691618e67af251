/*
 * Tests ForegroundNotificationService when it is started with a ForegroundServiceStartParameter
 * extra. start builds NotificationDetails with id 7, a title, a body and channel "sync". It wraps
 * them with START_REDELIVER_INTENT and a list of foreground service types, and puts the result
 * under the key the service reads. The first test checks that the manifest declares the types. It
 * then checks that onStartCommand returns the parameter's start mode and goes foreground with
 * notification 7 and the combined types. The second test passes null types and expects none.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import com.dexterous.flutterlocalnotifications.models.NotificationDetails;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;
import unnamed.ForegroundServiceStartParameter;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundNotificationServiceTest {
    private static Intent start(ArrayList<Integer> types) {
        NotificationDetails details = new NotificationDetails();
        details.id = 7;
        details.title = "Syncing";
        details.body = "Your wallet is up to date";
        details.channelId = "sync";
        // The intent names the service class. The same intent can therefore both resolve the
        // manifest entry and start the service.
        return new Intent(RuntimeEnvironment.getApplication(), ForegroundNotificationService.class)
                .putExtra("com.dexterous.flutterlocalnotifications.ForegroundServiceStartParameter",
                        new ForegroundServiceStartParameter(details, Service.START_REDELIVER_INTENT, types));
    }

    @Test
    public void goesForegroundWithTheNotificationOfItsStartParameter() throws Exception {
        Intent intent = start(new ArrayList<>(Arrays.asList(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)));
        // Declared in the manifest with the types it passes to startForeground.
        ServiceInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0).serviceInfo;
        // DATA_SYNC is 1 and LOCATION is 8, so 1 | 8 = 9. Masking with 9 checks that both bits are
        // declared without requiring that no other types are declared.
        assertEquals(9, info.getForegroundServiceType() & 9);

        ForegroundNotificationService service = Robolectric.buildService(ForegroundNotificationService.class, intent).create().get();
        // Flags are 0 and startId is 1. The returned value must be the start mode stored in the
        // parameter, not one fixed by the service.
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(intent, 0, 1));
        ShadowService shadow = shadowOf(service);
        assertEquals(7, shadow.getLastForegroundNotificationId());
        // The list's entries are ORed: 1 | 8 = 9.
        assertEquals(9, service.getForegroundServiceType());
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals("sync", notification.getChannelId());
        assertEquals("Syncing", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your wallet is up to date", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void withoutServiceTypesGoesForegroundWithNone() {
        Intent intent = start(null);
        ForegroundNotificationService service = Robolectric.buildService(ForegroundNotificationService.class, intent).create().get();
        service.onStartCommand(intent, 0, 1);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // With a null list no bits are ORed in, so the service still goes foreground but with type
        // 0.
        assertEquals(0, service.getForegroundServiceType());
    }
}
