/*
 * Builds a lookup table from getConcurrentSupportedCombinationList ordinals to the case numbers 1
 * to 3, used as switch targets.
 */
package unnamed;

/**
 * Maps enum ordinals to switch case labels.
 */
public abstract class onOpened {
    public static final int[] $SwitchMap$unnamed$getConcurrentSupportedCombinationList;

    static {
        // The array is sized to the enum's value count. Ordinal 0 maps to 1, ordinal 2 to 2 and
        // ordinal 1 to 3, and any other slot stays 0.
        int[] map = new int[getConcurrentSupportedCombinationList.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$getConcurrentSupportedCombinationList = map;
    }
}
