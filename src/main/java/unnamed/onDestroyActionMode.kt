/*
 * Immutable value holder for items, a mode, three strings and a flag; count defaults to -1, while
 * wrapper and extras take fixed shared defaults.
 */
package unnamed

internal data class onDestroyActionMode(

    val items: List<AppCompatDelegateImplApi21Impl>,

    val mode: onPrepareActionMode,

    val first: String,
    val second: String,
    val third: String,
    val flag: Boolean,

    val count: Int = -1,

    val wrapper: AppCompatDelegateImplActionModeCallbackWrapperV91 = AppCompatDelegateImplActionModeCallbackWrapperV91.VERSION_3_1_1,

    val extras: Map<String, String> = isSamsungSMA920F.values
)
