// Stand-in for Play Integrity (com.google.android.play:integrity): there is no Play Store on this
// host, so the integrity service is not reached. The stand-in manager fails to prepare a token
// provider with GOOGLE_PLAY_NOT_AVAILABLE, as the library does on a device without Play; it never
// issues a token.
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static StandardIntegrityManager createStandard(Context context) {
        return new StandardIntegrityManager();
    }
}
