/*
 * Two callbacks: one receives a MediaPlayer and the other a PreviewSurface.
 */
package unnamed;

import android.media.MediaPlayer;

public interface PreviewCallbacks {
    void onMediaPlayerReady(MediaPlayer mediaPlayer);

    void onSurfaceReady(PreviewSurface surface);
}
