/*
 * Builds Android notifications on the "promotional_notifications" channel from a
 * NotificationPayload. The context, minimum height and resolver go to the base class and are also
 * kept here.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.obvaria.narad.core.contracts.data.NotificationPayload;

public final class canConstantState extends DrawableContainerCompatBlockInvalidateCallback {
	private final Context context;
	private final getMinimumHeight minimumHeight;
	private final resolveMethod resolver;

	public canConstantState(Context context, getMinimumHeight minimumHeight, resolveMethod resolver) {
		super(context, minimumHeight, resolver);
		this.context = context;
		this.minimumHeight = minimumHeight;
		this.resolver = resolver;
	}

	// Builds a promotional notification that shows the payload message as its text.
	public final Notification asBinder(NotificationPayload notificationPayload) {
		// The inherited step runs on the payload before the builder exists.
		ICustomTabsCallbackStub(notificationPayload);
		Context context = this.context;
		boolean setting = asInterface.asInterface.valueOf().ICustomTabsServiceStub.asBinder;
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "promotional_notifications");
		// The inherited valueOf fills the builder from the payload before the style is applied.
		valueOf(notificationPayload, builder);
		String message = notificationPayload.getMessage();
		// A null message becomes an empty string, so the style helper never receives null.
		if (message == null) {
			message = "";
		}
		builder.setStyle(DrawableContainerCompat1.asBinder(message, null));
		return builder.build();
	}
}
