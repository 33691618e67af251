/*
 * Converts its single location-event constant to "GPLocation.Event.periodicLocation" and back;
 * forValue throws IOException for any other text.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPLocationEvent { GP_LOCATION_EVENT_PERIODIC_LOCATION;

    public final String toValue() {
        switch (this) {
        case GP_LOCATION_EVENT_PERIODIC_LOCATION: return "GPLocation.Event.periodicLocation";
        }
        return null;
    }

    /**
     * A null value throws NullPointerException from equals rather than the IOException.
     */
    public static GPLocationEvent forValue(String value) throws IOException {
        if (value.equals("GPLocation.Event.periodicLocation")) return GP_LOCATION_EVENT_PERIODIC_LOCATION;
        throw new IOException("Cannot deserialize GPLocationEvent");
    }
}
