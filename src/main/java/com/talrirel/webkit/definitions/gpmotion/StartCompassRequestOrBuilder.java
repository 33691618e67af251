/*
 * Gives read access to the interval text; both the compass request message and its builder
 * implement it, and getIntervalBytes returns that text encoded as UTF-8.
 */
package com.talrirel.webkit.definitions.gpmotion;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StartCompassRequestOrBuilder extends MessageLiteOrBuilder
{
    String getInterval();

    ByteString getIntervalBytes();
}
