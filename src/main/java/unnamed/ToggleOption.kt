/*
 * Holds a single flag, isEnabled, which is false unless set.
 */
package unnamed

data class ToggleOption(
    val isEnabled: Boolean = false
){
    override fun toString(): String {
        return "AppCompatDelegateApi24Impl(values=$isEnabled)"
    }
}
