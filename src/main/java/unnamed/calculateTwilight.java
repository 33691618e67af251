/*
 * Builds a WindowDecorActionBar from a provider by picking one of its two palettes and filling any
 * gaps with fallbacks.
 */
package unnamed;

public final class calculateTwilight {
	// Picks the dark or light palette and falls back to default values where it has none.
	public static WindowDecorActionBar asBinder(getLastKnownLocationForProvider provider, boolean z) {
		isNight palette;
		String text;
		if (z) {
			palette = provider.ICustomTabsCallbackStub;
		} else {
			palette = provider.valueOf;
		}
		if (palette != null) {
			text = palette.ICustomTabsCallbackStub;
		} else {
			text = null;
		}
		String primaryText = text;
		// With no palette, or a null palette.valueOf, the color falls back to "#000000" when the
		// flag is false and "#FFFFFF" when it is true.
		if (palette == null || (text = palette.valueOf) == null) {
			text = "#000000";
			if (z) {
				text = "#FFFFFF";
			}
		}
		String color = text;
		// The secondary text starts as the primary text and is replaced only when the palette has
		// a non-null asBinder.
		String secondaryText = primaryText;
		if (palette != null) {
			if (palette.asBinder != null) {
				secondaryText = palette.asBinder;
			}
		}
		return new WindowDecorActionBar(provider.asBinder, provider.values, primaryText, color, secondaryText);
	}

	@isItelW6004
	public calculateTwilight() {
	}
}
