/*
 * Robolectric tests for the vibration channel. canVibrate answers true, and a "vibrate" duration
 * in range runs the default vibrator for that many milliseconds. An out-of-range duration
 * completes without error and without vibrating. "impact" without a screen view falls back to a
 * fixed pulse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.VibratorManager;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class HapticsHandlerTest {
    private static final String CHANNEL = "com.obvaria.asphalt_aloha.vibrate";

    /**
     * The shadow is looked up again on each call, so every assertion sees the vibrator's current
     * state.
     */
    private static ShadowVibrator vibrator() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(VibratorManager.class).getDefaultVibrator());
    }

    @Test
    public void vibrateRunsTheVibratorForTheDuration() {
        DartSide dart = new DartSide();
        assertEquals(true, dart.call(CHANNEL, "canVibrate", null).value);
        dart.call(CHANNEL, "vibrate", Collections.singletonMap("duration", 120));
        assertEquals(120, vibrator().getMilliseconds());
        assertTrue(vibrator().isVibrating());
    }

    @Test
    public void durationsOutsideOneToTenThousandAreIgnored() {
        DartSide dart = new DartSide();
        // 20000 ms is above the 10000 ms upper bound, so the call succeeds with no error code and
        // nothing runs.
        DartSide.Reply reply = dart.call(CHANNEL, "vibrate", Collections.singletonMap("duration", 20000));
        assertTrue(reply.done);
        assertEquals(null, reply.errorCode);
        assertFalse(vibrator().isVibrating());
        // Without a screen view, an impact falls back to a 50 ms pulse.
        dart.call(CHANNEL, "impact", null);
        assertEquals(50, vibrator().getMilliseconds());
    }
}
