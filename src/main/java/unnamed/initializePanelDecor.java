/*
 * Implements initializePanelContent over SharedPreferences: contains for lookup, getString with
 * the caller's default, and a remove committed asynchronously through apply(). valueOf works only
 * with String values, because the default is cast to String and the stored string is returned as
 * T.
 */
package unnamed;

import android.content.SharedPreferences;

public final class initializePanelDecor implements initializePanelContent
{
    private final SharedPreferences preferences;
    
    public initializePanelDecor(final SharedPreferences preferences) {
        this.preferences = preferences;
    }
    
    @Override
    public final boolean asInterface(final String s) {
        return this.preferences.contains(s);
    }
    
    @Override
    public final <T> T valueOf(final String s, final T t) {
        return (T)this.preferences.getString(s, (String)t);
    }
    
    @Override
    public final void asBinder(final String s) {
        this.preferences.edit().remove(s).apply();
    }
}
