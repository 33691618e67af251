package com.talrirel.webkit.definitions.gpbase;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class GetAppInfoResponse extends
                GeneratedMessageLite<GetAppInfoResponse, GetAppInfoResponse.Builder> implements
        GetAppInfoResponseOrBuilder {
    private GetAppInfoResponse() {
        packageName_ = "";
        appVersion_ = "";
        clickstreamVersion_ = "";
        appThemeMode_ = "";
        hostFlags_ = MapFieldLite.emptyMapField();
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private String packageName_;

    /**
     * <code>string package_name = 1;</code>
     *
     * @return The packageName.
     */
    @Override
    public final String getPackageName() {
        return packageName_;
    }

    /**
     * <code>string package_name = 1;</code>
     *
     * @return The bytes for packageName.
     */
    @Override
    public final ByteString
    getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }

    /**
     * <code>string package_name = 1;</code>
     *
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        packageName_ = value;
    }

    /**
     * <code>string package_name = 1;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }

    /**
     * <code>string package_name = 1;</code>
     *
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int APP_VERSION_FIELD_NUMBER = 2;
    private String appVersion_;

    /**
     * <code>string app_version = 2;</code>
     *
     * @return The appVersion.
     */
    @Override
    public final String getAppVersion() {
        return appVersion_;
    }

    /**
     * <code>string app_version = 2;</code>
     *
     * @return The bytes for appVersion.
     */
    @Override
    public final ByteString
    getAppVersionBytes() {
        return ByteString.copyFromUtf8(appVersion_);
    }

    /**
     * <code>string app_version = 2;</code>
     *
     * @param value The appVersion to set.
     */
    private void setAppVersion(
            String value) {
        appVersion_ = value;
    }

    /**
     * <code>string app_version = 2;</code>
     */
    private void clearAppVersion() {

        appVersion_ = getDefaultInstance().getAppVersion();
    }

    /**
     * <code>string app_version = 2;</code>
     *
     * @param value The bytes for appVersion to set.
     */
    private void setAppVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appVersion_ = value.toStringUtf8();

    }

    public static final int CLICKSTREAM_VERSION_FIELD_NUMBER = 3;
    private String clickstreamVersion_;

    /**
     * <code>string clickstream_version = 3;</code>
     *
     * @return The clickstreamVersion.
     */
    @Override
    public final String getClickstreamVersion() {
        return clickstreamVersion_;
    }

    /**
     * <code>string clickstream_version = 3;</code>
     *
     * @return The bytes for clickstreamVersion.
     */
    @Override
    public final ByteString
    getClickstreamVersionBytes() {
        return ByteString.copyFromUtf8(clickstreamVersion_);
    }

    /**
     * <code>string clickstream_version = 3;</code>
     *
     * @param value The clickstreamVersion to set.
     */
    private void setClickstreamVersion(
            String value) {
        clickstreamVersion_ = value;
    }

    /**
     * <code>string clickstream_version = 3;</code>
     */
    private void clearClickstreamVersion() {

        clickstreamVersion_ = getDefaultInstance().getClickstreamVersion();
    }

    /**
     * <code>string clickstream_version = 3;</code>
     *
     * @param value The bytes for clickstreamVersion to set.
     */
    private void setClickstreamVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        clickstreamVersion_ = value.toStringUtf8();

    }

    public static final int APP_THEME_MODE_FIELD_NUMBER = 4;
    private String appThemeMode_;

    /**
     * <code>string app_theme_mode = 4;</code>
     *
     * @return The appThemeMode.
     */
    @Override
    public final String getAppThemeMode() {
        return appThemeMode_;
    }

    /**
     * <code>string app_theme_mode = 4;</code>
     *
     * @return The bytes for appThemeMode.
     */
    @Override
    public final ByteString
    getAppThemeModeBytes() {
        return ByteString.copyFromUtf8(appThemeMode_);
    }

    /**
     * <code>string app_theme_mode = 4;</code>
     *
     * @param value The appThemeMode to set.
     */
    private void setAppThemeMode(
            String value) {
        appThemeMode_ = value;
    }

    /**
     * <code>string app_theme_mode = 4;</code>
     */
    private void clearAppThemeMode() {

        appThemeMode_ = getDefaultInstance().getAppThemeMode();
    }

    /**
     * <code>string app_theme_mode = 4;</code>
     *
     * @param value The bytes for appThemeMode to set.
     */
    private void setAppThemeModeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appThemeMode_ = value.toStringUtf8();

    }

    public static final int HOST_FLAGS_FIELD_NUMBER = 5;

    static final class HostFlagsDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite
                        .<String, String>newDefaultInstance(
                                WireFormat.FieldType.STRING, "",
                                WireFormat.FieldType.STRING, "");

        private HostFlagsDefaultEntryHolder() {
        }
    }

    private MapFieldLite<
            String, String> hostFlags_;

    private MapFieldLite<String, String>
    internalGetHostFlags() {
        return hostFlags_;
    }

    private MapFieldLite<String, String>
    internalGetMutableHostFlags() {
        if (!hostFlags_.isMutable()) {
            hostFlags_ = hostFlags_.mutableCopy();
        }
        return hostFlags_;
    }

    @Override
    public final int getHostFlagsCount() {
        return internalGetHostFlags().size();
    }

    /**
     * <code>map&lt;string, string&gt; host_flags = 5;</code>
     */

    @Override
    public final boolean containsHostFlags(
            String key) {
        return internalGetHostFlags().containsKey(key);
    }

    /**
     * Use {@link #getHostFlagsMap()} instead.
     */
    @Override
    @Deprecated
    public final Map<String, String> getHostFlags() {
        return getHostFlagsMap();
    }

    /**
     * <code>map&lt;string, string&gt; host_flags = 5;</code>
     */

    @Override
    public final Map<String, String> getHostFlagsMap() {
        return Collections.unmodifiableMap(
                internalGetHostFlags());
    }

    /**
     * <code>map&lt;string, string&gt; host_flags = 5;</code>
     */

    @Override
    public final String getHostFlagsOrDefault(
            String key,
            String defaultValue) {
        MapFieldLite<String, String> map =
                internalGetHostFlags();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, string&gt; host_flags = 5;</code>
     */

    @Override
    public final String getHostFlagsOrThrow(
            String key) {
        MapFieldLite<String, String> map =
                internalGetHostFlags();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutableHostFlagsMap() {
        return internalGetMutableHostFlags();
    }

    public static GetAppInfoResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAppInfoResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAppInfoResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAppInfoResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAppInfoResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAppInfoResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAppInfoResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAppInfoResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAppInfoResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAppInfoResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAppInfoResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAppInfoResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetAppInfoResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetAppInfoResponse, Builder> implements
            GetAppInfoResponseOrBuilder {
        // Construct using GetAppInfoResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string package_name = 1;</code>
         *
         * @return The packageName.
         */
        @Override
        public final String getPackageName() {
            return instance.getPackageName();
        }

        /**
         * <code>string package_name = 1;</code>
         *
         * @return The bytes for packageName.
         */
        @Override
        public final ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }

        /**
         * <code>string package_name = 1;</code>
         *
         * @param value The packageName to set.
         * @return This builder for chaining.
         */
        public final Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }

        /**
         * <code>string package_name = 1;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }

        /**
         * <code>string package_name = 1;</code>
         *
         * @param value The bytes for packageName to set.
         * @return This builder for chaining.
         */
        public final Builder setPackageNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        /**
         * <code>string app_version = 2;</code>
         *
         * @return The appVersion.
         */
        @Override
        public final String getAppVersion() {
            return instance.getAppVersion();
        }

        /**
         * <code>string app_version = 2;</code>
         *
         * @return The bytes for appVersion.
         */
        @Override
        public final ByteString
        getAppVersionBytes() {
            return instance.getAppVersionBytes();
        }

        /**
         * <code>string app_version = 2;</code>
         *
         * @param value The appVersion to set.
         * @return This builder for chaining.
         */
        public final Builder setAppVersion(
                String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }

        /**
         * <code>string app_version = 2;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearAppVersion() {
            copyOnWrite();
            instance.clearAppVersion();
            return this;
        }

        /**
         * <code>string app_version = 2;</code>
         *
         * @param value The bytes for appVersion to set.
         * @return This builder for chaining.
         */
        public final Builder setAppVersionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppVersionBytes(value);
            return this;
        }

        /**
         * <code>string clickstream_version = 3;</code>
         *
         * @return The clickstreamVersion.
         */
        @Override
        public final String getClickstreamVersion() {
            return instance.getClickstreamVersion();
        }

        /**
         * <code>string clickstream_version = 3;</code>
         *
         * @return The bytes for clickstreamVersion.
         */
        @Override
        public final ByteString
        getClickstreamVersionBytes() {
            return instance.getClickstreamVersionBytes();
        }

        /**
         * <code>string clickstream_version = 3;</code>
         *
         * @param value The clickstreamVersion to set.
         * @return This builder for chaining.
         */
        public final Builder setClickstreamVersion(
                String value) {
            copyOnWrite();
            instance.setClickstreamVersion(value);
            return this;
        }

        /**
         * <code>string clickstream_version = 3;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearClickstreamVersion() {
            copyOnWrite();
            instance.clearClickstreamVersion();
            return this;
        }

        /**
         * <code>string clickstream_version = 3;</code>
         *
         * @param value The bytes for clickstreamVersion to set.
         * @return This builder for chaining.
         */
        public final Builder setClickstreamVersionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setClickstreamVersionBytes(value);
            return this;
        }

        /**
         * <code>string app_theme_mode = 4;</code>
         *
         * @return The appThemeMode.
         */
        @Override
        public final String getAppThemeMode() {
            return instance.getAppThemeMode();
        }

        /**
         * <code>string app_theme_mode = 4;</code>
         *
         * @return The bytes for appThemeMode.
         */
        @Override
        public final ByteString
        getAppThemeModeBytes() {
            return instance.getAppThemeModeBytes();
        }

        /**
         * <code>string app_theme_mode = 4;</code>
         *
         * @param value The appThemeMode to set.
         * @return This builder for chaining.
         */
        public final Builder setAppThemeMode(
                String value) {
            copyOnWrite();
            instance.setAppThemeMode(value);
            return this;
        }

        /**
         * <code>string app_theme_mode = 4;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearAppThemeMode() {
            copyOnWrite();
            instance.clearAppThemeMode();
            return this;
        }

        /**
         * <code>string app_theme_mode = 4;</code>
         *
         * @param value The bytes for appThemeMode to set.
         * @return This builder for chaining.
         */
        public final Builder setAppThemeModeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppThemeModeBytes(value);
            return this;
        }


        @Override
        public final int getHostFlagsCount() {
            return instance.getHostFlagsMap().size();
        }

        /**
         * <code>map&lt;string, string&gt; host_flags = 5;</code>
         */

        @Override
        public final boolean containsHostFlags(
                String key) {
            return instance.getHostFlagsMap().containsKey(key);
        }

        public final Builder clearHostFlags() {
            copyOnWrite();
            instance.getMutableHostFlagsMap().clear();
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; host_flags = 5;</code>
         */

        public final Builder removeHostFlags(
                String key) {
            copyOnWrite();
            instance.getMutableHostFlagsMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getHostFlagsMap()} instead.
         */
        @Override
        @Deprecated
        public final Map<String, String> getHostFlags() {
            return getHostFlagsMap();
        }

        /**
         * <code>map&lt;string, string&gt; host_flags = 5;</code>
         */
        @Override
        public final Map<String, String> getHostFlagsMap() {
            return Collections.unmodifiableMap(
                    instance.getHostFlagsMap());
        }

        /**
         * <code>map&lt;string, string&gt; host_flags = 5;</code>
         */

        @Override
        public final String getHostFlagsOrDefault(
                String key,
                String defaultValue) {
            Map<String, String> map = instance.getHostFlagsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;string, string&gt; host_flags = 5;</code>
         */

        @Override
        public final String getHostFlagsOrThrow(
                String key) {
            Map<String, String> map = instance.getHostFlagsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public final Builder putHostFlags(
                String key,
                String value) {
            copyOnWrite();
            instance.getMutableHostFlagsMap().put(key, value);
            return this;
        }

        public final Builder putAllHostFlags(
                Map<String, String> values) {
            copyOnWrite();
            instance.getMutableHostFlagsMap().putAll(values);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetAppInfoResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "packageName_",
                        "appVersion_",
                        "clickstreamVersion_",
                        "appThemeMode_",
                        "hostFlags_",
                        HostFlagsDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u00052";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetAppInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAppInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetAppInfoResponse>(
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


    private static final GetAppInfoResponse DEFAULT_INSTANCE;

    static {
        GetAppInfoResponse defaultInstance = new GetAppInfoResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetAppInfoResponse.class, defaultInstance);
    }

    public static GetAppInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetAppInfoResponse> PARSER;

    public static com.google.protobuf.Parser<GetAppInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
