/*
 * Groups thirty-four Entry values into one data class. merge folds another group into this one
 * slot by slot, calling Entry.merge on each slot with the slot of the same index from the other
 * group. toString prints every slot under a fixed label.
 */
package unnamed

/**
 * Default Entry() arguments are evaluated on each construction, so every group built without
 * arguments gets its own Entry objects. The generated equals, hashCode and copy cover all slots,
 * and copy reuses the same Entry references.
 */
data class EntryGroup(
    val entry0: Entry = Entry(),
    val entry1: Entry = Entry(),
    val entry2: Entry = Entry(),
    val entry3: Entry = Entry(),
    val entry4: Entry = Entry(),
    val entry5: Entry = Entry(),
    val entry6: Entry = Entry(),
    val entry7: Entry = Entry(),
    val entry8: Entry = Entry(),
    val entry9: Entry = Entry(),
    val entry10: Entry = Entry(),
    val entry11: Entry = Entry(),
    val entry12: Entry = Entry(),
    val entry13: Entry = Entry(),
    val entry14: Entry = Entry(),
    var entry15: Entry = Entry(),
    val entry16: Entry = Entry(),
    val entry17: Entry = Entry(),
    val entry18: Entry = Entry(),
    val entry19: Entry = Entry(),
    val entry20: Entry = Entry(),
    val entry21: Entry = Entry(),
    val entry22: Entry = Entry(),
    val entry23: Entry = Entry(),
    val entry24: Entry = Entry(),
    val entry25: Entry = Entry(),
    val entry26: Entry = Entry(),
    val entry27: Entry = Entry(),
    val entry28: Entry = Entry(),
    val entry29: Entry = Entry(),
    val entry30: Entry = Entry(),
    val entry31: Entry = Entry(),
    val entry32: Entry = Entry(),
    val entry33: Entry = Entry(),
) {
    /** Merges every entry with the matching entry of [other]; does nothing when [other] is null. */
    fun merge(other: EntryGroup?) {
        // A null argument leaves every slot untouched. Otherwise slots are merged in index order,
        // so if an Entry.merge call throws, earlier slots stay merged and later ones are skipped.
        if (other == null) return
        // The value Entry.merge returns is discarded, so any effect comes from what that call does
        // to the entries.
        entry0.merge(other.entry0)
        entry1.merge(other.entry1)
        entry2.merge(other.entry2)
        entry3.merge(other.entry3)
        entry4.merge(other.entry4)
        entry5.merge(other.entry5)
        entry6.merge(other.entry6)
        entry7.merge(other.entry7)
        entry8.merge(other.entry8)
        entry9.merge(other.entry9)
        entry10.merge(other.entry10)
        entry11.merge(other.entry11)
        entry12.merge(other.entry12)
        entry13.merge(other.entry13)
        entry14.merge(other.entry14)
        // entry15 is the only var slot. This call merges whichever Entry it holds when merge runs,
        // and reassigning it also changes what the generated equals and hashCode see.
        entry15.merge(other.entry15)
        entry16.merge(other.entry16)
        entry17.merge(other.entry17)
        entry18.merge(other.entry18)
        entry19.merge(other.entry19)
        entry20.merge(other.entry20)
        entry21.merge(other.entry21)
        entry22.merge(other.entry22)
        entry23.merge(other.entry23)
        entry24.merge(other.entry24)
        entry25.merge(other.entry25)
        entry26.merge(other.entry26)
        entry27.merge(other.entry27)
        entry28.merge(other.entry28)
        entry29.merge(other.entry29)
        entry30.merge(other.entry30)
        entry31.merge(other.entry31)
        entry32.merge(other.entry32)
        // Neither merge nor toString iterates over the properties, so a new slot needs its own
        // line in both.
        entry33.merge(other.entry33)
    }

    // The labels below are fixed text and do not follow the property names.
    override fun toString(): String =
        "containsZslUseCase(asInterface=" + entry0 +
            ", ITrustedWebActivityServiceStub=" + entry1 +
            ", INotificationSideChannelStub=" + entry2 +
            ", AudioAttributesImplApi26Parcelizer=" + entry3 +
            ", AudioAttributesImplApi21Parcelizer=" + entry4 +
            ", RemoteActionCompatParcelizer=" + entry5 +
            ", read=" + entry6 +
            ", AudioAttributesCompatParcelizer=" + entry7 +
            ", AudioAttributesImplBaseParcelizer=" + entry8 +
            ", write=" + entry9 +
            ", ICustomTabsServiceStub=" + entry10 +
            ", MediaDescriptionCompat=" + entry11 +
            ", MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=" + entry12 +
            ", IMediaControllerCallbackStub=" + entry13 +
            ", MediaBrowserCompatMediaItem=" + entry14 +
            ", onConnected=" + entry15 +
            ", MediaBrowserCompatItemReceiver=" + entry16 +
            ", RatingCompat=" + entry17 +
            ", MediaSessionCompatQueueItem=" + entry18 +
            ", MediaMetadataCompat=" + entry19 +
            ", MediaBrowserCompatSearchResultReceiver=" + entry20 +
            ", onTransact=" + entry21 +
            ", IEngagementSignalsCallbackStub=" + entry22 +
            ", IconCompatParcelizer=" + entry23 +
            ", onConnectionSuspended=" + entry24 +
            ", MediaBrowserCompatCustomActionResultReceiver=" + entry25 +
            ", IPostMessageServiceStub=" + entry26 +
            ", ITrustedWebActivityCallbackStub=" + entry27 +
            ", values=" + entry28 +
            ", ICustomTabsCallbackStub=" + entry29 +
            ", valueOf=" + entry30 +
            ", onConnectionFailed=" + entry31 +
            ", setInternalConnectionCallback=" + entry32 +
            ", asBinder=" + entry33 +
            ")"
}
