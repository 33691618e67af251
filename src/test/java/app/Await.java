package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** The screen tests' wait for what a screen does after a background task or a server's answer. */
public final class Await {
    private Await() {
    }

    /** Runs the main looper until the condition holds, for up to five seconds. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The next activity that the screen starts, once it has started one. */
    public static Intent awaitStarted(Activity screen) {
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }
}
