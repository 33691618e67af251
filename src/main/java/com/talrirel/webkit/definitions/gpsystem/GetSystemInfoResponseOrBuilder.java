package com.talrirel.webkit.definitions.gpsystem;

/**
 * Read-only view shared by the message and its Builder, so callers can take either one. String
 * fields come back as "" when unset, never null, because the message constructor sets each to "".
 * Numeric fields default to 0, density to 0.0 and is_emulator to false. The *Bytes getters encode
 * the string as UTF-8 on each call rather than caching a ByteString. On the Builder, every getter
 * reads the instance the builder currently holds, so it reflects setters called earlier on that
 * builder. A message obtained from build() does not change with later builder calls, because each
 * setter calls copyOnWrite() first. Field numbers 1 to 15 are the wire tags and must stay in step
 * with the .proto definition.
 */
public interface GetSystemInfoResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *系统标题，如 kappx , galuga
     * </pre>
     *
     * <code>string model = 1;</code>
     */
    String getModel();

    /**
     * <pre>
     *系统标题，如 kappx , galuga
     * </pre>
     *
     * <code>string model = 1;</code>
     */
    com.google.protobuf.ByteString
    getModelBytes();

    /**
     * <pre>
     *系统品牌，如 kappx , galuga。 IOS 固定为 apple
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    String getBrand();

    /**
     * <pre>
     *系统品牌，如 kappx , galuga。 IOS 固定为 apple
     * </pre>
     *
     * <code>string brand = 2;</code>
     */
    com.google.protobuf.ByteString
    getBrandBytes();

    /**
     * <pre>
     *平台名字，如 android , ios, windows ,macos ,linux
     * </pre>
     *
     * <code>string platform = 3;</code>
     */
    String getPlatform();

    /**
     * <pre>
     *平台名字，如 android , ios, windows ,macos ,linux
     * </pre>
     *
     * <code>string platform = 3;</code>
     */
    com.google.protobuf.ByteString
    getPlatformBytes();

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>int32 system = 4;</code>
     */
    int getSystem();

    /**
     * <pre>
     *屏幕宽度
     * </pre>
     *
     * <code>int32 screen_width = 5;</code>
     */
    int getScreenWidth();

    /**
     * <pre>
     *屏幕高度
     * </pre>
     *
     * <code>int32 screen_height = 6;</code>
     */
    int getScreenHeight();

    /**
     * <pre>
     *屏幕像素密度
     * </pre>
     *
     * <code>double density = 7;</code>
     */
    double getDensity();

    /**
     * <pre>
     *屏幕dpi
     * </pre>
     *
     * <code>int32 dpi = 8;</code>
     */
    int getDpi();

    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string language = 9;</code>
     */
    String getLanguage();

    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string language = 9;</code>
     */
    com.google.protobuf.ByteString
    getLanguageBytes();

    /**
     * <pre>
     *当前电池剩余电量
     * </pre>
     *
     * <code>int32 current_battery = 10;</code>
     */
    int getCurrentBattery();

    /**
     * <pre>
     *存储空间
     * </pre>
     *
     * <code>string storage = 11;</code>
     */
    String getStorage();

    /**
     * <pre>
     *存储空间
     * </pre>
     *
     * <code>string storage = 11;</code>
     */
    com.google.protobuf.ByteString
    getStorageBytes();

    /**
     * <pre>
     * uuid  分别是 android id和ios keychain内获取的id
     * </pre>
     *
     * <code>string uuid = 12;</code>
     */
    String getUuid();

    /**
     * <pre>
     * uuid  分别是 android id和ios keychain内获取的id
     * </pre>
     *
     * <code>string uuid = 12;</code>
     */
    com.google.protobuf.ByteString
    getUuidBytes();

    /**
     * <pre>
     *idfa
     * </pre>
     *
     * <code>string idfa = 13;</code>
     */
    String getIdfa();

    /**
     * <pre>
     *idfa
     * </pre>
     *
     * <code>string idfa = 13;</code>
     */
    com.google.protobuf.ByteString
    getIdfaBytes();

    /**
     * <pre>
     * IOS 独有
     * </pre>
     *
     * <code>string idfv = 14;</code>
     */
    String getIdfv();

    /**
     * <pre>
     * IOS 独有
     * </pre>
     *
     * <code>string idfv = 14;</code>
     */
    com.google.protobuf.ByteString
    getIdfvBytes();

    /**
     * <code>bool is_emulator = 15;</code>
     */
    boolean getIsEmulator();
}
