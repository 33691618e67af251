package unnamed;

import android.os.Handler;

/**
 * Stand-in for the Windvane SDK's web view page holder: values is the page's UI handler, unset here.
 */
public class removeOnNewIntentListener {
    public Handler values;
}
