package com.talrirel.webkit.definitions.gpmotion;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. Proto3 scalars have no presence, so an
 * empty request reads on false, frequency 0, threshold 0.0 and shake count 0, the same as those
 * values sent explicitly.
 */
public interface ListeningShakeRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.talrirel.webkit.definitions.gpmotion.ListeningShakeRequest)
        MessageLiteOrBuilder {

    /**
     * <code>bool on = 1;</code>
     * @return The on.
     */
    boolean getOn();

    /**
     * <pre>
     * 摇一摇频率
     * </pre>
     *
     * <code>int32 frequency = 2;</code>
     * @return The frequency.
     */
    int getFrequency();

    /**
     * <pre>
     * 摇一摇摇动阈值
     * </pre>
     *
     * <code>double shakeThreshold = 3;</code>
     * @return The shakeThreshold.
     */
    double getShakeThreshold();

    /**
     * <pre>
     * 摇一摇需要满足的次数
     * </pre>
     *
     * <code>int32 shakeNum = 4;</code>
     * @return The shakeNum.
     */
    int getShakeNum();
}
