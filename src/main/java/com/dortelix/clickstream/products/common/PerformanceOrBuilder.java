package com.dortelix.clickstream.products.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read view shared by Performance and its Builder. getTriggeredTime returns the default Timestamp
 * when the field is unset, so use hasTriggeredTime to tell the two apart.
 */
public interface PerformanceOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 網頁觸發時間
     * </pre>
     *
     * <code>optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated boolean hasTriggeredTime();

    /**
     * <pre>
     * 網頁觸發時間
     * </pre>
     *
     * <code>optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated Timestamp getTriggeredTime();

    /**
     * <pre>
     * 網頁觸發與網頁成功顯示的時間差異
     * </pre>
     *
     * <code>double duration = 2;</code>
     */
    double getDuration();
}
