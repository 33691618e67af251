package com.dortelix.clickstream.meta;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code App}: only the fields that the code reads and sets.
 */
public final class App extends GeneratedMessageLite<App, App.Builder> {
    private static final App DEFAULT_INSTANCE;
    private static volatile Parser<App> PARSER;
    public static final int LOCALE_FIELD_NUMBER = 1;
    private String locale_;
    public static final int VERSION_FIELD_NUMBER = 2;
    private String version_;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
    private String packageName_;
    public static final int CLICKSTREAM_VERSION_FIELD_NUMBER = 4;
    private String clickstreamVersion_;
    public static final int SDK_VERSION_FIELD_NUMBER = 5;
    private String sdkVersion_;

    private App() {
        this.locale_ = "";
        this.version_ = "";
        this.packageName_ = "";
        this.clickstreamVersion_ = "";
        this.sdkVersion_ = "";
    }

    public String getLocale() {
        return this.locale_;
    }

    private void setLocale(String value) {
        value.getClass();
        this.locale_ = value;
    }

    public String getVersion() {
        return this.version_;
    }

    private void setVersion(String value) {
        value.getClass();
        this.version_ = value;
    }

    public String getPackageName() {
        return this.packageName_;
    }

    private void setPackageName(String value) {
        value.getClass();
        this.packageName_ = value;
    }

    public String getClickstreamVersion() {
        return this.clickstreamVersion_;
    }

    private void setClickstreamVersion(String value) {
        value.getClass();
        this.clickstreamVersion_ = value;
    }

    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    private void setSdkVersion(String value) {
        value.getClass();
        this.sdkVersion_ = value;
    }

    public static App parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(App prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new App();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"locale_", "version_", "packageName_", "clickstreamVersion_", "sdkVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<App> parser = PARSER;
                if (parser == null) {
                    synchronized (App.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        App defaultInstance = new App();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(App.class, defaultInstance);
    }

    public static App getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<App> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<App, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getLocale() {
            return this.instance.getLocale();
        }

        public Builder setLocale(String value) {
            copyOnWrite();
            this.instance.setLocale(value);
            return this;
        }

        public String getVersion() {
            return this.instance.getVersion();
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            this.instance.setVersion(value);
            return this;
        }

        public String getPackageName() {
            return this.instance.getPackageName();
        }

        public Builder setPackageName(String value) {
            copyOnWrite();
            this.instance.setPackageName(value);
            return this;
        }

        public String getClickstreamVersion() {
            return this.instance.getClickstreamVersion();
        }

        public Builder setClickstreamVersion(String value) {
            copyOnWrite();
            this.instance.setClickstreamVersion(value);
            return this;
        }

        public String getSdkVersion() {
            return this.instance.getSdkVersion();
        }

        public Builder setSdkVersion(String value) {
            copyOnWrite();
            this.instance.setSdkVersion(value);
            return this;
        }
    }
}
