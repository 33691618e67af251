/*
 * Manages Android audio focus for its owner. It keeps the current request config and builds a
 * focus-change listener only when the config's ICustomTabsCallbackStub value is nonzero.
 * IPostMessageServiceStub requests focus with that listener and asBinder abandons it. Both the
 * grant code and later focus changes go to values(int). A config set through asInterface takes
 * effect only after IEngagementSignalsCallbackStub rebuilds the listener.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class AudioFocusController extends getDefaultPointSize {
    private final isPreviewStabilizationEnabled owner;
    private final Function0<Unit> onRelease;
    private final Function1<Boolean, Unit> onFocusChanged;
    private getSurfaceAspectRatio request;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    public AudioFocusController(
            isPreviewStabilizationEnabled owner,
            Function0<Unit> onRelease,
            Function1<? super Boolean, Unit> onFocusChanged)
    {
        this.owner = owner;
        this.onRelease = onRelease;
        this.onFocusChanged = (Function1<Boolean, Unit>) onFocusChanged;
        this.request = owner.values;
        // A zero ICustomTabsCallbackStub leaves the listener null, which
        // ITrustedWebActivityCallbackStub reports as false and asBinder treats as nothing to
        // abandon.
        this.focusListener = this.request.ICustomTabsCallbackStub == 0 ? null : focusChange -> {
            this.values(focusChange);
        };
    }

    @Override
    public final isPreviewStabilizationEnabled values() {
        return this.owner;
    }

    @Override
    public final Function0<Unit> asInterface() {
        return this.onRelease;
    }

    @Override
    public final Function1<Boolean, Unit> ICustomTabsCallbackStub() {
        return this.onFocusChanged;
    }

    @Override
    public final void asInterface(getSurfaceAspectRatio config) {
        this.request = config;
    }

    @Override
    public final getSurfaceAspectRatio valueOf() {
        return this.request;
    }

    @Override
    protected final boolean ITrustedWebActivityCallbackStub() {
        return this.focusListener != null;
    }

    @Override
    protected final void IEngagementSignalsCallbackStub() {
        // Applies the constructor's rule to the current request, so a config swapped in through
        // asInterface(getSurfaceAspectRatio) is reflected here.
        this.focusListener = this.request.ICustomTabsCallbackStub == 0 ? null : focusChange -> {
            this.values(focusChange);
        };
    }

    @Override
    public final void asBinder() {
        AudioManager audioManager;
        if (this.focusListener != null) {
            Context context = this.values().onTransact.values;
            Context context2 = context == null ? null : context;
            audioManager = (AudioManager)context2.getApplicationContext().getSystemService("audio");
            // Abandons with the same listener object that was registered, since AudioManager
            // matches focus requests by listener.
            audioManager.abandonAudioFocus(this.focusListener);
        }
    }

    @Override
    protected final void IPostMessageServiceStub() {
        AudioManager audioManager;
        Context context = this.values().onTransact.values;
        Context context2 = context == null ? null : context;
        audioManager = (AudioManager)context2.getApplicationContext().getSystemService("audio");
        // Stream 3 is AudioManager.STREAM_MUSIC, and the focus duration hint comes from the
        // request's ICustomTabsCallbackStub field.
        int n = audioManager.requestAudioFocus(this.focusListener, 3, this.request.ICustomTabsCallbackStub);
        this.values(n);
    }
}
