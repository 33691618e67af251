/*
 * Captures a playback state and flag; each invoke builds a new PlaybackStateAction from them and
 * passes it to state.asBinder.
 */
package unnamed

import a.PlaybackStateCompat

class PostPlaybackStateAction(
    private val state: PlaybackStateCompat,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        val action = PlaybackStateAction(state, flag)
        // read but not used
        PlaybackStateCompat.valueOf
        state.asBinder(action)
    }
}
