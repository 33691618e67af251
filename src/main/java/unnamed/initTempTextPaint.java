/*
 * Plays a bundled raw sound resource at low volume through a fresh MediaPlayer. The constructor
 * routes the activity's volume keys to stream 3 (music) and keeps the application context. Each
 * asBinder call builds, prepares and starts a new player, returning it, or null when loading
 * fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

public final class initTempTextPaint {
    private final Context context;
    public boolean ICustomTabsCallbackStub;
    public boolean valueOf;

    public initTempTextPaint(final Activity activity) {
        this.ICustomTabsCallbackStub = true;
        this.valueOf = false;
        activity.setVolumeControlStream(3);
        this.context = activity.getApplicationContext();
    }

    public final MediaPlayer asBinder() {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        mediaPlayer.setOnCompletionListener(new validateAndSetAutoSizeTextTypeUniformConfiguration());
        mediaPlayer.setOnErrorListener(new createLayout());
        try {
            // The descriptor is closed in finally once setDataSource has used its offset and
            // length, even if that call throws.
            final AssetFileDescriptor openRawResourceFd = this.context.getResources().openRawResourceFd(2131820558);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            }
            finally {
                openRawResourceFd.close();
            }
            mediaPlayer.setVolume(0.1f, 0.1f);
            // prepare() is synchronous, so start() can follow directly.
            mediaPlayer.prepare();
            mediaPlayer.start();
            return mediaPlayer;
        }
        catch (IOException ex) {
            // On IOException the player is reset and released and null is returned, so callers
            // must check for null.
            mediaPlayer.reset();
            mediaPlayer.release();
            return null;
        }
    }
}
