package o;

import android.nfc.tech.NfcF;

import java.util.Arrays;

import unnamed.g0;

/** Card check: the polled card must be the tag in hand. */
public final class FocusMeteringControl2 {
    /** The polled card is not the tag the reader found. */
    public static final int OTHER_CARD = 4101;

    /** Receiver of a card check (CommuterKMTLib's card-info holder). */
    public interface asBinder {
    }

    private FocusMeteringControl2() {
    }

    /** Keeps the card's UID (its IDm) and type (the IC type byte of its PMm) in g0. */
    public static int ICustomTabsCallbackStub(NfcF nfcF) {
        byte[] id = nfcF.getTag().getId();
        if (g0.read == null || !Arrays.equals(g0.read, id)) return OTHER_CARD;
        g0.MediaBrowserCompatCustomActionResultReceiver = CameraStateMachine.asBinder(id);
        g0.AudioAttributesCompatParcelizer = g0.pollResponse[10] & 0xFF;
        return 0;
    }
}
