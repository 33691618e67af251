/*
 * Manages Android audio focus for an AudioPlayer host. The constructor copies the host's audio
 * config and builds an AudioFocusRequest from it. requestFocus passes the request to the system
 * AudioManager and sends the immediate result code to handleFocusChange. Later system focus
 * changes reach the same method through the request's listener, so both paths share one handler. A
 * config focusGain of 0 leaves the request null, and abandonFocus then does nothing.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class AudioFocusHandler extends AudioFocusController {
    private AudioFocusConfig config;
    private AudioFocusRequest focusRequest;
    private final AudioPlayer host;
    private final Function0<Unit> onStart;
    private final Function1<Boolean, Unit> onFocusChange;

    public AudioFocusHandler(AudioPlayer host, Function0<Unit> function0, Function1<? super Boolean, Unit> function1) {
        this.host = host;
        this.onStart = function0;
        this.onFocusChange = (Function1<Boolean, Unit>) function1;
        this.config = getHost().audioConfig;
        // Must run after config is assigned, because buildFocusRequest reads this.config.
        buildFocusRequest();
    }

    @Override // unnamed.AudioFocusController
    public final AudioPlayer getHost() {
        return this.host;
    }

    @Override // unnamed.AudioFocusController
    public final Function0<Unit> getOnStart() {
        return this.onStart;
    }

    @Override // unnamed.AudioFocusController
    public final Function1<Boolean, Unit> getOnFocusChange() {
        return this.onFocusChange;
    }

    @Override // unnamed.AudioFocusController
    public final void setConfig(AudioFocusConfig audioFocusConfig) {
        // Only stores the new config; focusRequest keeps the old settings until buildFocusRequest
        // runs again.
        this.config = audioFocusConfig;
    }

    @Override // unnamed.AudioFocusController
    public final AudioFocusConfig getConfig() {
        return this.config;
    }

    @Override // unnamed.AudioFocusController
    protected final boolean hasFocusRequest() {
        return this.focusRequest != null;
    }

    @Override // unnamed.AudioFocusController
    protected final void buildFocusRequest() {
        AudioFocusRequest build;
        // A focusGain of 0 stands for no focus request: focusRequest becomes null, hasFocusRequest
        // returns false and abandonFocus returns early.
        if (this.config.focusGain == 0) {
            build = null;
        } else {
            int focusGain = this.config.focusGain;
            AudioFocusRequest.Builder focusGain2 = new AudioFocusRequest.Builder(focusGain);
            AudioFocusConfig audioFocusConfig = this.config;
            AudioFocusHandler handler = this;
            // Usage and content type come from the same config snapshot as the gain, and the
            // listener sends every later focus change to handleFocusChange.
            build = focusGain2.setAudioAttributes(new AudioAttributes.Builder().setUsage(audioFocusConfig.usage).setContentType(audioFocusConfig.contentType).build()).setOnAudioFocusChangeListener(change -> handler.handleFocusChange(change)).build();
        }
        this.focusRequest = build;
    }

    @Override // unnamed.AudioFocusController
    protected final void requestFocus() {
        Object systemService = getHost().contextHolder.context.getApplicationContext().getSystemService("audio");
        // The result code of the request is treated like a focus-change value, so granting or
        // refusing focus at once goes through the same logic as later changes.
        handleFocusChange(((AudioManager) systemService).requestAudioFocus(this.focusRequest));
    }

    @Override // unnamed.AudioFocusController
    public final void abandonFocus() {
        AudioFocusRequest audioFocusRequest = this.focusRequest;
        if (audioFocusRequest == null) {
            return;
        }
        // The same request object that was requested is abandoned, since AudioManager matches the
        // abandon call to it.
        Object systemService = getHost().contextHolder.context.getApplicationContext().getSystemService("audio");
        ((AudioManager) systemService).abandonAudioFocusRequest(audioFocusRequest);
    }
}
