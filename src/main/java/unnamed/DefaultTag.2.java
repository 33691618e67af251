package unnamed;

public final class DefaultTag {

    /**
     * Mutable static shared by every caller; a write here changes the value everywhere.
     */
    public static String value = "WV";
}
