/*
 * Maps three navigation method names between constants and camel-case strings, with forValue
 * undoing toValue for each constant.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPNavigatorMethod {
    LAUNCH_DEEPLINK, LAUNCH_DEEPLINK_WITH_CALLBACK, LAUNCH_URI;

    public String toValue() {
        switch (this) {
        case LAUNCH_DEEPLINK: return "launchDeeplink";
        case LAUNCH_DEEPLINK_WITH_CALLBACK: return "launchDeeplinkWithCallback";
        case LAUNCH_URI: return "launchUri";
        }
        return null;
    }

    public static GPNavigatorMethod forValue(String value) throws IOException {
        // Each check is a full-string match, so "launchDeeplink" never captures
        // "launchDeeplinkWithCallback" despite the shared prefix, and the order of these checks
        // does not matter.
        if (value.equals("launchDeeplink")) return LAUNCH_DEEPLINK;
        if (value.equals("launchDeeplinkWithCallback")) return LAUNCH_DEEPLINK_WITH_CALLBACK;
        if (value.equals("launchUri")) return LAUNCH_URI;
        throw new IOException("Cannot deserialize GPNavigatorMethod");
    }
}
