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
        public static int[] ATTR_ARRAY_3 = new int[0];
        public static int[] ATTR_ARRAY_4 = {2130969393};
        public static int[] ATTR_ARRAY_5 = {2130969377, 2130969378};
        public static int[] ATTR_ARRAY_6 = {2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402};
    }
}
