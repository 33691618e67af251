/*
 * Handles a MediaPlayer error by stopping, resetting and releasing the player, then returns true
 * to mark the error as handled.
 */
package unnamed;

import android.media.MediaPlayer;

public final class createLayout implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        return true;
    }
}
