/*
 * Adapts an Android MediaPlayer to the PlayerBackend interface for a WrappedPlayer. The
 * constructor wires every MediaPlayer event to listeners bound to that player and applies its
 * initial audio attributes. Most methods delegate directly, while the rate, source, context and
 * duration calls add small rules of their own. Preparation is asynchronous, and readiness comes
 * back through the prepared listener.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

public final class MediaPlayerBackend implements PlayerBackend {
    /**
     * The player whose rate, audio context and owner context this backend reads, and which
     * receives each listener event.
     */
    private final WrappedPlayer holder;
    private final MediaPlayer mediaPlayer;

    @Override
    public final Integer getCurrentPosition() {
        return Integer.valueOf(Integer.valueOf(this.mediaPlayer.getCurrentPosition()).intValue());
    }

    @Override
    public final void setVolume(float f, float f2) {
        this.mediaPlayer.setVolume(f, f2);
    }

    @Override
    public final void setRate(float f) {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        // Only the speed changes; the current params are read back so their other settings are
        // kept.
        mediaPlayer2.setPlaybackParams(mediaPlayer2.getPlaybackParams().setSpeed(f));
    }

    @Override
    public final void setSource(PlayerSource source) {
        // The player is reset first so a new source can be applied even when one was loaded
        // before.
        this.mediaPlayer.reset();
        source.applyTo(this.mediaPlayer);
    }

    @Override
    public final void setLooping(boolean z) {
        this.mediaPlayer.setLooping(z);
    }

    @Override
    public final void start() {
        float f = this.holder.rate;
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        mediaPlayer2.setPlaybackParams(mediaPlayer2.getPlaybackParams().setSpeed(f));
    }

    @Override
    public final void pause() {
        this.mediaPlayer.pause();
    }

    @Override
    public final void stop() {
        this.mediaPlayer.stop();
    }

    @Override
    public final void release() {
        this.mediaPlayer.reset();
        this.mediaPlayer.release();
    }

    @Override
    public final void seekTo(int i) {
        this.mediaPlayer.seekTo(i);
    }

    @Override
    public final void updateContext(AudioContext audioContext) {
        this.mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(audioContext.usageType).setContentType(audioContext.contentType).build());
        // A wake mode is set only when stayAwake is true; switching stayAwake off later does not
        // clear a mode set earlier.
        if (audioContext.stayAwake) {
            Context context = this.holder.owner.context;
            this.mediaPlayer.setWakeMode(context.getApplicationContext(), 1);
        }
    }

    @Override
    public final boolean isLiveStream() {
        Integer duration = getDuration();
        // A duration that is unknown (null) or zero is reported as a live stream.
        return duration == null || duration.intValue() == 0;
    }

    @Override
    public final void prepare() {
        this.mediaPlayer.prepareAsync();
    }

    @Override
    public final void reset() {
        this.mediaPlayer.reset();
    }

    @Override
    public final Integer getDuration() {
        Integer duration = Integer.valueOf(this.mediaPlayer.getDuration());
        // MediaPlayer reports -1 when no duration is available, and this is passed on as null.
        if (duration.intValue() == -1) {
            return null;
        }
        return duration;
    }

    public MediaPlayerBackend(WrappedPlayer wrappedPlayer) {
        this.holder = wrappedPlayer;
        MediaPlayer mediaPlayer2 = new MediaPlayer();
        // Each listener wraps the same WrappedPlayer, so all playback events are routed back to
        // it.
        mediaPlayer2.setOnPreparedListener(new PlayerPreparedListener(wrappedPlayer));
        mediaPlayer2.setOnCompletionListener(new PlayerCompletionListener(wrappedPlayer));
        mediaPlayer2.setOnSeekCompleteListener(new PlayerSeekCompleteListener(wrappedPlayer));
        mediaPlayer2.setOnErrorListener(new PlayerErrorListener(wrappedPlayer));
        mediaPlayer2.setOnBufferingUpdateListener(new PlayerBufferingUpdateListener(wrappedPlayer));
        AudioContext audioContext = wrappedPlayer.audioContext;
        // Initial audio attributes are built from the player's audio context, the same way
        // updateContext builds them.
        mediaPlayer2.setAudioAttributes(new AudioAttributes.Builder().setUsage(audioContext.usageType).setContentType(audioContext.contentType).build());
        this.mediaPlayer = mediaPlayer2;
    }
}
