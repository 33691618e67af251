/*
 * Animator listener that relays all four animation events (start, end, cancel, repeat) to a
 * listener kept on a separate holder object. The holder is fixed at construction, but its listener
 * field is looked up again on every event.
 */
package unnamed;

import android.animation.Animator;

public final class FocusMeteringControlExternalSyntheticLambda7 implements Animator.AnimatorListener {
    /**
     * Only its ICustomTabsCallbackStub field is used, as the target listener.
     */
    private ui.ActivityViewModelLazyKtviewModels1 holder;

    public FocusMeteringControlExternalSyntheticLambda7(ui.ActivityViewModelLazyKtviewModels1 activityViewModelLazyKtviewModels1) {
        this.holder = activityViewModelLazyKtviewModels1;
    }

    // Each callback is forwarded to the holder's listener, if one is set.
    @Override
    public final void onAnimationCancel(Animator animator) {
        // Read at call time rather than captured in the constructor, so a listener set or replaced
        // on the holder later still receives events, and a null one makes the event a no-op.
        Animator.AnimatorListener listener = this.holder.ICustomTabsCallbackStub;
        if (listener != null) {
            listener.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Animator.AnimatorListener listener = this.holder.ICustomTabsCallbackStub;
        if (listener != null) {
            listener.onAnimationEnd(animator);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Animator.AnimatorListener listener = this.holder.ICustomTabsCallbackStub;
        if (listener != null) {
            listener.onAnimationRepeat(animator);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Animator.AnimatorListener listener = this.holder.ICustomTabsCallbackStub;
        if (listener != null) {
            listener.onAnimationStart(animator);
        }
    }
}
