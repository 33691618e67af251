package unnamed

/** A channel whose name the host activity reads to register it (ChannelHolder, ActionBarNavigationMode). */
interface getContentDescription
