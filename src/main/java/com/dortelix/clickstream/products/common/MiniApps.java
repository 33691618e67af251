package com.dortelix.clickstream.products.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.dortelix.clickstream.products.common.MiniApps}
 */
public final class MiniApps extends
        GeneratedMessageLite<MiniApps, MiniApps.Builder> implements
        MiniAppsOrBuilder {
    private MiniApps() {
        targetedApp_ = "";
        trafficSource_ = "";
        gopayAccountId_ = "";
        miniAppVersion_ = "";
        userAction_ = "";
        completedAction_ = "";
        pageId_ = "";
        pageName_ = "";
        componentId_ = "";
        url_ = "";
        errorCode_ = "";
        errorDescription_ = "";
        eventName_ = "";
        miniAppId_ = "";
    }

    public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 1;
    private Timestamp eventTimestamp_;

    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
     *
     * @return Whether the eventTimestamp field is set.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.event_timestamp is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public boolean hasEventTimestamp() {
        return eventTimestamp_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
     *
     * @return The eventTimestamp.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.event_timestamp is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public Timestamp getEventTimestamp() {
        return eventTimestamp_ == null ? Timestamp.getDefaultInstance() : eventTimestamp_;
    }

    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
     */
    private void setEventTimestamp(Timestamp value) {
        eventTimestamp_ = value;
    }

    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
     */
    private void mergeEventTimestamp(Timestamp value) {
        if (eventTimestamp_ != null &&
                eventTimestamp_ != Timestamp.getDefaultInstance()) {
            eventTimestamp_ =
                    Timestamp.newBuilder(eventTimestamp_).mergeFrom(value).buildPartial();
        } else {
            eventTimestamp_ = value;
        }
    }

    /**
     * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
     */
    private void clearEventTimestamp() {
        eventTimestamp_ = null;
    }

    public static final int TARGETED_APP_FIELD_NUMBER = 2;
    private String targetedApp_;

    /**
     * <code>string targeted_app = 2 [deprecated = true];</code>
     *
     * @return The targetedApp.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.targeted_app is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getTargetedApp() {
        return targetedApp_;
    }

    /**
     * <code>string targeted_app = 2 [deprecated = true];</code>
     *
     * @return The bytes for targetedApp.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.targeted_app is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getTargetedAppBytes() {
        return ByteString.copyFromUtf8(targetedApp_);
    }

    /**
     * <code>string targeted_app = 2 [deprecated = true];</code>
     *
     * @param value The targetedApp to set.
     */
    private void setTargetedApp(
            String value) {
        targetedApp_ = value;
    }

    /**
     * <code>string targeted_app = 2 [deprecated = true];</code>
     */
    private void clearTargetedApp() {
        targetedApp_ = getDefaultInstance().getTargetedApp();
    }

    /**
     * <code>string targeted_app = 2 [deprecated = true];</code>
     *
     * @param value The bytes for targetedApp to set.
     */
    private void setTargetedAppBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        targetedApp_ = value.toStringUtf8();
    }

    public static final int TRAFFIC_SOURCE_FIELD_NUMBER = 3;
    private String trafficSource_;

    /**
     * <code>string traffic_source = 3 [deprecated = true];</code>
     *
     * @return The trafficSource.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.traffic_source is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getTrafficSource() {
        return trafficSource_;
    }

    /**
     * <code>string traffic_source = 3 [deprecated = true];</code>
     *
     * @return The bytes for trafficSource.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.traffic_source is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getTrafficSourceBytes() {
        return ByteString.copyFromUtf8(trafficSource_);
    }

    /**
     * <code>string traffic_source = 3 [deprecated = true];</code>
     *
     * @param value The trafficSource to set.
     */
    private void setTrafficSource(
            String value) {
        trafficSource_ = value;
    }

    /**
     * <code>string traffic_source = 3 [deprecated = true];</code>
     */
    private void clearTrafficSource() {
        trafficSource_ = getDefaultInstance().getTrafficSource();
    }

    /**
     * <code>string traffic_source = 3 [deprecated = true];</code>
     *
     * @param value The bytes for trafficSource to set.
     */
    private void setTrafficSourceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        trafficSource_ = value.toStringUtf8();
    }

    public static final int GOPAY_ACCOUNT_ID_FIELD_NUMBER = 4;
    private String gopayAccountId_;

    /**
     * <code>string gopay_account_id = 4 [deprecated = true];</code>
     *
     * @return The gopayAccountId.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.gopay_account_id is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getGopayAccountId() {
        return gopayAccountId_;
    }

    /**
     * <code>string gopay_account_id = 4 [deprecated = true];</code>
     *
     * @return The bytes for gopayAccountId.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.gopay_account_id is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getGopayAccountIdBytes() {
        return ByteString.copyFromUtf8(gopayAccountId_);
    }

    /**
     * <code>string gopay_account_id = 4 [deprecated = true];</code>
     *
     * @param value The gopayAccountId to set.
     */
    private void setGopayAccountId(
            String value) {
        gopayAccountId_ = value;
    }

    /**
     * <code>string gopay_account_id = 4 [deprecated = true];</code>
     */
    private void clearGopayAccountId() {
        gopayAccountId_ = getDefaultInstance().getGopayAccountId();
    }

    /**
     * <code>string gopay_account_id = 4 [deprecated = true];</code>
     *
     * @param value The bytes for gopayAccountId to set.
     */
    private void setGopayAccountIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gopayAccountId_ = value.toStringUtf8();
    }

    public static final int MINI_APP_VERSION_FIELD_NUMBER = 5;
    private String miniAppVersion_;

    /**
     * <code>string mini_app_version = 5;</code>
     *
     * @return The miniAppVersion.
     */
    @java.lang.Override
    public String getMiniAppVersion() {
        return miniAppVersion_;
    }

    /**
     * <code>string mini_app_version = 5;</code>
     *
     * @return The bytes for miniAppVersion.
     */
    @java.lang.Override
    public ByteString
    getMiniAppVersionBytes() {
        return ByteString.copyFromUtf8(miniAppVersion_);
    }

    /**
     * <code>string mini_app_version = 5;</code>
     *
     * @param value The miniAppVersion to set.
     */
    private void setMiniAppVersion(
            String value) {
        miniAppVersion_ = value;
    }

    /**
     * <code>string mini_app_version = 5;</code>
     */
    private void clearMiniAppVersion() {
        miniAppVersion_ = getDefaultInstance().getMiniAppVersion();
    }

    /**
     * <code>string mini_app_version = 5;</code>
     *
     * @param value The bytes for miniAppVersion to set.
     */
    private void setMiniAppVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        miniAppVersion_ = value.toStringUtf8();
    }

    public static final int USER_ACTION_FIELD_NUMBER = 6;
    private String userAction_;

    /**
     * <code>string user_action = 6 [deprecated = true];</code>
     *
     * @return The userAction.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.user_action is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getUserAction() {
        return userAction_;
    }

    /**
     * <code>string user_action = 6 [deprecated = true];</code>
     *
     * @return The bytes for userAction.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.user_action is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getUserActionBytes() {
        return ByteString.copyFromUtf8(userAction_);
    }

    /**
     * <code>string user_action = 6 [deprecated = true];</code>
     *
     * @param value The userAction to set.
     */
    private void setUserAction(
            String value) {
        userAction_ = value;
    }

    /**
     * <code>string user_action = 6 [deprecated = true];</code>
     */
    private void clearUserAction() {
        userAction_ = getDefaultInstance().getUserAction();
    }

    /**
     * <code>string user_action = 6 [deprecated = true];</code>
     *
     * @param value The bytes for userAction to set.
     */
    private void setUserActionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userAction_ = value.toStringUtf8();
    }

    public static final int COMPLETED_ACTION_FIELD_NUMBER = 7;
    private String completedAction_;

    /**
     * <code>string completed_action = 7 [deprecated = true];</code>
     *
     * @return The completedAction.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.completed_action is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getCompletedAction() {
        return completedAction_;
    }

    /**
     * <code>string completed_action = 7 [deprecated = true];</code>
     *
     * @return The bytes for completedAction.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.completed_action is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getCompletedActionBytes() {
        return ByteString.copyFromUtf8(completedAction_);
    }

    /**
     * <code>string completed_action = 7 [deprecated = true];</code>
     *
     * @param value The completedAction to set.
     */
    private void setCompletedAction(
            String value) {
        completedAction_ = value;
    }

    /**
     * <code>string completed_action = 7 [deprecated = true];</code>
     */
    private void clearCompletedAction() {
        completedAction_ = getDefaultInstance().getCompletedAction();
    }

    /**
     * <code>string completed_action = 7 [deprecated = true];</code>
     *
     * @param value The bytes for completedAction to set.
     */
    private void setCompletedActionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        completedAction_ = value.toStringUtf8();
    }

    public static final int PAGE_ID_FIELD_NUMBER = 8;
    private String pageId_;

    /**
     * <code>string page_id = 8 [deprecated = true];</code>
     *
     * @return The pageId.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.page_id is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getPageId() {
        return pageId_;
    }

    /**
     * <code>string page_id = 8 [deprecated = true];</code>
     *
     * @return The bytes for pageId.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.page_id is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getPageIdBytes() {
        return ByteString.copyFromUtf8(pageId_);
    }

    /**
     * <code>string page_id = 8 [deprecated = true];</code>
     *
     * @param value The pageId to set.
     */
    private void setPageId(
            String value) {
        pageId_ = value;
    }

    /**
     * <code>string page_id = 8 [deprecated = true];</code>
     */
    private void clearPageId() {
        pageId_ = getDefaultInstance().getPageId();
    }

    /**
     * <code>string page_id = 8 [deprecated = true];</code>
     *
     * @param value The bytes for pageId to set.
     */
    private void setPageIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        pageId_ = value.toStringUtf8();
    }

    public static final int PAGE_NAME_FIELD_NUMBER = 9;
    private String pageName_;

    /**
     * <code>string page_name = 9 [deprecated = true];</code>
     *
     * @return The pageName.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.page_name is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getPageName() {
        return pageName_;
    }

    /**
     * <code>string page_name = 9 [deprecated = true];</code>
     *
     * @return The bytes for pageName.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.page_name is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getPageNameBytes() {
        return ByteString.copyFromUtf8(pageName_);
    }

    /**
     * <code>string page_name = 9 [deprecated = true];</code>
     *
     * @param value The pageName to set.
     */
    private void setPageName(
            String value) {
        pageName_ = value;
    }

    /**
     * <code>string page_name = 9 [deprecated = true];</code>
     */
    private void clearPageName() {
        pageName_ = getDefaultInstance().getPageName();
    }

    /**
     * <code>string page_name = 9 [deprecated = true];</code>
     *
     * @param value The bytes for pageName to set.
     */
    private void setPageNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        pageName_ = value.toStringUtf8();
    }

    public static final int COMPONENT_ID_FIELD_NUMBER = 10;
    private String componentId_;

    /**
     * <code>string component_id = 10 [deprecated = true];</code>
     *
     * @return The componentId.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.component_id is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getComponentId() {
        return componentId_;
    }

    /**
     * <code>string component_id = 10 [deprecated = true];</code>
     *
     * @return The bytes for componentId.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.component_id is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getComponentIdBytes() {
        return ByteString.copyFromUtf8(componentId_);
    }

    /**
     * <code>string component_id = 10 [deprecated = true];</code>
     *
     * @param value The componentId to set.
     */
    private void setComponentId(
            String value) {
        componentId_ = value;
    }

    /**
     * <code>string component_id = 10 [deprecated = true];</code>
     */
    private void clearComponentId() {
        componentId_ = getDefaultInstance().getComponentId();
    }

    /**
     * <code>string component_id = 10 [deprecated = true];</code>
     *
     * @param value The bytes for componentId to set.
     */
    private void setComponentIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        componentId_ = value.toStringUtf8();
    }

    public static final int URL_FIELD_NUMBER = 11;
    private String url_;

    /**
     * <code>string url = 11 [deprecated = true];</code>
     *
     * @return The url.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.url is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getUrl() {
        return url_;
    }

    /**
     * <code>string url = 11 [deprecated = true];</code>
     *
     * @return The bytes for url.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.url is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    /**
     * <code>string url = 11 [deprecated = true];</code>
     *
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
        url_ = value;
    }

    /**
     * <code>string url = 11 [deprecated = true];</code>
     */
    private void clearUrl() {
        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <code>string url = 11 [deprecated = true];</code>
     *
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();
    }

    public static final int ERROR_CODE_FIELD_NUMBER = 12;
    private String errorCode_;

    /**
     * <code>string error_code = 12 [deprecated = true];</code>
     *
     * @return The errorCode.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.error_code is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getErrorCode() {
        return errorCode_;
    }

    /**
     * <code>string error_code = 12 [deprecated = true];</code>
     *
     * @return The bytes for errorCode.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.error_code is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getErrorCodeBytes() {
        return ByteString.copyFromUtf8(errorCode_);
    }

    /**
     * <code>string error_code = 12 [deprecated = true];</code>
     *
     * @param value The errorCode to set.
     */
    private void setErrorCode(
            String value) {
        errorCode_ = value;
    }

    /**
     * <code>string error_code = 12 [deprecated = true];</code>
     */
    private void clearErrorCode() {
        errorCode_ = getDefaultInstance().getErrorCode();
    }

    /**
     * <code>string error_code = 12 [deprecated = true];</code>
     *
     * @param value The bytes for errorCode to set.
     */
    private void setErrorCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        errorCode_ = value.toStringUtf8();
    }

    public static final int ERROR_DESCRIPTION_FIELD_NUMBER = 13;
    private String errorDescription_;

    /**
     * <code>string error_description = 13 [deprecated = true];</code>
     *
     * @return The errorDescription.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.error_description is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getErrorDescription() {
        return errorDescription_;
    }

    /**
     * <code>string error_description = 13 [deprecated = true];</code>
     *
     * @return The bytes for errorDescription.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.error_description is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getErrorDescriptionBytes() {
        return ByteString.copyFromUtf8(errorDescription_);
    }

    /**
     * <code>string error_description = 13 [deprecated = true];</code>
     *
     * @param value The errorDescription to set.
     */
    private void setErrorDescription(
            String value) {
        errorDescription_ = value;
    }

    /**
     * <code>string error_description = 13 [deprecated = true];</code>
     */
    private void clearErrorDescription() {
        errorDescription_ = getDefaultInstance().getErrorDescription();
    }

    /**
     * <code>string error_description = 13 [deprecated = true];</code>
     *
     * @param value The bytes for errorDescription to set.
     */
    private void setErrorDescriptionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        errorDescription_ = value.toStringUtf8();
    }

    public static final int EVENT_NAME_FIELD_NUMBER = 14;
    private String eventName_;

    /**
     * <code>string event_name = 14 [deprecated = true];</code>
     *
     * @return The eventName.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.event_name is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public String getEventName() {
        return eventName_;
    }

    /**
     * <code>string event_name = 14 [deprecated = true];</code>
     *
     * @return The bytes for eventName.
     * @deprecated com.dortelix.clickstream.products.common.MiniApps.event_name is deprecated.
     */
    @java.lang.Deprecated
    @java.lang.Override
    public ByteString
    getEventNameBytes() {
        return ByteString.copyFromUtf8(eventName_);
    }

    /**
     * <code>string event_name = 14 [deprecated = true];</code>
     *
     * @param value The eventName to set.
     */
    private void setEventName(
            String value) {
        eventName_ = value;
    }

    /**
     * <code>string event_name = 14 [deprecated = true];</code>
     */
    private void clearEventName() {
        eventName_ = getDefaultInstance().getEventName();
    }

    /**
     * <code>string event_name = 14 [deprecated = true];</code>
     *
     * @param value The bytes for eventName to set.
     */
    private void setEventNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        eventName_ = value.toStringUtf8();
    }

    public static final int MINI_APP_ID_FIELD_NUMBER = 15;
    private String miniAppId_;

    /**
     * <code>string mini_app_id = 15;</code>
     *
     * @return The miniAppId.
     */
    @java.lang.Override
    public String getMiniAppId() {
        return miniAppId_;
    }

    /**
     * <code>string mini_app_id = 15;</code>
     *
     * @return The bytes for miniAppId.
     */
    @java.lang.Override
    public ByteString
    getMiniAppIdBytes() {
        return ByteString.copyFromUtf8(miniAppId_);
    }

    /**
     * <code>string mini_app_id = 15;</code>
     *
     * @param value The miniAppId to set.
     */
    private void setMiniAppId(
            String value) {
        miniAppId_ = value;
    }

    /**
     * <code>string mini_app_id = 15;</code>
     */
    private void clearMiniAppId() {
        miniAppId_ = getDefaultInstance().getMiniAppId();
    }

    /**
     * <code>string mini_app_id = 15;</code>
     *
     * @param value The bytes for miniAppId to set.
     */
    private void setMiniAppIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        miniAppId_ = value.toStringUtf8();
    }

    public static MiniApps parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MiniApps parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniApps parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MiniApps parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniApps parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MiniApps parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniApps parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MiniApps parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MiniApps parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MiniApps parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniApps parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MiniApps parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MiniApps prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.dortelix.clickstream.products.common.MiniApps}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MiniApps, Builder> implements
            MiniAppsOrBuilder {
        // Construct using com.dortelix.clickstream.products.common.MiniApps.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
         *
         * @return Whether the eventTimestamp field is set.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.event_timestamp is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public boolean hasEventTimestamp() {
            return instance.hasEventTimestamp();
        }

        /**
         * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
         *
         * @return The eventTimestamp.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.event_timestamp is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public Timestamp getEventTimestamp() {
            return instance.getEventTimestamp();
        }

        /**
         * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder setEventTimestamp(Timestamp value) {
            copyOnWrite();
            instance.setEventTimestamp(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder setEventTimestamp(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setEventTimestamp(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder mergeEventTimestamp(Timestamp value) {
            copyOnWrite();
            instance.mergeEventTimestamp(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp event_timestamp = 1 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearEventTimestamp() {
            copyOnWrite();
            instance.clearEventTimestamp();
            return this;
        }

        /**
         * <code>string targeted_app = 2 [deprecated = true];</code>
         *
         * @return The targetedApp.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.targeted_app is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getTargetedApp() {
            return instance.getTargetedApp();
        }

        /**
         * <code>string targeted_app = 2 [deprecated = true];</code>
         *
         * @return The bytes for targetedApp.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.targeted_app is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getTargetedAppBytes() {
            return instance.getTargetedAppBytes();
        }

        /**
         * <code>string targeted_app = 2 [deprecated = true];</code>
         *
         * @param value The targetedApp to set.
         */
        @java.lang.Deprecated
        public Builder setTargetedApp(
                String value) {
            copyOnWrite();
            instance.setTargetedApp(value);
            return this;
        }

        /**
         * <code>string targeted_app = 2 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearTargetedApp() {
            copyOnWrite();
            instance.clearTargetedApp();
            return this;
        }

        /**
         * <code>string targeted_app = 2 [deprecated = true];</code>
         *
         * @param value The bytes for targetedApp to set.
         */
        @java.lang.Deprecated
        public Builder setTargetedAppBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTargetedAppBytes(value);
            return this;
        }

        /**
         * <code>string traffic_source = 3 [deprecated = true];</code>
         *
         * @return The trafficSource.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.traffic_source is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getTrafficSource() {
            return instance.getTrafficSource();
        }

        /**
         * <code>string traffic_source = 3 [deprecated = true];</code>
         *
         * @return The bytes for trafficSource.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.traffic_source is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getTrafficSourceBytes() {
            return instance.getTrafficSourceBytes();
        }

        /**
         * <code>string traffic_source = 3 [deprecated = true];</code>
         *
         * @param value The trafficSource to set.
         */
        @java.lang.Deprecated
        public Builder setTrafficSource(
                String value) {
            copyOnWrite();
            instance.setTrafficSource(value);
            return this;
        }

        /**
         * <code>string traffic_source = 3 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearTrafficSource() {
            copyOnWrite();
            instance.clearTrafficSource();
            return this;
        }

        /**
         * <code>string traffic_source = 3 [deprecated = true];</code>
         *
         * @param value The bytes for trafficSource to set.
         */
        @java.lang.Deprecated
        public Builder setTrafficSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTrafficSourceBytes(value);
            return this;
        }

        /**
         * <code>string gopay_account_id = 4 [deprecated = true];</code>
         *
         * @return The gopayAccountId.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.gopay_account_id is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getGopayAccountId() {
            return instance.getGopayAccountId();
        }

        /**
         * <code>string gopay_account_id = 4 [deprecated = true];</code>
         *
         * @return The bytes for gopayAccountId.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.gopay_account_id is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getGopayAccountIdBytes() {
            return instance.getGopayAccountIdBytes();
        }

        /**
         * <code>string gopay_account_id = 4 [deprecated = true];</code>
         *
         * @param value The gopayAccountId to set.
         */
        @java.lang.Deprecated
        public Builder setGopayAccountId(
                String value) {
            copyOnWrite();
            instance.setGopayAccountId(value);
            return this;
        }

        /**
         * <code>string gopay_account_id = 4 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearGopayAccountId() {
            copyOnWrite();
            instance.clearGopayAccountId();
            return this;
        }

        /**
         * <code>string gopay_account_id = 4 [deprecated = true];</code>
         *
         * @param value The bytes for gopayAccountId to set.
         */
        @java.lang.Deprecated
        public Builder setGopayAccountIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGopayAccountIdBytes(value);
            return this;
        }

        /**
         * <code>string mini_app_version = 5;</code>
         *
         * @return The miniAppVersion.
         */
        @java.lang.Override
        public String getMiniAppVersion() {
            return instance.getMiniAppVersion();
        }

        /**
         * <code>string mini_app_version = 5;</code>
         *
         * @return The bytes for miniAppVersion.
         */
        @java.lang.Override
        public ByteString
        getMiniAppVersionBytes() {
            return instance.getMiniAppVersionBytes();
        }

        /**
         * <code>string mini_app_version = 5;</code>
         *
         * @param value The miniAppVersion to set.
         */
        public Builder setMiniAppVersion(
                String value) {
            copyOnWrite();
            instance.setMiniAppVersion(value);
            return this;
        }

        /**
         * <code>string mini_app_version = 5;</code>
         */
        public Builder clearMiniAppVersion() {
            copyOnWrite();
            instance.clearMiniAppVersion();
            return this;
        }

        /**
         * <code>string mini_app_version = 5;</code>
         *
         * @param value The bytes for miniAppVersion to set.
         */
        public Builder setMiniAppVersionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMiniAppVersionBytes(value);
            return this;
        }

        /**
         * <code>string user_action = 6 [deprecated = true];</code>
         *
         * @return The userAction.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.user_action is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getUserAction() {
            return instance.getUserAction();
        }

        /**
         * <code>string user_action = 6 [deprecated = true];</code>
         *
         * @return The bytes for userAction.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.user_action is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getUserActionBytes() {
            return instance.getUserActionBytes();
        }

        /**
         * <code>string user_action = 6 [deprecated = true];</code>
         *
         * @param value The userAction to set.
         */
        @java.lang.Deprecated
        public Builder setUserAction(
                String value) {
            copyOnWrite();
            instance.setUserAction(value);
            return this;
        }

        /**
         * <code>string user_action = 6 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearUserAction() {
            copyOnWrite();
            instance.clearUserAction();
            return this;
        }

        /**
         * <code>string user_action = 6 [deprecated = true];</code>
         *
         * @param value The bytes for userAction to set.
         */
        @java.lang.Deprecated
        public Builder setUserActionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserActionBytes(value);
            return this;
        }

        /**
         * <code>string completed_action = 7 [deprecated = true];</code>
         *
         * @return The completedAction.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.completed_action is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getCompletedAction() {
            return instance.getCompletedAction();
        }

        /**
         * <code>string completed_action = 7 [deprecated = true];</code>
         *
         * @return The bytes for completedAction.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.completed_action is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getCompletedActionBytes() {
            return instance.getCompletedActionBytes();
        }

        /**
         * <code>string completed_action = 7 [deprecated = true];</code>
         *
         * @param value The completedAction to set.
         */
        @java.lang.Deprecated
        public Builder setCompletedAction(
                String value) {
            copyOnWrite();
            instance.setCompletedAction(value);
            return this;
        }

        /**
         * <code>string completed_action = 7 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearCompletedAction() {
            copyOnWrite();
            instance.clearCompletedAction();
            return this;
        }

        /**
         * <code>string completed_action = 7 [deprecated = true];</code>
         *
         * @param value The bytes for completedAction to set.
         */
        @java.lang.Deprecated
        public Builder setCompletedActionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCompletedActionBytes(value);
            return this;
        }

        /**
         * <code>string page_id = 8 [deprecated = true];</code>
         *
         * @return The pageId.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.page_id is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getPageId() {
            return instance.getPageId();
        }

        /**
         * <code>string page_id = 8 [deprecated = true];</code>
         *
         * @return The bytes for pageId.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.page_id is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getPageIdBytes() {
            return instance.getPageIdBytes();
        }

        /**
         * <code>string page_id = 8 [deprecated = true];</code>
         *
         * @param value The pageId to set.
         */
        @java.lang.Deprecated
        public Builder setPageId(
                String value) {
            copyOnWrite();
            instance.setPageId(value);
            return this;
        }

        /**
         * <code>string page_id = 8 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearPageId() {
            copyOnWrite();
            instance.clearPageId();
            return this;
        }

        /**
         * <code>string page_id = 8 [deprecated = true];</code>
         *
         * @param value The bytes for pageId to set.
         */
        @java.lang.Deprecated
        public Builder setPageIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPageIdBytes(value);
            return this;
        }

        /**
         * <code>string page_name = 9 [deprecated = true];</code>
         *
         * @return The pageName.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.page_name is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getPageName() {
            return instance.getPageName();
        }

        /**
         * <code>string page_name = 9 [deprecated = true];</code>
         *
         * @return The bytes for pageName.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.page_name is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getPageNameBytes() {
            return instance.getPageNameBytes();
        }

        /**
         * <code>string page_name = 9 [deprecated = true];</code>
         *
         * @param value The pageName to set.
         */
        @java.lang.Deprecated
        public Builder setPageName(
                String value) {
            copyOnWrite();
            instance.setPageName(value);
            return this;
        }

        /**
         * <code>string page_name = 9 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearPageName() {
            copyOnWrite();
            instance.clearPageName();
            return this;
        }

        /**
         * <code>string page_name = 9 [deprecated = true];</code>
         *
         * @param value The bytes for pageName to set.
         */
        @java.lang.Deprecated
        public Builder setPageNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPageNameBytes(value);
            return this;
        }

        /**
         * <code>string component_id = 10 [deprecated = true];</code>
         *
         * @return The componentId.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.component_id is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getComponentId() {
            return instance.getComponentId();
        }

        /**
         * <code>string component_id = 10 [deprecated = true];</code>
         *
         * @return The bytes for componentId.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.component_id is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getComponentIdBytes() {
            return instance.getComponentIdBytes();
        }

        /**
         * <code>string component_id = 10 [deprecated = true];</code>
         *
         * @param value The componentId to set.
         */
        @java.lang.Deprecated
        public Builder setComponentId(
                String value) {
            copyOnWrite();
            instance.setComponentId(value);
            return this;
        }

        /**
         * <code>string component_id = 10 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearComponentId() {
            copyOnWrite();
            instance.clearComponentId();
            return this;
        }

        /**
         * <code>string component_id = 10 [deprecated = true];</code>
         *
         * @param value The bytes for componentId to set.
         */
        @java.lang.Deprecated
        public Builder setComponentIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setComponentIdBytes(value);
            return this;
        }

        /**
         * <code>string url = 11 [deprecated = true];</code>
         *
         * @return The url.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.url is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getUrl() {
            return instance.getUrl();
        }

        /**
         * <code>string url = 11 [deprecated = true];</code>
         *
         * @return The bytes for url.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.url is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }

        /**
         * <code>string url = 11 [deprecated = true];</code>
         *
         * @param value The url to set.
         */
        @java.lang.Deprecated
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <code>string url = 11 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        /**
         * <code>string url = 11 [deprecated = true];</code>
         *
         * @param value The bytes for url to set.
         */
        @java.lang.Deprecated
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <code>string error_code = 12 [deprecated = true];</code>
         *
         * @return The errorCode.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.error_code is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getErrorCode() {
            return instance.getErrorCode();
        }

        /**
         * <code>string error_code = 12 [deprecated = true];</code>
         *
         * @return The bytes for errorCode.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.error_code is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getErrorCodeBytes() {
            return instance.getErrorCodeBytes();
        }

        /**
         * <code>string error_code = 12 [deprecated = true];</code>
         *
         * @param value The errorCode to set.
         */
        @java.lang.Deprecated
        public Builder setErrorCode(
                String value) {
            copyOnWrite();
            instance.setErrorCode(value);
            return this;
        }

        /**
         * <code>string error_code = 12 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearErrorCode() {
            copyOnWrite();
            instance.clearErrorCode();
            return this;
        }

        /**
         * <code>string error_code = 12 [deprecated = true];</code>
         *
         * @param value The bytes for errorCode to set.
         */
        @java.lang.Deprecated
        public Builder setErrorCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setErrorCodeBytes(value);
            return this;
        }

        /**
         * <code>string error_description = 13 [deprecated = true];</code>
         *
         * @return The errorDescription.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.error_description is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getErrorDescription() {
            return instance.getErrorDescription();
        }

        /**
         * <code>string error_description = 13 [deprecated = true];</code>
         *
         * @return The bytes for errorDescription.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.error_description is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getErrorDescriptionBytes() {
            return instance.getErrorDescriptionBytes();
        }

        /**
         * <code>string error_description = 13 [deprecated = true];</code>
         *
         * @param value The errorDescription to set.
         */
        @java.lang.Deprecated
        public Builder setErrorDescription(
                String value) {
            copyOnWrite();
            instance.setErrorDescription(value);
            return this;
        }

        /**
         * <code>string error_description = 13 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearErrorDescription() {
            copyOnWrite();
            instance.clearErrorDescription();
            return this;
        }

        /**
         * <code>string error_description = 13 [deprecated = true];</code>
         *
         * @param value The bytes for errorDescription to set.
         */
        @java.lang.Deprecated
        public Builder setErrorDescriptionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setErrorDescriptionBytes(value);
            return this;
        }

        /**
         * <code>string event_name = 14 [deprecated = true];</code>
         *
         * @return The eventName.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.event_name is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public String getEventName() {
            return instance.getEventName();
        }

        /**
         * <code>string event_name = 14 [deprecated = true];</code>
         *
         * @return The bytes for eventName.
         * @deprecated com.dortelix.clickstream.products.common.MiniApps.event_name is deprecated.
         */
        @java.lang.Deprecated
        @java.lang.Override
        public ByteString
        getEventNameBytes() {
            return instance.getEventNameBytes();
        }

        /**
         * <code>string event_name = 14 [deprecated = true];</code>
         *
         * @param value The eventName to set.
         */
        @java.lang.Deprecated
        public Builder setEventName(
                String value) {
            copyOnWrite();
            instance.setEventName(value);
            return this;
        }

        /**
         * <code>string event_name = 14 [deprecated = true];</code>
         */
        @java.lang.Deprecated
        public Builder clearEventName() {
            copyOnWrite();
            instance.clearEventName();
            return this;
        }

        /**
         * <code>string event_name = 14 [deprecated = true];</code>
         *
         * @param value The bytes for eventName to set.
         */
        @java.lang.Deprecated
        public Builder setEventNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEventNameBytes(value);
            return this;
        }

        /**
         * <code>string mini_app_id = 15;</code>
         *
         * @return The miniAppId.
         */
        @java.lang.Override
        public String getMiniAppId() {
            return instance.getMiniAppId();
        }

        /**
         * <code>string mini_app_id = 15;</code>
         *
         * @return The bytes for miniAppId.
         */
        @java.lang.Override
        public ByteString
        getMiniAppIdBytes() {
            return instance.getMiniAppIdBytes();
        }

        /**
         * <code>string mini_app_id = 15;</code>
         *
         * @param value The miniAppId to set.
         */
        public Builder setMiniAppId(
                String value) {
            copyOnWrite();
            instance.setMiniAppId(value);
            return this;
        }

        /**
         * <code>string mini_app_id = 15;</code>
         */
        public Builder clearMiniAppId() {
            copyOnWrite();
            instance.clearMiniAppId();
            return this;
        }

        /**
         * <code>string mini_app_id = 15;</code>
         *
         * @param value The bytes for miniAppId to set.
         */
        public Builder setMiniAppIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMiniAppIdBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MiniApps();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "eventTimestamp_",
                        "targetedApp_",
                        "trafficSource_",
                        "gopayAccountId_",
                        "miniAppVersion_",
                        "userAction_",
                        "completedAction_",
                        "pageId_",
                        "pageName_",
                        "componentId_",
                        "url_",
                        "errorCode_",
                        "errorDescription_",
                        "eventName_",
                        "miniAppId_",
                };
                // Encoded field layout of the message, matching the order of the names above
                String info =
                        "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n" +
                                "\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MiniApps> parser = PARSER;
                if (parser == null) {
                    synchronized (MiniApps.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MiniApps>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final MiniApps DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MiniApps();
        GeneratedMessageLite.registerDefaultInstance(
                MiniApps.class, DEFAULT_INSTANCE);
    }

    public static MiniApps getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MiniApps> PARSER;

    public static com.google.protobuf.Parser<MiniApps> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
