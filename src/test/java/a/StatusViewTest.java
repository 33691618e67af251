/*
 * Checks that showError on the status view sets the title and hides and zeroes the progress bar,
 * and that a later setProgress shows the bar again with the new value.
 */
package a;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusViewTest {
    /** An error hides the progress bar and clears it; the next progress shows it again. */
    @Test
    public void errorHidesProgressUntilTheNextUpdate() {
        // Built straight from the application context, with no activity or layout.
        version status = new version(RuntimeEnvironment.getApplication());
        status.setProgress(40);
        status.showError("Upload failed");
        assertEquals("Upload failed", status.getTitleView().getText().toString());
        assertEquals(View.GONE, status.getProgressBar().getVisibility());
        // The 40 set before the error reads as 0 afterwards.
        assertEquals(0, status.getProgressBar().getProgress());
        status.setProgress(10);
        assertEquals(View.VISIBLE, status.getProgressBar().getVisibility());
        assertEquals(10, status.getProgressBar().getProgress());
    }
}
