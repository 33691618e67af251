/*
 * Converts the three motion modes to and from the lowercase strings "game", "normal" and "ui".
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPMotionConstants {
    GAME, NORMAL, UI;

    public String toValue() {
        switch (this) {
        case GAME: return "game";
        case NORMAL: return "normal";
        case UI: return "ui";
        }
        return null;
    }

    /**
     * Uppercase input such as "GAME" matches nothing and throws IOException.
     */
    public static GPMotionConstants forValue(String value) throws IOException {
        if (value.equals("game")) return GAME;
        if (value.equals("normal")) return NORMAL;
        if (value.equals("ui")) return UI;
        throw new IOException("Cannot deserialize GPMotionConstants");
    }
}
