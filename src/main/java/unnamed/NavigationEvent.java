/*
 * Bundles a context and a one-time work request with a state holder whose callback refers back to
 * this event.
 */
package unnamed;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;

/**
 * Navigation event carrying a context and a work request.
 */
public final class NavigationEvent implements Marker {
    public final Context context;
    public final StateHolder stateHolder;
    public final OneTimeWorkRequest workRequest;

    public NavigationEvent(Context context, OneTimeWorkRequest workRequest) {
        this.context = context;
        this.workRequest = workRequest;
        // The holder is built inside the constructor, so the NavigationCallback receives this
        // event before construction finishes.
        this.stateHolder = new StateHolderImpl(new NavigationCallback(this), null, 2, null);
    }

}
