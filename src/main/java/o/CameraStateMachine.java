package o;

/** Hex text of the card's bytes, as the commuter card server takes and gives them. */
public final class CameraStateMachine {
    private CameraStateMachine() {
    }

    public static String asBinder(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    /** One 16-byte history record, sent to the server to be read. */
    public static String ICustomTabsCallbackStub(byte[] record) {
        return asBinder(record);
    }

    public static byte[] valueOf(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
