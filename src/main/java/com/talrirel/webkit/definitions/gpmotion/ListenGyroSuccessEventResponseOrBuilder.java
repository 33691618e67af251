package com.talrirel.webkit.definitions.gpmotion;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. Proto3 doubles have no presence, so an
 * axis that was never set reads 0.0, the same as a sent zero.
 */
public interface ListenGyroSuccessEventResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.talrirel.webkit.definitions.gpmotion.ListenGyroSuccessEventResponse)
        MessageLiteOrBuilder {

    /**
     * <code>double x = 1;</code>
     * @return The x.
     */
    double getX();

    /**
     * <code>double y = 2;</code>
     * @return The y.
     */
    double getY();

    /**
     * <code>double z = 3;</code>
     * @return The z.
     */
    double getZ();
}
