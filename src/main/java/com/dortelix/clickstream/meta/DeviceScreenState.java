/*
 * Protobuf lite enum for the screen state with one named number, 0. UNRECOGNIZED stands for
 * numbers outside that set.
 */
package com.dortelix.clickstream.meta;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code dortelix.clickstream.meta.DeviceScreenState}: only the default value that the code uses.
 */
public enum DeviceScreenState implements Internal.EnumLite {
    DEVICE_SCREEN_STATE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    DeviceScreenState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so its -1 is never returned.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static DeviceScreenState forNumber(int value) {
        // Every number but 0 gives null, not UNRECOGNIZED: forNumber(2) returns null.
        return value == 0 ? DEVICE_SCREEN_STATE_UNSPECIFIED : null;
    }
}
