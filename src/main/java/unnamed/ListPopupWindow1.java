/*
 * Supplies a fixed color palette through a shared instance. Each getter of the interface returns
 * one int color, parsed from a hex string when the class loads.
 */
package unnamed;

import android.graphics.Color;

public final class ListPopupWindow1 implements ListPopupWindow2 {

    public final static ListPopupWindow1 ICustomTabsCallbackStub = new ListPopupWindow1();
    /**
     * Color.parseColor turns each six-digit hex string into an opaque color int, and a bad string
     * would make class loading fail.
     */
    private static int lightGray = Color.parseColor("#D3D3D3");

    /**
     * titleColor and textColor parse the same string, so asInterface and valueOf return equal
     * ints.
     */
    private static int titleColor = Color.parseColor("#000000");

    private static int onPrimary = Color.parseColor("#FFFFFF");
    private static int textColor = Color.parseColor("#000000");
    private static int subtitleColor = Color.parseColor("#494A4A");
    private static int background = Color.parseColor("#F9FAFB");
    private static int accent = Color.parseColor("#00880D");

    @Override
    public final int asBinder() { return lightGray; }

    @Override
    public final int asInterface() { return titleColor; }

    @Override
    public final int IEngagementSignalsCallbackStub() { return onPrimary; }

    @Override
    public final int valueOf() { return textColor; }

    @Override
    public final int values() { return subtitleColor; }

    @Override
    public final int ICustomTabsCallbackStub() { return background; }

    @Override
    public final int ITrustedWebActivityCallbackStub() { return accent; }
}
