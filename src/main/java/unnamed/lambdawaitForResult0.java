/*
 * Maps each getActivitySideSheetRoundedCornersPosition ordinal to a 1-based case number for use by
 * switch statements.
 */
package unnamed;

public abstract class lambdawaitForResult0 {
    public static final int[] $SwitchMap$unnamed$getActivitySideSheetRoundedCornersPosition;

    static {
        // The array is sized to the enum's constant count, so ordinal 0 maps to 1, ordinal 1 maps
        // to 2, and any further ordinals stay at 0.
        int[] mapping = new int[getActivitySideSheetRoundedCornersPosition.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$getActivitySideSheetRoundedCornersPosition = mapping;
    }
}
