/*
 * Shared single instance of a task failure listener whose onFailure does nothing, so any failure
 * passed to it is dropped.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    private IgnoreFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
