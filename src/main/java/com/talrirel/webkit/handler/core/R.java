package com.talrirel.webkit.handler.core;

public final class R {

    private R() {
    }

    public static final class xml {

        public static int gopay_file_paths = 0x7f150007;

        private xml() {
        }
    }
}
