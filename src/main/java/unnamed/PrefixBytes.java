/*
 * Turns a key template's output prefix type and key id into the bytes placed before output: five
 * bytes for TINK, CRUNCHY and LEGACY, and none for RAW.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Static method for building output prefixes.
 */
public final class PrefixBytes {

  /**
   * An empty prefix.
   */
  public static final byte[] EMPTY = new byte[0];

  /**
   * @return an output prefix based on the {@code keyTemplate}.
   */
  public static byte[] outputPrefix(setDefaultActivity.ICustomTabsCallbackStub keyTemplate) throws GeneralSecurityException {
    onChooseActivity OP2 = onChooseActivity.valueOf(keyTemplate.outputPrefixType_);
    int n = keyTemplate.keyId_;

    // An unknown type number yields null; mapping it to UNRECOGNIZED sends it to the default
    // branch and avoids a NullPointerException in the switch.
    if (OP2 == null) {
      OP2 = onChooseActivity.UNRECOGNIZED;
    }

    switch (OP2) {
      case TINK:
        // Marker byte, then the key id big-endian: key id 258 gives {1, 0, 0, 1, 2}.
        return ByteBuffer.allocate(5).put((byte) 1).putInt(n).array();
      case CRUNCHY:
      case LEGACY:
        return ByteBuffer.allocate(5).put((byte) 0).putInt(n).array();
      case RAW:
        return EMPTY;
      default:
        throw new GeneralSecurityException("unknown output prefix type");
    }
  }
}
