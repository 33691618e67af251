/*
 * Receives a loaded typeface with a synchronous flag, or a failure reason.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontRequestCallback {

    public abstract void onFontRetrieved(Typeface typeface, boolean synchronous);

    public abstract void onFontRetrievalFailed(int reason);

}
