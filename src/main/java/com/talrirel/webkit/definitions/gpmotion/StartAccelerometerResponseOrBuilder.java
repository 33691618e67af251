/*
 * Gives read access to the msg text; both the accelerometer response message and its builder
 * implement it, and getMsgBytes returns that text encoded as UTF-8.
 */
package com.talrirel.webkit.definitions.gpmotion;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StartAccelerometerResponseOrBuilder extends MessageLiteOrBuilder
{
    String getMsg();

    ByteString getMsgBytes();
}
