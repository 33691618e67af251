package unnamed;

public final class AttrIds {
    // Styleable attribute arrays and the indices into them.
    public static final class Ids {
        /**
         * Index fields point into the arrays declared below.
         */
        public static int quintAttrs2;
        public static int quintAttrs1;
        public static int quintAttrs3;
        public static int quintAttrs4;
        public static int quadAttrs0;
        public static int singleAttrs0;
        public static int quadAttrs2;
        public static int quadAttrs3;
        public static int quintAttrs0;
        public static int quadAttrs1;
        public static int[] quadAttrs;
        public static int[] quintAttrs;
        public static int[] singleAttrs;

        static {
            quadAttrs1 = 1;
            quadAttrs2 = 2;
            quadAttrs3 = 3;
            quintAttrs3 = 3;
            quintAttrs4 = 4;
            // Two of the five-entry indices reuse the values of the four-entry ones, so the shared
            // positions stay equal.
            quintAttrs2 = quadAttrs2;
            quintAttrs1 = quadAttrs1;
            // The arrays hold resource attribute ids and are indexed through the fields above.
            quadAttrs = new int[]{2130970007, 2130970008, 2130970010, 2130970013};

            quintAttrs = new int[]{2130970009, 2130970011, 2130970014, 2130970015, 2130970016};

            singleAttrs = new int[]{2130970012};
        }
    }
}
