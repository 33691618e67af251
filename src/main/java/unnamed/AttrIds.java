/*
 * Holds two groups of static int constants and int arrays: Attributes, whose plain values run from
 * 0 to 7 beside six fixed arrays, and Ids, whose fields are filled in a static initializer. Within
 * Ids each array is paired with index fields counting up from 0. Thus quadAttrs0 to quadAttrs3
 * cover the four entries of quadAttrs, quintAttrs0 to quintAttrs4 cover the five of quintAttrs,
 * and singleAttrs0 covers the one of singleAttrs. All fields are public and not final, so any code
 * can reassign them.
 */
package unnamed;

public final class AttrIds {
    public static final class Attributes {
        public static int ATTR_1 = 6;
        public static int ATTR_10 = 4;
        public static int ATTR_11 = 1;
        public static int ATTR_12 = 2;
        public static int ATTR_13 = 0;
        public static int ATTR_14 = 3;
        public static int ATTR_15 = 4;
        public static int ATTR_16 = 1;
        public static int ATTR_17 = 2;
        public static int ATTR_18 = 3;
        public static int ATTR_19 = 1;
        public static int ATTR_2 = 7;
        public static int ATTR_20 = 0;
        public static int ATTR_21 = 2;
        public static int ATTR_22 = 0;
        public static int ATTR_23 = 0;
        public static int ATTR_24 = 0;
        public static int ATTR_25 = 3;
        public static int ATTR_3 = 5;
        public static int ATTR_4 = 2;
        public static int ATTR_5 = 3;
        public static int ATTR_6 = 5;
        public static int ATTR_7 = 1;
        public static int ATTR_8 = 0;
        public static int ATTR_9 = 1;
        public static int[] ATTR_ARRAY_1 = {2130969379, 2130969387, 2130969391, 2130969395};
        public static int[] ATTR_ARRAY_2 = {2130969380, 2130969381, 2130969389, 2130969390};
        /**
         * Empty array, so any index into it throws ArrayIndexOutOfBoundsException.
         */
        public static int[] ATTR_ARRAY_3 = new int[0];
        public static int[] ATTR_ARRAY_4 = {2130969393};
        public static int[] ATTR_ARRAY_5 = {2130969377, 2130969378};
        public static int[] ATTR_ARRAY_6 = {2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402};
    }

    // Styleable attribute arrays and the indices into them.
    public static final class Ids {
        public static int quintAttrs2;
        public static int quintAttrs1;
        public static int quintAttrs3;
        public static int quintAttrs4;
        /**
         * quadAttrs0, singleAttrs0 and quintAttrs0 are never assigned and keep the default 0, the
         * first slot of their arrays.
         */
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
            // These copies must come after the assignments above; run earlier, they would read the
            // default 0 and give quintAttrs2 and quintAttrs1 the value 0 instead of 2 and 1.
            quintAttrs2 = quadAttrs2;
            quintAttrs1 = quadAttrs1;
            quadAttrs = new int[]{2130970007, 2130970008, 2130970010, 2130970013};

            quintAttrs = new int[]{2130970009, 2130970011, 2130970014, 2130970015, 2130970016};

            singleAttrs = new int[]{2130970012};
        }
    }
}
