package com.talrirel.webkit.webview;

/**
 * Wrapper class for accessing package resources.
 */
public final class R {
    private R() {}

    /**
     * Wrapper class for accessing xml resources.
     */
    public static final class xml {
        private xml() {}

        /**
         * res/xml/network_security_config.xml
         */
        public static int network_security_config = 2132082697;
    }

    /**
     * Wrapper class for accessing layout resources.
     */
    public static final class layout {
        private layout() {}

        /**
         * res/layout/activity_container_web.xml
         */
        public static int activity_container_web = 2131558428;
    }

    /**
     * Wrapper class for accessing id resources.
     */
    public static final class id {
        private id() {}

        public static int webview = 2131363181;
    }
}
