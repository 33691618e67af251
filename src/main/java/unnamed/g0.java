package unnamed;

import java.util.List;

/**
 * State of the commuter card library shared by its card commands and server calls: the session
 * token, the server endpoint, the device id and what the last card check found.
 */
public final class g0 {
    /** Server base URL, set by CommuterKMTLib.setEndPoint. */
    public static String valueOf;

    /** Bearer token for the server, set by CommuterKMTLib.setToken. */
    public static String MediaDescriptionCompat;

    /** Device id sent as the execution id of a balance load. */
    public static String onConnected;

    /** IDm of the card answering the last polling. */
    public static byte[] read;

    /** Last polling answer, without its length byte (code, IDm, PMm, system code). */
    public static byte[] pollResponse;

    /** UID (IDm in hex) of the verified card. */
    public static String MediaBrowserCompatCustomActionResultReceiver;

    /** Card type: the IC type byte of the card's PMm. */
    public static int AudioAttributesCompatParcelizer;

    /** Chooses between the two service lists of the card check's history read; cleared by each check. */
    public static boolean ITrustedWebActivityServiceStub;

    /** History records of the last card check, in hex. */
    public static List<String> onTransact;

    private g0() {
    }
}
