/*
 * Builds a LocaleCalculator by wrapping a SubDecorInstalledListener, made from the given context
 * and end listener, inside a CloseActionMenuChecker.
 */
package unnamed

import android.content.Context

class ActionModeAnimator {
    companion object {
        fun create(context: Context, endListener: FadeAnimationEndListener): LocaleCalculator {
            return CloseActionMenuChecker(SubDecorInstalledListener(context, endListener))
        }
    }
}
