package unnamed;

// Maps ModeType ordinals to switch case numbers
public abstract class ModeTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeType;

    static {
        // The array is sized by the ModeType count. Ordinals 0, 1 and 2 map to cases 1, 2 and 3,
        // and any other ordinal stays 0.
        int[] is = new int[ModeType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeType = is;
    }
}
