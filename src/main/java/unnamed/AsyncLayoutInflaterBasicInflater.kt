/*
 * Callback that casts its receiver to PlaybackStateCompat and passes it to the static asBinder.
 */
package unnamed

class AsyncLayoutInflaterBasicInflater(val receiver: Any) : () -> Unit {
    override fun invoke() {
        screens.PlaybackStateCompat.asBinder(receiver as screens.PlaybackStateCompat)
    }
}
