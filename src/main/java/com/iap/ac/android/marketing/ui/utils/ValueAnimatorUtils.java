/*
 * Creates int or float ValueAnimators with a set duration, and starts any number of animators at
 * the same time through one AnimatorSet. The animators are not started when they are created; the
 * caller adds listeners and then passes them to startAnimator.
 */
package com.iap.ac.android.marketing.ui.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

public class ValueAnimatorUtils {

    public static ValueAnimator createAnimator(int start, int end, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        return animator;
    }

    public static ValueAnimator createAnimator(float start, float end, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * All the given animators start together and keep their own durations.
     */
    public static void startAnimator(Animator... animators) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }
}
