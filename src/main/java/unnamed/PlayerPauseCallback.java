/*
 * Kotlin function that pauses or resumes a WrappedPlayer according to a Boolean argument and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerPauseCallback implements Function1 {
    private WrappedPlayer player;

    public PlayerPauseCallback(WrappedPlayer wrappedPlayer) {
        this.player = wrappedPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPlayer wrappedPlayer = this.player;
        // true pauses the backend and is skipped when none is attached; false calls play. A null
        // argument fails on unboxing.
        if ((Boolean) obj) {
            PlayerBackend backend = wrappedPlayer.backend;
            if (backend != null) {
                backend.pause();
            }
        } else {
            wrappedPlayer.play();
        }
        return Unit.INSTANCE;
    }
}
