/*
 * Passes an owner's lifecycle events to the view held by a preview session: the view pauses and
 * resumes with the owner, and on destroy it is released and the session cleared. Resume goes ahead
 * only when the session's view group is still reachable and camera permission is granted.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PreviewLifecycleObserver implements DefaultLifecycleObserver {
    private PreviewSession session;

    PreviewLifecycleObserver(PreviewSession previewSession) {
        this.session = previewSession;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        // The view is released while the session still refers to it, and only then is the session
        // cleared.
        PreviewSession.getView(this.session).release();
        PreviewSession.clear(this.session);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        PreviewSession.getView(this.session).pause();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        ViewGroup viewGroup = (ViewGroup) PreviewSession.getViewRef(this.session).get();
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        // A collected view group or a denied permission (a non-zero check result) returns early
        // and leaves the view paused.
        if (context == null || ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
            ResultListener listener = this.session.listener;
            return;
        }
        PreviewSession.getView(this.session).resume();
    }
}
