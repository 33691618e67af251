package com.talrirel.webkit.definitions.gpsystem;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class GetSystemInfoResponse extends
        com.google.protobuf.GeneratedMessageLite<
                GetSystemInfoResponse, GetSystemInfoResponse.Builder> implements
        GetSystemInfoResponseOrBuilder {
    private GetSystemInfoResponse() {
        model_ = "";
        brand_ = "";
        platform_ = "";
        language_ = "";
        storage_ = "";
        uuid_ = "";
        idfa_ = "";
        idfv_ = "";
    }

    /**
     * <pre>
     *系统标题，如 kappx , galuga
     * </pre>
     *
     * <code>string model = 1;</code>
     */
    public static final int MODEL_FIELD_NUMBER = 1;
    private String model_;

    /**
     * <pre>
     *系统标题，如 kappx , galuga
     * </pre>
     *
     * <code>string model = 1;</code>
     */
    @Override
    public String getModel() {
        return model_;
    }

    /**
     * <pre>
     *系统标题，如 kappx , galuga
     * </pre>
     *
     * <code>string model = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getModelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(model_);
    }

    /**
     * <pre>
     *系统标题，如 kappx , galuga
     * </pre>
     *
     * <code>string model = 1;</code>
     */
    private void setModel(
            String value) {
        model_ = value;
    }

    /**
     * <pre>
     *系统标题，如 kappx , galuga
     * </pre>
     *
     * <code>string model = 1;</code>
     */
    private void clearModel() {

        model_ = getDefaultInstance().getModel();
    }

    /**
     * <pre>
     *系统标题，如 kappx , galuga
     * </pre>
     *
     * <code>string model = 1;</code>
     */
    private void setModelBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        model_ = value.toStringUtf8();

    }

    public static final int BRAND_FIELD_NUMBER = 2;
    private String brand_;

    /**
     * <pre>
     *系统品牌，如 kappx , galuga。 IOS 固定为 apple
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    @Override
    public String getBrand() {
        return brand_;
    }

    /**
     * <pre>
     *系统品牌，如 kappx , galuga。 IOS 固定为 apple
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getBrandBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(brand_);
    }

    /**
     * <pre>
     *系统品牌，如 kappx , galuga。 IOS 固定为 apple
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    private void setBrand(
            String value) {
        brand_ = value;
    }

    /**
     * <pre>
     *系统品牌，如 kappx , galuga。 IOS 固定为 apple
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    private void clearBrand() {

        brand_ = getDefaultInstance().getBrand();
    }

    /**
     * <pre>
     *系统品牌，如 kappx , galuga。 IOS 固定为 apple
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    private void setBrandBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        brand_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private String platform_;

    /**
     * <pre>
     *平台名字，如 android , ios, windows ,macos ,linux
     * </pre>
     *
     * <code>string platform = 3;</code>
     */
    @Override
    public String getPlatform() {
        return platform_;
    }

    /**
     * <pre>
     *平台名字，如 android , ios, windows ,macos ,linux
     * </pre>
     *
     * <code>string platform = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getPlatformBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(platform_);
    }

    /**
     * <pre>
     *平台名字，如 android , ios, windows ,macos ,linux
     * </pre>
     *
     * <code>string platform = 3;</code>
     */
    private void setPlatform(
            String value) {
        platform_ = value;
    }

    /**
     * <pre>
     *平台名字，如 android , ios, windows ,macos ,linux
     * </pre>
     *
     * <code>string platform = 3;</code>
     */
    private void clearPlatform() {

        platform_ = getDefaultInstance().getPlatform();
    }

    /**
     * <pre>
     *平台名字，如 android , ios, windows ,macos ,linux
     * </pre>
     *
     * <code>string platform = 3;</code>
     */
    private void setPlatformBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        platform_ = value.toStringUtf8();

    }

    public static final int SYSTEM_FIELD_NUMBER = 4;
    private int system_;

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>int32 system = 4;</code>
     */
    @Override
    public int getSystem() {
        return system_;
    }

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>int32 system = 4;</code>
     */
    private void setSystem(int value) {

        system_ = value;
    }

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>int32 system = 4;</code>
     */
    private void clearSystem() {

        system_ = 0;
    }

    public static final int SCREEN_WIDTH_FIELD_NUMBER = 5;
    private int screenWidth_;

    /**
     * <pre>
     *屏幕宽度
     * </pre>
     *
     * <code>int32 screen_width = 5;</code>
     */
    @Override
    public int getScreenWidth() {
        return screenWidth_;
    }

    /**
     * <pre>
     *屏幕宽度
     * </pre>
     *
     * <code>int32 screen_width = 5;</code>
     */
    private void setScreenWidth(int value) {

        screenWidth_ = value;
    }

    /**
     * <pre>
     *屏幕宽度
     * </pre>
     *
     * <code>int32 screen_width = 5;</code>
     */
    private void clearScreenWidth() {

        screenWidth_ = 0;
    }

    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 6;
    private int screenHeight_;

    /**
     * <pre>
     *屏幕高度
     * </pre>
     *
     * <code>int32 screen_height = 6;</code>
     */
    @Override
    public int getScreenHeight() {
        return screenHeight_;
    }

    /**
     * <pre>
     *屏幕高度
     * </pre>
     *
     * <code>int32 screen_height = 6;</code>
     */
    private void setScreenHeight(int value) {

        screenHeight_ = value;
    }

    /**
     * <pre>
     *屏幕高度
     * </pre>
     *
     * <code>int32 screen_height = 6;</code>
     */
    private void clearScreenHeight() {

        screenHeight_ = 0;
    }

    public static final int DENSITY_FIELD_NUMBER = 7;
    private double density_;

    /**
     * <pre>
     *屏幕像素密度
     * </pre>
     *
     * <code>double density = 7;</code>
     */
    @Override
    public double getDensity() {
        return density_;
    }

    /**
     * <pre>
     *屏幕像素密度
     * </pre>
     *
     * <code>double density = 7;</code>
     */
    private void setDensity(double value) {

        density_ = value;
    }

    /**
     * <pre>
     *屏幕像素密度
     * </pre>
     *
     * <code>double density = 7;</code>
     */
    private void clearDensity() {

        density_ = 0D;
    }

    public static final int DPI_FIELD_NUMBER = 8;
    private int dpi_;

    /**
     * <pre>
     *屏幕dpi
     * </pre>
     *
     * <code>int32 dpi = 8;</code>
     */
    @Override
    public int getDpi() {
        return dpi_;
    }

    /**
     * <pre>
     *屏幕dpi
     * </pre>
     *
     * <code>int32 dpi = 8;</code>
     */
    private void setDpi(int value) {

        dpi_ = value;
    }

    /**
     * <pre>
     *屏幕dpi
     * </pre>
     *
     * <code>int32 dpi = 8;</code>
     */
    private void clearDpi() {

        dpi_ = 0;
    }

    public static final int LANGUAGE_FIELD_NUMBER = 9;
    private String language_;

    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string language = 9;</code>
     */
    @Override
    public String getLanguage() {
        return language_;
    }

    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string language = 9;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getLanguageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }

    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string language = 9;</code>
     */
    private void setLanguage(
            String value) {
        language_ = value;
    }

    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string language = 9;</code>
     */
    private void clearLanguage() {

        language_ = getDefaultInstance().getLanguage();
    }

    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string language = 9;</code>
     */
    private void setLanguageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        language_ = value.toStringUtf8();

    }

    public static final int CURRENT_BATTERY_FIELD_NUMBER = 10;
    private int currentBattery_;

    /**
     * <pre>
     *当前电池剩余电量
     * </pre>
     *
     * <code>int32 current_battery = 10;</code>
     */
    @Override
    public int getCurrentBattery() {
        return currentBattery_;
    }

    /**
     * <pre>
     *当前电池剩余电量
     * </pre>
     *
     * <code>int32 current_battery = 10;</code>
     */
    private void setCurrentBattery(int value) {

        currentBattery_ = value;
    }

    /**
     * <pre>
     *当前电池剩余电量
     * </pre>
     *
     * <code>int32 current_battery = 10;</code>
     */
    private void clearCurrentBattery() {

        currentBattery_ = 0;
    }

    public static final int STORAGE_FIELD_NUMBER = 11;
    private String storage_;

    /**
     * <pre>
     *存储空间
     * </pre>
     *
     * <code>string storage = 11;</code>
     */
    @Override
    public String getStorage() {
        return storage_;
    }

    /**
     * <pre>
     *存储空间
     * </pre>
     *
     * <code>string storage = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getStorageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(storage_);
    }

    /**
     * <pre>
     *存储空间
     * </pre>
     *
     * <code>string storage = 11;</code>
     */
    private void setStorage(
            String value) {
        storage_ = value;
    }

    /**
     * <pre>
     *存储空间
     * </pre>
     *
     * <code>string storage = 11;</code>
     */
    private void clearStorage() {

        storage_ = getDefaultInstance().getStorage();
    }

    /**
     * <pre>
     *存储空间
     * </pre>
     *
     * <code>string storage = 11;</code>
     */
    private void setStorageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        storage_ = value.toStringUtf8();

    }

    public static final int UUID_FIELD_NUMBER = 12;
    private String uuid_;

    /**
     * <pre>
     * uuid  分别是 android id和ios keychain内获取的id
     * </pre>
     *
     * <code>string uuid = 12;</code>
     */
    @Override
    public String getUuid() {
        return uuid_;
    }

    /**
     * <pre>
     * uuid  分别是 android id和ios keychain内获取的id
     * </pre>
     *
     * <code>string uuid = 12;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uuid_);
    }

    /**
     * <pre>
     * uuid  分别是 android id和ios keychain内获取的id
     * </pre>
     *
     * <code>string uuid = 12;</code>
     */
    private void setUuid(
            String value) {
        uuid_ = value;
    }

    /**
     * <pre>
     * uuid  分别是 android id和ios keychain内获取的id
     * </pre>
     *
     * <code>string uuid = 12;</code>
     */
    private void clearUuid() {

        uuid_ = getDefaultInstance().getUuid();
    }

    /**
     * <pre>
     * uuid  分别是 android id和ios keychain内获取的id
     * </pre>
     *
     * <code>string uuid = 12;</code>
     */
    private void setUuidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uuid_ = value.toStringUtf8();

    }

    public static final int IDFA_FIELD_NUMBER = 13;
    private String idfa_;

    /**
     * <pre>
     *idfa
     * </pre>
     *
     * <code>string idfa = 13;</code>
     */
    @Override
    public String getIdfa() {
        return idfa_;
    }

    /**
     * <pre>
     *idfa
     * </pre>
     *
     * <code>string idfa = 13;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getIdfaBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(idfa_);
    }

    /**
     * <pre>
     *idfa
     * </pre>
     *
     * <code>string idfa = 13;</code>
     */
    private void setIdfa(
            String value) {
        idfa_ = value;
    }

    /**
     * <pre>
     *idfa
     * </pre>
     *
     * <code>string idfa = 13;</code>
     */
    private void clearIdfa() {

        idfa_ = getDefaultInstance().getIdfa();
    }

    /**
     * <pre>
     *idfa
     * </pre>
     *
     * <code>string idfa = 13;</code>
     */
    private void setIdfaBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        idfa_ = value.toStringUtf8();

    }

    public static final int IDFV_FIELD_NUMBER = 14;
    private String idfv_;

    /**
     * <pre>
     * IOS 独有
     * </pre>
     *
     * <code>string idfv = 14;</code>
     */
    @Override
    public String getIdfv() {
        return idfv_;
    }

    /**
     * <pre>
     * IOS 独有
     * </pre>
     *
     * <code>string idfv = 14;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getIdfvBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(idfv_);
    }

    /**
     * <pre>
     * IOS 独有
     * </pre>
     *
     * <code>string idfv = 14;</code>
     */
    private void setIdfv(
            String value) {
        idfv_ = value;
    }

    /**
     * <pre>
     * IOS 独有
     * </pre>
     *
     * <code>string idfv = 14;</code>
     */
    private void clearIdfv() {

        idfv_ = getDefaultInstance().getIdfv();
    }

    /**
     * <pre>
     * IOS 独有
     * </pre>
     *
     * <code>string idfv = 14;</code>
     */
    private void setIdfvBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        idfv_ = value.toStringUtf8();

    }

    public static final int IS_EMULATOR_FIELD_NUMBER = 15;
    private boolean isEmulator_;

    /**
     * <code>bool is_emulator = 15;</code>
     */
    @Override
    public boolean getIsEmulator() {
        return isEmulator_;
    }

    /**
     * <code>bool is_emulator = 15;</code>
     */
    private void setIsEmulator(boolean value) {

        isEmulator_ = value;
    }

    /**
     * <code>bool is_emulator = 15;</code>
     */
    private void clearIsEmulator() {

        isEmulator_ = false;
    }

    public static GetSystemInfoResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetSystemInfoResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSystemInfoResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetSystemInfoResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSystemInfoResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetSystemInfoResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSystemInfoResponse parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetSystemInfoResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSystemInfoResponse parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetSystemInfoResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSystemInfoResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetSystemInfoResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetSystemInfoResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetSystemInfoResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "model_",
                        "brand_",
                        "platform_",
                        "system_",
                        "screenWidth_",
                        "screenHeight_",
                        "density_",
                        "dpi_",
                        "language_",
                        "currentBattery_",
                        "storage_",
                        "uuid_",
                        "idfa_",
                        "idfv_",
                        "isEmulator_",
                };
                String info =
                        "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0000\b" +
                                "\u0004\t\u0208\n\u0004\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetSystemInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSystemInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetSystemInfoResponse>(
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


    private static final GetSystemInfoResponse DEFAULT_INSTANCE;

    static {
        GetSystemInfoResponse defaultInstance = new GetSystemInfoResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetSystemInfoResponse.class, defaultInstance);
    }

    public static GetSystemInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetSystemInfoResponse> PARSER;

    public static com.google.protobuf.Parser<GetSystemInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetSystemInfoResponse, Builder> implements
            GetSystemInfoResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *系统标题，如 kappx , galuga
         * </pre>
         *
         * <code>string model = 1;</code>
         */
        @Override
        public String getModel() {
            return instance.getModel();
        }

        /**
         * <pre>
         *系统标题，如 kappx , galuga
         * </pre>
         *
         * <code>string model = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getModelBytes() {
            return instance.getModelBytes();
        }

        /**
         * <pre>
         *系统标题，如 kappx , galuga
         * </pre>
         *
         * <code>string model = 1;</code>
         */
        public Builder setModel(
                String value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }

        /**
         * <pre>
         *系统标题，如 kappx , galuga
         * </pre>
         *
         * <code>string model = 1;</code>
         */
        public Builder clearModel() {
            copyOnWrite();
            instance.clearModel();
            return this;
        }

        /**
         * <pre>
         *系统标题，如 kappx , galuga
         * </pre>
         *
         * <code>string model = 1;</code>
         */
        public Builder setModelBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setModelBytes(value);
            return this;
        }

        /**
         * <pre>
         *系统品牌，如 kappx , galuga。 IOS 固定为 apple
         * </pre>
         *
         * <code>string brand = 2;</code>
         */
        @Override
        public String getBrand() {
            return instance.getBrand();
        }

        /**
         * <pre>
         *系统品牌，如 kappx , galuga。 IOS 固定为 apple
         * </pre>
         *
         * <code>string brand = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getBrandBytes() {
            return instance.getBrandBytes();
        }

        /**
         * <pre>
         *系统品牌，如 kappx , galuga。 IOS 固定为 apple
         * </pre>
         *
         * <code>string brand = 2;</code>
         */
        public Builder setBrand(
                String value) {
            copyOnWrite();
            instance.setBrand(value);
            return this;
        }

        /**
         * <pre>
         *系统品牌，如 kappx , galuga。 IOS 固定为 apple
         * </pre>
         *
         * <code>string brand = 2;</code>
         */
        public Builder clearBrand() {
            copyOnWrite();
            instance.clearBrand();
            return this;
        }

        /**
         * <pre>
         *系统品牌，如 kappx , galuga。 IOS 固定为 apple
         * </pre>
         *
         * <code>string brand = 2;</code>
         */
        public Builder setBrandBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBrandBytes(value);
            return this;
        }

        /**
         * <pre>
         *平台名字，如 android , ios, windows ,macos ,linux
         * </pre>
         *
         * <code>string platform = 3;</code>
         */
        @Override
        public String getPlatform() {
            return instance.getPlatform();
        }

        /**
         * <pre>
         *平台名字，如 android , ios, windows ,macos ,linux
         * </pre>
         *
         * <code>string platform = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPlatformBytes() {
            return instance.getPlatformBytes();
        }

        /**
         * <pre>
         *平台名字，如 android , ios, windows ,macos ,linux
         * </pre>
         *
         * <code>string platform = 3;</code>
         */
        public Builder setPlatform(
                String value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

        /**
         * <pre>
         *平台名字，如 android , ios, windows ,macos ,linux
         * </pre>
         *
         * <code>string platform = 3;</code>
         */
        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }

        /**
         * <pre>
         *平台名字，如 android , ios, windows ,macos ,linux
         * </pre>
         *
         * <code>string platform = 3;</code>
         */
        public Builder setPlatformBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPlatformBytes(value);
            return this;
        }

        /**
         * <pre>
         *操作系统
         * </pre>
         *
         * <code>int32 system = 4;</code>
         */
        @Override
        public int getSystem() {
            return instance.getSystem();
        }

        /**
         * <pre>
         *操作系统
         * </pre>
         *
         * <code>int32 system = 4;</code>
         */
        public Builder setSystem(int value) {
            copyOnWrite();
            instance.setSystem(value);
            return this;
        }

        /**
         * <pre>
         *操作系统
         * </pre>
         *
         * <code>int32 system = 4;</code>
         */
        public Builder clearSystem() {
            copyOnWrite();
            instance.clearSystem();
            return this;
        }

        /**
         * <pre>
         *屏幕宽度
         * </pre>
         *
         * <code>int32 screen_width = 5;</code>
         */
        @Override
        public int getScreenWidth() {
            return instance.getScreenWidth();
        }

        /**
         * <pre>
         *屏幕宽度
         * </pre>
         *
         * <code>int32 screen_width = 5;</code>
         */
        public Builder setScreenWidth(int value) {
            copyOnWrite();
            instance.setScreenWidth(value);
            return this;
        }

        /**
         * <pre>
         *屏幕宽度
         * </pre>
         *
         * <code>int32 screen_width = 5;</code>
         */
        public Builder clearScreenWidth() {
            copyOnWrite();
            instance.clearScreenWidth();
            return this;
        }

        /**
         * <pre>
         *屏幕高度
         * </pre>
         *
         * <code>int32 screen_height = 6;</code>
         */
        @Override
        public int getScreenHeight() {
            return instance.getScreenHeight();
        }

        /**
         * <pre>
         *屏幕高度
         * </pre>
         *
         * <code>int32 screen_height = 6;</code>
         */
        public Builder setScreenHeight(int value) {
            copyOnWrite();
            instance.setScreenHeight(value);
            return this;
        }

        /**
         * <pre>
         *屏幕高度
         * </pre>
         *
         * <code>int32 screen_height = 6;</code>
         */
        public Builder clearScreenHeight() {
            copyOnWrite();
            instance.clearScreenHeight();
            return this;
        }

        /**
         * <pre>
         *屏幕像素密度
         * </pre>
         *
         * <code>double density = 7;</code>
         */
        @Override
        public double getDensity() {
            return instance.getDensity();
        }

        /**
         * <pre>
         *屏幕像素密度
         * </pre>
         *
         * <code>double density = 7;</code>
         */
        public Builder setDensity(double value) {
            copyOnWrite();
            instance.setDensity(value);
            return this;
        }

        /**
         * <pre>
         *屏幕像素密度
         * </pre>
         *
         * <code>double density = 7;</code>
         */
        public Builder clearDensity() {
            copyOnWrite();
            instance.clearDensity();
            return this;
        }

        /**
         * <pre>
         *屏幕dpi
         * </pre>
         *
         * <code>int32 dpi = 8;</code>
         */
        @Override
        public int getDpi() {
            return instance.getDpi();
        }

        /**
         * <pre>
         *屏幕dpi
         * </pre>
         *
         * <code>int32 dpi = 8;</code>
         */
        public Builder setDpi(int value) {
            copyOnWrite();
            instance.setDpi(value);
            return this;
        }

        /**
         * <pre>
         *屏幕dpi
         * </pre>
         *
         * <code>int32 dpi = 8;</code>
         */
        public Builder clearDpi() {
            copyOnWrite();
            instance.clearDpi();
            return this;
        }

        /**
         * <pre>
         *语言
         * </pre>
         *
         * <code>string language = 9;</code>
         */
        @Override
        public String getLanguage() {
            return instance.getLanguage();
        }

        /**
         * <pre>
         *语言
         * </pre>
         *
         * <code>string language = 9;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getLanguageBytes() {
            return instance.getLanguageBytes();
        }

        /**
         * <pre>
         *语言
         * </pre>
         *
         * <code>string language = 9;</code>
         */
        public Builder setLanguage(
                String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }

        /**
         * <pre>
         *语言
         * </pre>
         *
         * <code>string language = 9;</code>
         */
        public Builder clearLanguage() {
            copyOnWrite();
            instance.clearLanguage();
            return this;
        }

        /**
         * <pre>
         *语言
         * </pre>
         *
         * <code>string language = 9;</code>
         */
        public Builder setLanguageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLanguageBytes(value);
            return this;
        }

        /**
         * <pre>
         *当前电池剩余电量
         * </pre>
         *
         * <code>int32 current_battery = 10;</code>
         */
        @Override
        public int getCurrentBattery() {
            return instance.getCurrentBattery();
        }

        /**
         * <pre>
         *当前电池剩余电量
         * </pre>
         *
         * <code>int32 current_battery = 10;</code>
         */
        public Builder setCurrentBattery(int value) {
            copyOnWrite();
            instance.setCurrentBattery(value);
            return this;
        }

        /**
         * <pre>
         *当前电池剩余电量
         * </pre>
         *
         * <code>int32 current_battery = 10;</code>
         */
        public Builder clearCurrentBattery() {
            copyOnWrite();
            instance.clearCurrentBattery();
            return this;
        }

        /**
         * <pre>
         *存储空间
         * </pre>
         *
         * <code>string storage = 11;</code>
         */
        @Override
        public String getStorage() {
            return instance.getStorage();
        }

        /**
         * <pre>
         *存储空间
         * </pre>
         *
         * <code>string storage = 11;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getStorageBytes() {
            return instance.getStorageBytes();
        }

        /**
         * <pre>
         *存储空间
         * </pre>
         *
         * <code>string storage = 11;</code>
         */
        public Builder setStorage(
                String value) {
            copyOnWrite();
            instance.setStorage(value);
            return this;
        }

        /**
         * <pre>
         *存储空间
         * </pre>
         *
         * <code>string storage = 11;</code>
         */
        public Builder clearStorage() {
            copyOnWrite();
            instance.clearStorage();
            return this;
        }

        /**
         * <pre>
         *存储空间
         * </pre>
         *
         * <code>string storage = 11;</code>
         */
        public Builder setStorageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStorageBytes(value);
            return this;
        }

        /**
         * <pre>
         * uuid  分别是 android id和ios keychain内获取的id
         * </pre>
         *
         * <code>string uuid = 12;</code>
         */
        @Override
        public String getUuid() {
            return instance.getUuid();
        }

        /**
         * <pre>
         * uuid  分别是 android id和ios keychain内获取的id
         * </pre>
         *
         * <code>string uuid = 12;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUuidBytes() {
            return instance.getUuidBytes();
        }

        /**
         * <pre>
         * uuid  分别是 android id和ios keychain内获取的id
         * </pre>
         *
         * <code>string uuid = 12;</code>
         */
        public Builder setUuid(
                String value) {
            copyOnWrite();
            instance.setUuid(value);
            return this;
        }

        /**
         * <pre>
         * uuid  分别是 android id和ios keychain内获取的id
         * </pre>
         *
         * <code>string uuid = 12;</code>
         */
        public Builder clearUuid() {
            copyOnWrite();
            instance.clearUuid();
            return this;
        }

        /**
         * <pre>
         * uuid  分别是 android id和ios keychain内获取的id
         * </pre>
         *
         * <code>string uuid = 12;</code>
         */
        public Builder setUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUuidBytes(value);
            return this;
        }

        /**
         * <pre>
         *idfa
         * </pre>
         *
         * <code>string idfa = 13;</code>
         */
        @Override
        public String getIdfa() {
            return instance.getIdfa();
        }

        /**
         * <pre>
         *idfa
         * </pre>
         *
         * <code>string idfa = 13;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getIdfaBytes() {
            return instance.getIdfaBytes();
        }

        /**
         * <pre>
         *idfa
         * </pre>
         *
         * <code>string idfa = 13;</code>
         */
        public Builder setIdfa(
                String value) {
            copyOnWrite();
            instance.setIdfa(value);
            return this;
        }

        /**
         * <pre>
         *idfa
         * </pre>
         *
         * <code>string idfa = 13;</code>
         */
        public Builder clearIdfa() {
            copyOnWrite();
            instance.clearIdfa();
            return this;
        }

        /**
         * <pre>
         *idfa
         * </pre>
         *
         * <code>string idfa = 13;</code>
         */
        public Builder setIdfaBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdfaBytes(value);
            return this;
        }

        /**
         * <pre>
         * IOS 独有
         * </pre>
         *
         * <code>string idfv = 14;</code>
         */
        @Override
        public String getIdfv() {
            return instance.getIdfv();
        }

        /**
         * <pre>
         * IOS 独有
         * </pre>
         *
         * <code>string idfv = 14;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getIdfvBytes() {
            return instance.getIdfvBytes();
        }

        /**
         * <pre>
         * IOS 独有
         * </pre>
         *
         * <code>string idfv = 14;</code>
         */
        public Builder setIdfv(
                String value) {
            copyOnWrite();
            instance.setIdfv(value);
            return this;
        }

        /**
         * <pre>
         * IOS 独有
         * </pre>
         *
         * <code>string idfv = 14;</code>
         */
        public Builder clearIdfv() {
            copyOnWrite();
            instance.clearIdfv();
            return this;
        }

        /**
         * <pre>
         * IOS 独有
         * </pre>
         *
         * <code>string idfv = 14;</code>
         */
        public Builder setIdfvBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdfvBytes(value);
            return this;
        }

        /**
         * <code>bool is_emulator = 15;</code>
         */
        @Override
        public boolean getIsEmulator() {
            return instance.getIsEmulator();
        }

        /**
         * <code>bool is_emulator = 15;</code>
         */
        public Builder setIsEmulator(boolean value) {
            copyOnWrite();
            instance.setIsEmulator(value);
            return this;
        }

        /**
         * <code>bool is_emulator = 15;</code>
         */
        public Builder clearIsEmulator() {
            copyOnWrite();
            instance.clearIsEmulator();
            return this;
        }
    }
}
