package unnamed;

import android.animation.Animator;

/**
 * Holds a single animator.
 */
public final class AnimatorHolder {
    /**
     * Package-private and mutable; null until set.
     */
    Animator animator;
}
