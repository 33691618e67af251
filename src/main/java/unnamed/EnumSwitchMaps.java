/*
 * Builds, once at class load, two int arrays indexed by enum ordinal: the listed ProductType
 * constants get case numbers 1 through 7 and the two Language constants get 1 and 2.
 */
package unnamed;

/**
 * Ordinal-to-case tables used by switches over {@link ProductType} and {@link Language}.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ProductType;
    public static final int[] $SwitchMap$unnamed$Language;

    static {
        // Sized to the enum's constant count so every ordinal is in range; unlisted constants keep
        // 0, which no case uses.
        int[] productTypes = new int[ProductType.values().length];
        // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot 0
        // instead of failing class loading.
        try {
            productTypes[ProductType.GOPAY_SAVINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.FINDAYA_MAB_CICIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.FINDAYA_MAB_CASHLOAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.PINJAM_CICIL_COMBINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.VEHICLE_FINANCING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.GOJEK_DRIVER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.FINDAYA_MGR_PINJAM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProductType = productTypes;
        int[] languages = new int[Language.values().length];
        try {
            languages[Language.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            languages[Language.INDONESIAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Language = languages;
    }
}
