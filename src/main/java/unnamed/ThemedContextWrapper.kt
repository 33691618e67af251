/*
 * Wraps a context in a fixed default theme resource unless another theme ID is passed.
 */
package unnamed

import android.content.Context
import android.view.ContextThemeWrapper

internal class ThemedContextWrapper(
    context: Context?,
    themeResId: Int = 2131951861
) :
    ContextThemeWrapper(context, themeResId)
