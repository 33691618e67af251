/*
 * Makes the host binding's content view visible, because visibility 0 is View.VISIBLE.
 */
package unnamed

import kyc.Host

class ShowContentAction(private val url: Host) : () -> Unit {

    override fun invoke() {
        val value = this.url.binding.value as HostBinding
        value.contentView.visibility = 0
    }
}
