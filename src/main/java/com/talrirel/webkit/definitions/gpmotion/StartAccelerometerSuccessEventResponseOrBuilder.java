/*
 * Gives read access to the x, y and z doubles; both the success event message and its builder
 * implement it, and each reads 0.0 until set.
 */
package com.talrirel.webkit.definitions.gpmotion;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StartAccelerometerSuccessEventResponseOrBuilder extends MessageLiteOrBuilder
{
    double getX();

    double getY();

    double getZ();
}
