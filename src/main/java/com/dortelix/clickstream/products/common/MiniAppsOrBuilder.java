/*
 * Read-only view of a mini-app event: when it happened, which app and page were involved, what the
 * user did, and any error code and description. Each text field has a String getter and a
 * ByteString getter of its UTF-8 bytes.
 */
package com.dortelix.clickstream.products.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MiniAppsOrBuilder extends MessageLiteOrBuilder {
    /**
     * Only the timestamp, a message field, has a presence check. The text fields have none, so
     * this view can't tell an unset one from one set empty.
     */
    boolean hasEventTimestamp();
    Timestamp getEventTimestamp();
    String getTargetedApp();
    ByteString getTargetedAppBytes();
    String getTrafficSource();
    ByteString getTrafficSourceBytes();
    String getGopayAccountId();
    ByteString getGopayAccountIdBytes();
    String getMiniAppVersion();
    ByteString getMiniAppVersionBytes();
    String getUserAction();
    ByteString getUserActionBytes();
    String getCompletedAction();
    ByteString getCompletedActionBytes();
    String getPageId();
    ByteString getPageIdBytes();
    String getPageName();
    ByteString getPageNameBytes();
    String getComponentId();
    ByteString getComponentIdBytes();
    String getUrl();
    ByteString getUrlBytes();
    String getErrorCode();
    ByteString getErrorCodeBytes();
    String getErrorDescription();
    ByteString getErrorDescriptionBytes();
    String getEventName();
    ByteString getEventNameBytes();
    String getMiniAppId();
    ByteString getMiniAppIdBytes();
}
