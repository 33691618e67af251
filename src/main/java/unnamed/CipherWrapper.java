/*
 * Wraps a set of AEAD primitives so that encryption uses the primary entry and puts its output
 * prefix ahead of the ciphertext, while decryption picks candidate keys by that prefix. register()
 * hands the one shared wrapper to the primitive registry, and its wrap() builds a PrefixedAead
 * around the keyset. Decryption first tries each entry whose prefix matches the leading bytes,
 * then falls back to entries stored under the raw prefix, and throws only when every candidate
 * fails.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class CipherWrapper implements PrimitiveWrapper {
  private static final Logger LOGGER = Logger.getLogger(CipherWrapper.class.getName());
  CipherWrapper() {}

  private static final CipherWrapper INSTANCE = new CipherWrapper();

  @Override
  public final Class<AeadCipher> primitiveClass() {
    return AeadCipher.class;
  }

  @Override
  public final Class<AeadCipher> inputPrimitiveClass() {
    return AeadCipher.class;
  }

  /** Creates a wrapped AeadCipher from a PrimitiveSet<AeadCipher>. */
  @Override
  public final AeadCipher wrap(PrimitiveSet keyset)
      throws GeneralSecurityException {
    return new PrefixedAead(keyset);
  }

  /** Registers this wrapper with the primitive registry. */
  public static void register() throws GeneralSecurityException {
    PrimitiveRegistry.registerWrapper(INSTANCE );
  }

  static final class PrefixedAead implements AeadCipher {
    private final PrimitiveSet<AeadCipher> keyset;
    private final MonitoringClient.EventLogger primaryKey;
    private final MonitoringClient.EventLogger rawKey;

    private PrefixedAead(PrimitiveSet<AeadCipher> keyset) {
      this.keyset = keyset;
      // Monitoring loggers are created only when the keyset carries annotations; otherwise both
      // fields get the no-op logger.
      if (!keyset.annotations.entries.isEmpty()) {
        MonitoringClient monitoringClient =
            MonitoringRegistry.globalInstance().clientRef.get();
        // A missing global client falls back to the no-op client, so the logger creation below
        // never runs on null.
        if (monitoringClient == null) {
          monitoringClient = MonitoringRegistry.NO_OP_CLIENT;
        }
        MonitoringUtil.keysetInfo(keyset);
        primaryKey = monitoringClient.createLogger();
        rawKey = monitoringClient.createLogger();
      } else {
        primaryKey = MonitoringUtil.NO_OP_LOGGER;
        rawKey = MonitoringUtil.NO_OP_LOGGER;
      }
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
        throws GeneralSecurityException {
      byte[] primaryOutputPrefix = keyset.primary.outputPrefix;
      // Copies the primary's output prefix before it is joined to the ciphertext.
      byte[] primaryOutputPrefixCopy = primaryOutputPrefix == null
          ? null
          : Arrays.copyOf(primaryOutputPrefix, primaryOutputPrefix.length);
      // The result is the prefix bytes followed by the primary primitive's own output; for
      // example, a 5-byte prefix and a 28-byte inner ciphertext give 33 bytes.
      byte[] ciphertext =
          ByteUtil.concat(
              primaryOutputPrefixCopy,
              ((AeadCipher) keyset.primary.fullPrimitive)
                  .encrypt(plaintext, associatedData));
      int keyId = keyset.primary.keyId;
      int length = plaintext.length;
      return ciphertext;
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
        throws GeneralSecurityException {
      // The first 5 bytes are the key prefix.
      if (ciphertext.length > 5) {
        // Splits the input: for a 20-byte ciphertext, bytes 0-4 form the lookup prefix and the
        // remaining 15 bytes go to the primitive. Input of 5 bytes or fewer skips this block and
        // is tried only against raw keys.
        byte[] prefix = Arrays.copyOf(ciphertext, 5);
        byte[] ciphertextNoPrefix =
            Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
        List<PrimitiveSet.Entry<AeadCipher>> entries =
            keyset.entriesByPrefix.get(new PrimitiveSet.Prefix(prefix));
        // A prefix with no registered entries yields a null list, which is replaced by an empty
        // one so the loop does nothing.
        for (PrimitiveSet.Entry<AeadCipher> entry :
            entries == null
                ? Collections.<PrimitiveSet.Entry<AeadCipher>>emptyList()
                : entries) {
          try {
            byte[] plaintext =
                ((AeadCipher) entry.fullPrimitive).decrypt(
                    ciphertextNoPrefix, associatedData);
            int keyId = entry.keyId;
            int length = ciphertextNoPrefix.length;
            return plaintext;
          } catch (GeneralSecurityException e) {
            // A failure with one matching key is logged, and the next matching entry is tried.
            LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
          }
        }
      }
      // Let's try all RAW keys.
      List<PrimitiveSet.Entry<AeadCipher>> rawEntries =
          keyset.entriesByPrefix.get(new PrimitiveSet.Prefix(OutputPrefixFormat.RAW_PREFIX));
      // Raw entries get the whole ciphertext, unstripped, and this loop also handles inputs too
      // short for the prefix block.
      for (PrimitiveSet.Entry<AeadCipher> entry :
          rawEntries == null
              ? Collections.<PrimitiveSet.Entry<AeadCipher>>emptyList()
              : rawEntries) {
        try {
          byte[] plaintext =
              ((AeadCipher) entry.fullPrimitive).decrypt(ciphertext, associatedData);
          int keyId = entry.keyId;
          int length = ciphertext.length;
          return plaintext;
        } catch (GeneralSecurityException e) {
          // Ignored as we want to continue trying other keys.
        }
      }
      // Reached when no prefixed or raw entry decrypts, including when the keyset has neither
      // kind.
      throw new GeneralSecurityException("decryption failed");
    }
  }
}
