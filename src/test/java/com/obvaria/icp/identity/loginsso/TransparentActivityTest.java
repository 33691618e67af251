/*
 * Starts TransparentActivity through its full create, start and resume path, then checks that its
 * window has a content root and that the activity is already finishing.
 */
package com.obvaria.icp.identity.loginsso;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransparentActivityTest {
    @Test
    public void showsItsLayoutAndFinishes() {
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        // The activity is already marked as finishing by the time setup() returns.
        assertTrue(activity.isFinishing());
        assertTrue(activity.findViewById(android.R.id.content) != null);
    }
}
