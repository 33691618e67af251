/*
 * Protobuf lite enum for the device type with one named number, 0. UNRECOGNIZED covers the rest.
 */
package com.dortelix.clickstream.meta;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code dortelix.clickstream.meta.DeviceType}: only the default value that the code uses.
 */
public enum DeviceType implements Internal.EnumLite {
    DEVICE_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Only 0 maps to a constant. forNumber(5) returns null, so callers must check for it.
     */
    public static DeviceType forNumber(int value) {
        return value == 0 ? DEVICE_TYPE_UNSPECIFIED : null;
    }
}
