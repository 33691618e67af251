/*
 * Base for checks that expose a name through asBinder and a boolean result through values, which
 * may throw FileNotFoundException or JSONException.
 */
package unnamed;

import java.io.FileNotFoundException;

import org.json.JSONException;

public abstract class BrowserActionsFallbackMenuAdapter {
    public String valueOf = "";
    public boolean asInterface = true;

    public abstract String asBinder();

    public abstract boolean values() throws FileNotFoundException, JSONException;
}
