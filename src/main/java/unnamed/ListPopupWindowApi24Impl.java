/*
 * Fixed palette returned through the ListPopupWindow2 getters. ListPopupWindow3.asBinder makes the
 * shared asInterface instance the active palette when the configuration's night-mode bits equal
 * UI_MODE_NIGHT_YES, and uses ListPopupWindow1.ICustomTabsCallbackStub otherwise.
 */
package unnamed;

import android.graphics.Color;

public final class ListPopupWindowApi24Impl implements ListPopupWindow2 {
    /**
     * Single shared instance that holds no state of its own, so every getter call reads the static
     * color fields below.
     */
    public static final ListPopupWindowApi24Impl asInterface = new ListPopupWindowApi24Impl();

    private static int primaryColor = Color.parseColor("#111111");
    private static int secondaryColor = Color.parseColor("#222222");
    private static int accentColor = Color.parseColor("#00C853");
    private static int backgroundColor = Color.parseColor("#444444");
    private static int surfaceColor = Color.parseColor("#FFFFFF");
    private static int onSurfaceColor = Color.parseColor("#FFFFFF");
    private static int dividerColor = Color.parseColor("#CCCCCC");

    @Override public int ICustomTabsCallbackStub() { return primaryColor; }
    @Override public int IEngagementSignalsCallbackStub() { return secondaryColor; }
    @Override public int ITrustedWebActivityCallbackStub() { return accentColor; }
    @Override public int asBinder() { return backgroundColor; }
    @Override public int asInterface() { return surfaceColor; }
    @Override public int valueOf() { return onSurfaceColor; }
    @Override public int values() { return dividerColor; }
}
