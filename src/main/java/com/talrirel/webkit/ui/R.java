package com.talrirel.webkit.ui;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        // aapt resource value: 0x7f060124
        public static int webkit_button_primary_bg = 0x7f060124;
        // aapt resource value: 0x7f060125
        public static int webkit_card_dialog_description_text = 0x7f060125;
        // aapt resource value: 0x7f060126
        public static int webkit_card_dialog_icon_tint = 0x7f060126;
        // aapt resource value: 0x7f060127
        public static int webkit_card_dialog_sheet_bg = 0x7f060127;
        // aapt resource value: 0x7f060128
        public static int webkit_card_dialog_stroke = 0x7f060128;
        // aapt resource value: 0x7f060129
        public static int webkit_card_dialog_title_text = 0x7f060129;
        // aapt resource value: 0x7f06012a
        public static int webkit_primary_text = 0x7f06012a;
        // aapt resource value: 0x7f06012b
        public static int webkit_secondary_bg = 0x7f06012b;
        // aapt resource value: 0x7f06012c
        public static int webkit_secondary_stroke = 0x7f06012c;
        // aapt resource value: 0x7f06012d
        public static int webkit_secondary_text = 0x7f06012d;
    }

    public static final class drawable {
        private drawable() {}

        // aapt resource value: 0x7f080108
        public static int ic_close_24 = 0x7f080108;
        // aapt resource value: 0x7f0801f0
        public static int spinner = 0x7f0801f0;
    }
}
