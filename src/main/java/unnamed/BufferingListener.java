/*
 * Receives MediaPlayer buffering-percent updates for a playback host and ignores each one, since
 * the callback body is empty.
 */
package unnamed;

import android.media.MediaPlayer;

public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    private MediaPlaybackHost host;

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }

    public BufferingListener(MediaPlaybackHost host) {
        this.host = host;
    }
}
