/*
 * Click listener that ignores the clicked view and passes the activity it was built with to the
 * static InAppNotificationActivity.values.
 */
package unnamed;

import android.view.View;

import com.obvaria.narad.core.internal.renderer.inapp.InAppNotificationActivity;

public final class ActivityClickListener implements View.OnClickListener {
    private InAppNotificationActivity activity;

    public ActivityClickListener(InAppNotificationActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        InAppNotificationActivity.values(activity);
    }
}
