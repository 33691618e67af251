/*
 * Holds one immutable set of search settings: boolean flags, three Int values, listener and
 * settings objects, an extras map and two string lists. Equality, hashing and the text form are
 * written by hand, and each covers all 41 properties in constructor order. A new property must
 * therefore be added to all three, or instances that look alike will compare, hash or print
 * differently.
 */
package unnamed

/**
 * Only the last eight parameters have defaults, so callers may omit them; flag4 is the only
 * property visible outside the module.
 */
class SearchOptions(
    internal val flag0: Boolean,
    internal val flag1: Boolean,
    internal val count: Int,
    internal val flag2: Boolean,
    internal val flag3: Boolean,
    val flag4: Boolean,
    internal val flag5: Boolean,
    internal val flag6: Boolean,
    internal val searchClickListener: setOnSearchClickListener,
    internal val maxWidth: setMaxWidth,
    internal val iconified: setIconified,
    internal val suggestionListener: setOnSuggestionListener,
    internal val inputType: setInputType,
    internal val appSearchData: setAppSearchData,
    internal val flag7: Boolean,
    internal val flag8: Boolean,
    internal val flag9: Boolean,
    internal val flag10: Boolean,
    internal val flag11: Boolean,
    internal val flag12: Boolean,
    internal val flag13: Boolean,
    internal val flag14: Boolean,
    internal val flag15: Boolean,
    internal val size0: Int,
    internal val size1: Int,
    internal val flag16: Boolean,
    internal val flag17: Boolean,
    internal val flag18: Boolean,
    internal val flag19: Boolean,
    internal val flag20: Boolean,
    internal val flag21: Boolean,
    internal val focusChangeListener: setOnQueryTextFocusChangeListener,
    internal val extras: Map<String, Any>,
    internal val closeListener: setOnCloseListener = setOnCloseListener(),
    internal val flag22: Boolean = false,
    internal val flag23: Boolean = false,
    internal val flag24: Boolean = false,
    internal val flag25: Boolean = false,
    internal val queryListener: setOnQueryTextListener = setOnQueryTextListener(),
    internal val tags: List<String> = emptyList(),
    internal val names: List<String> = emptyList(),
) {
    // Built fresh on every call by concatenation; the extras map and the lists print through their
    // own toString.
    override fun toString(): String {
        // The labels are fixed strings that differ from the property names, so match a printed
        // value to its property by position, which follows constructor order.
        return "setIconifiedByDefault(" +
            "ICustomTabsCallbackStub=$flag0, " +
            "asInterface=$flag1, " +
            "values=$count, " +
            "valueOf=$flag2, " +
            "asBinder=$flag3, " +
            "onTransact=$flag4, " +
            "IEngagementSignalsCallbackStub=$flag5, " +
            "ITrustedWebActivityCallbackStub=$flag6, " +
            "IPostMessageServiceStub=$searchClickListener, " +
            "ICustomTabsServiceStub=$maxWidth, " +
            "RemoteActionCompatParcelizer=$iconified, " +
            "INotificationSideChannelStub=$suggestionListener, " +
            "write=$inputType, " +
            "ITrustedWebActivityServiceStub=$appSearchData, " +
            "read=$flag7, " +
            "AudioAttributesImplBaseParcelizer=$flag8, " +
            "AudioAttributesCompatParcelizer=$flag9, " +
            "AudioAttributesImplApi21Parcelizer=$flag10, " +
            "AudioAttributesImplApi26Parcelizer=$flag11, " +
            "IconCompatParcelizer=$flag12, " +
            "MediaBrowserCompatCustomActionResultReceiver=$flag13, " +
            "onConnected=$flag14, " +
            "onConnectionSuspended=$flag15, " +
            "setInternalConnectionCallback=$size0, " +
            "onConnectionFailed=$size1, " +
            "MediaBrowserCompatSearchResultReceiver=$flag16, " +
            "MediaBrowserCompatItemReceiver=$flag17, " +
            "MediaDescriptionCompat=$flag18, " +
            "MediaBrowserCompatMediaItem=$flag19, " +
            "MediaMetadataCompat=$flag20, " +
            "RatingCompat=$flag21, " +
            "MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=$focusChangeListener, " +
            "MediaSessionCompatQueueItem=$extras, " +
            "IMediaControllerCallbackStub=$closeListener, " +
            "IMediaSessionStub=$flag22, " +
            "PlaybackStateCompatCustomAction=$flag23, " +
            "ParcelableVolumeInfo=$flag24, " +
            "MediaSessionCompatResultReceiverWrapper=$flag25, " +
            "MediaSessionCompatToken=$queryListener, " +
            "PlaybackStateCompat=$tags, " +
            "version=$names" +
            ")"
    }

    // Structural equality over every property, written out because this is a plain class rather
    // than a data class.
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without comparing any property.
        if (this === other) return true
        // SearchOptions is final, so this check admits only instances of exactly this class, which
        // keeps equals symmetric.
        if (other !is SearchOptions) return false

        // Properties are compared in constructor order, and the first mismatch ends the
        // comparison.
        if (flag0 != other.flag0) return false
        if (flag1 != other.flag1) return false
        if (count != other.count) return false
        if (flag2 != other.flag2) return false
        if (flag3 != other.flag3) return false
        if (flag4 != other.flag4) return false
        if (flag5 != other.flag5) return false
        if (flag6 != other.flag6) return false
        // Listener and settings objects compare through their own equals, so whether two instances
        // match depends on those types.
        if (searchClickListener != other.searchClickListener) return false
        if (maxWidth != other.maxWidth) return false
        if (iconified != other.iconified) return false
        if (suggestionListener != other.suggestionListener) return false
        if (inputType != other.inputType) return false
        if (appSearchData != other.appSearchData) return false
        if (flag7 != other.flag7) return false
        if (flag8 != other.flag8) return false
        if (flag9 != other.flag9) return false
        if (flag10 != other.flag10) return false
        if (flag11 != other.flag11) return false
        if (flag12 != other.flag12) return false
        if (flag13 != other.flag13) return false
        if (flag14 != other.flag14) return false
        if (flag15 != other.flag15) return false
        if (size0 != other.size0) return false
        if (size1 != other.size1) return false
        if (flag16 != other.flag16) return false
        if (flag17 != other.flag17) return false
        if (flag18 != other.flag18) return false
        if (flag19 != other.flag19) return false
        if (flag20 != other.flag20) return false
        if (flag21 != other.flag21) return false
        if (focusChangeListener != other.focusChangeListener) return false
        // Map equality ignores entry order: two maps with the same keys mapped to equal values
        // match.
        if (extras != other.extras) return false
        if (closeListener != other.closeListener) return false
        if (flag22 != other.flag22) return false
        if (flag23 != other.flag23) return false
        if (flag24 != other.flag24) return false
        if (flag25 != other.flag25) return false
        if (queryListener != other.queryListener) return false
        // List equality is order-sensitive, so the same tags in a different order make the options
        // unequal.
        if (tags != other.tags) return false
        if (names != other.names) return false

        // Reached only when all 41 properties match.
        return true
    }

    override fun hashCode(): Int {
        // Booleans hash to 1231 or 1237, the same values as java.lang.Boolean.hashCode. With flag0
        // true and flag1 false, the first two steps give 1231 and then 31*1231+1237 = 39398.
        var result = if (flag0) 1231 else 1237
        result = 31 * result + if (flag1) 1231 else 1237
        // Int values join the hash as they are, and the multiply-add wraps silently on overflow.
        result = 31 * result + count
        result = 31 * result + if (flag2) 1231 else 1237
        result = 31 * result + if (flag3) 1231 else 1237
        result = 31 * result + if (flag4) 1231 else 1237
        result = 31 * result + if (flag5) 1231 else 1237
        result = 31 * result + if (flag6) 1231 else 1237
        // These properties are non-nullable, so hashCode is called without a null check.
        result = 31 * result + searchClickListener.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + iconified.hashCode()
        result = 31 * result + suggestionListener.hashCode()
        result = 31 * result + inputType.hashCode()
        result = 31 * result + appSearchData.hashCode()
        result = 31 * result + if (flag7) 1231 else 1237
        result = 31 * result + if (flag8) 1231 else 1237
        result = 31 * result + if (flag9) 1231 else 1237
        result = 31 * result + if (flag10) 1231 else 1237
        result = 31 * result + if (flag11) 1231 else 1237
        result = 31 * result + if (flag12) 1231 else 1237
        result = 31 * result + if (flag13) 1231 else 1237
        result = 31 * result + if (flag14) 1231 else 1237
        result = 31 * result + if (flag15) 1231 else 1237
        // size0 and size1 enter in the same positions they hold in equals, and swapping their
        // values changes the hash because each step multiplies by 31.
        result = 31 * result + size0
        result = 31 * result + size1
        result = 31 * result + if (flag16) 1231 else 1237
        result = 31 * result + if (flag17) 1231 else 1237
        result = 31 * result + if (flag18) 1231 else 1237
        result = 31 * result + if (flag19) 1231 else 1237
        result = 31 * result + if (flag20) 1231 else 1237
        result = 31 * result + if (flag21) 1231 else 1237
        result = 31 * result + focusChangeListener.hashCode()
        // The map hash is the sum of its entry hashes, so it ignores order just like the map
        // equality above.
        result = 31 * result + extras.hashCode()
        result = 31 * result + closeListener.hashCode()
        result = 31 * result + if (flag22) 1231 else 1237
        result = 31 * result + if (flag23) 1231 else 1237
        result = 31 * result + if (flag24) 1231 else 1237
        result = 31 * result + if (flag25) 1231 else 1237
        result = 31 * result + queryListener.hashCode()
        // The list hash depends on element order, matching the order-sensitive list equality.
        result = 31 * result + tags.hashCode()
        result = 31 * result + names.hashCode()
        // Every property used in equals feeds this hash, so equal instances always hash alike.
        return result
    }
}
