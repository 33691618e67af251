/*
 * Converts the twenty-four module identifiers between enum constants and their wire names. toValue
 * yields a camel-case name with the underscores dropped, and forValue maps such a name back by
 * exact comparison. forValue throws IOException when none of the twenty-four names matches, and
 * both methods must list the same pairs for round trips to hold.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GoPayWebkit {
    GP,
    GPKYC,
    GPUI,
    GPUI_DIALOG,
    GPUI_TOAST,
    GP_ANALYTICS,
    GP_APPLICATION,
    GP_AUTH,
    GP_BASE,
    GP_CAMERA,
    GP_CONFIG,
    GP_CONTACTS,
    GP_FILE,
    GP_LOCATION,
    GP_MESSAGE,
    GP_MINI_APP_AUTH,
    GP_MOTION,
    GP_NAVIGATOR,
    GP_PAYMENT,
    GP_PAY_CHALLENGE,
    GP_PIN,
    GP_SHARE,
    GP_SUPPORT,
    GP_SYSTEM;

    /**
     * Names drop the underscores and write each later word in title case: GP_MINI_APP_AUTH becomes
     * "GPMiniAppAuth" and GPUI_TOAST becomes "GPUIToast". GP and GPKYC pass through unchanged.
     */
    public final String toValue() {
        switch (this) {
            case GP: return "GP";
            case GPKYC: return "GPKYC";
            case GPUI: return "GPUI";
            case GPUI_DIALOG: return "GPUIDialog";
            case GPUI_TOAST: return "GPUIToast";
            case GP_ANALYTICS: return "GPAnalytics";
            case GP_APPLICATION: return "GPApplication";
            case GP_AUTH: return "GPAuth";
            case GP_BASE: return "GPBase";
            case GP_CAMERA: return "GPCamera";
            case GP_CONFIG: return "GPConfig";
            case GP_CONTACTS: return "GPContacts";
            case GP_FILE: return "GPFile";
            case GP_LOCATION: return "GPLocation";
            case GP_MESSAGE: return "GPMessage";
            case GP_MINI_APP_AUTH: return "GPMiniAppAuth";
            case GP_MOTION: return "GPMotion";
            case GP_NAVIGATOR: return "GPNavigator";
            case GP_PAYMENT: return "GPPayment";
            case GP_PAY_CHALLENGE: return "GPPayChallenge";
            case GP_PIN: return "GPPin";
            case GP_SHARE: return "GPShare";
            case GP_SUPPORT: return "GPSupport";
            case GP_SYSTEM: return "GPSystem";
        }
        // Reached only if a constant lacks a case above.
        return null;
    }

    /**
     * Because matching uses equals, checking "GP" first does not capture longer names such as
     * "GPUI". The order only affects how many comparisons run, up to twenty-four for "GPSystem".
     */
    public static GoPayWebkit forValue(String value) throws IOException {
        if (value.equals("GP")) return GP;
        if (value.equals("GPKYC")) return GPKYC;
        if (value.equals("GPUI")) return GPUI;
        if (value.equals("GPUIDialog")) return GPUI_DIALOG;
        if (value.equals("GPUIToast")) return GPUI_TOAST;
        if (value.equals("GPAnalytics")) return GP_ANALYTICS;
        if (value.equals("GPApplication")) return GP_APPLICATION;
        if (value.equals("GPAuth")) return GP_AUTH;
        if (value.equals("GPBase")) return GP_BASE;
        if (value.equals("GPCamera")) return GP_CAMERA;
        if (value.equals("GPConfig")) return GP_CONFIG;
        if (value.equals("GPContacts")) return GP_CONTACTS;
        if (value.equals("GPFile")) return GP_FILE;
        if (value.equals("GPLocation")) return GP_LOCATION;
        if (value.equals("GPMessage")) return GP_MESSAGE;
        if (value.equals("GPMiniAppAuth")) return GP_MINI_APP_AUTH;
        if (value.equals("GPMotion")) return GP_MOTION;
        if (value.equals("GPNavigator")) return GP_NAVIGATOR;
        if (value.equals("GPPayment")) return GP_PAYMENT;
        if (value.equals("GPPayChallenge")) return GP_PAY_CHALLENGE;
        if (value.equals("GPPin")) return GP_PIN;
        if (value.equals("GPShare")) return GP_SHARE;
        if (value.equals("GPSupport")) return GP_SUPPORT;
        if (value.equals("GPSystem")) return GP_SYSTEM;
        // Lowercase input such as "gpshare" ends up here, as does any module name not listed
        // above.
        throw new IOException("Cannot deserialize GoPayWebkit");
    }
}
