/*
 * A protobuf message with two fields, an int version (field 1) and an updateAppearance keyValue
 * (field 3), built on the setMaxActivityCount message base. The static block registers
 * DEFAULT_INSTANCE with the base. The base then works through values(), which supplies new
 * instances, builders, the field list, the default instance and a lazily created parser. parseFrom
 * decodes data using the default instance as a template. newBuilder starts an editable copy whose
 * setters write into the builder's instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class peekMenu extends setMaxActivityCount<peekMenu, peekMenu.Builder> implements getPopupTheme {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile AppCompatBackgroundHelper<peekMenu> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final peekMenu DEFAULT_INSTANCE = new peekMenu();
    public int version_;
    /**
     * Starts as the shared updateAppearance.valueOf value rather than being left unset.
     */
    public updateAppearance keyValue_ = updateAppearance.valueOf;

    public static final class Builder extends setMaxActivityCount.values<peekMenu, Builder> implements getPopupTheme {
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(peekMenu.DEFAULT_INSTANCE);
        }

        public final Builder clearVersion() {
            // Both setters call ITrustedWebActivityCallbackStub before writing to instance, and
            // new setters should keep that order.
            ITrustedWebActivityCallbackStub();
            ((peekMenu) this.instance).version_ = 0;
            return this;
        }

        public final Builder setKeyValue(updateAppearance updateappearance) {
            ITrustedWebActivityCallbackStub();
            ((peekMenu) this.instance).keyValue_ = updateappearance;
            return this;
        }
    }

    static {
        // Runs once at class load, registering DEFAULT_INSTANCE under peekMenu.class before any
        // parsing or building through the base.
        setMaxActivityCount.ICustomTabsCallbackStub(peekMenu.class, DEFAULT_INSTANCE);
    }

    private peekMenu() {
    }

    /**
     * Declared to throw InvalidProtocolBufferException for data that does not decode as this
     * message. activityChooserView2 is passed through to the base parse with the default instance.
     */
    public static peekMenu parseFrom(updateAppearance updateappearance, ActivityChooserView2 activityChooserView2) throws InvalidProtocolBufferException {
        return setMaxActivityCount.ICustomTabsCallbackStub(DEFAULT_INSTANCE, updateappearance, activityChooserView2);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.AudioAttributesImplApi26Parcelizer();
    }

    @Override
    public final Object values(setMaxActivityCount.IEngagementSignalsCallbackStub method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new peekMenu();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // The array names the Java fields that back the message fields, so renaming
                // version_ or keyValue_ requires updating it.
                return new applySupportBackgroundTint(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                AppCompatBackgroundHelper<peekMenu> appCompatBackgroundHelper = PARSER;
                // Double-checked locking: PARSER is volatile, so a parser created inside the lock
                // is fully visible to other threads, and only the first thread to enter creates
                // one.
                if (appCompatBackgroundHelper == null) {
                    synchronized (peekMenu.class) {
                        appCompatBackgroundHelper = PARSER;
                        if (appCompatBackgroundHelper == null) {
                            appCompatBackgroundHelper = new setMaxActivityCount.ICustomTabsCallbackStub<>(DEFAULT_INSTANCE);
                            PARSER = appCompatBackgroundHelper;
                        }
                    }
                }
                return appCompatBackgroundHelper;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, and the matching set request is a no-op
                // that returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * These three overrides pass straight through to the base class implementations.
     */
    @Override
    public final setEmojiCompatEnabled.asInterface ICustomTabsCallbackStub() {
        return super.onConnected();
    }

    @Override
    public final setEmojiCompatEnabled valueOf() {
        return super.IconCompatParcelizer();
    }

    @Override
    public final setEmojiCompatEnabled.asInterface values() {
        return super.AudioAttributesCompatParcelizer();
    }
}
