/*
 * Inflates a ContainerActivityBinding with the given activity's layout inflater and returns it
 * unattached.
 */
package unnamed

import ui.HostActivity

fun inflateBinding(viewBindingLibraryBinding: HostActivity): ContainerActivityBinding {
    val binding = ContainerActivityBinding.inflate(
        viewBindingLibraryBinding.layoutInflater
    )
    return binding
}
