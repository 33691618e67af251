/*
 * Combines a set of MAC keys into one Mac object. register() passes the shared INSTANCE to the
 * registry, and wrap() puts a WrappedMac around a PrimitiveSet. Computing a tag uses only the
 * primary entry and prepends that entry's prefix. Verifying first tries entries whose 5-byte
 * prefix matches the tag's first bytes, passing them the rest of the tag. It then tries entries
 * stored under the empty prefix with the whole tag, and throws if none succeeds.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MacWrapper implements PrimitiveWrapperMac {

    @Override
    public final Class<Mac> getPrimitiveClass() {
        return Mac.class;
    }

    /**
     * The single shared wrapper that register() hands to the registry.
     */
    private static final MacWrapper INSTANCE = new MacWrapper();

    MacWrapper() {
    }

    public static void register() throws GeneralSecurityException {
        MutableRegistry.registerPrimitiveWrapper(INSTANCE);
    }

    static final class WrappedMac implements Mac {
        private final PrimitiveSet<Mac> primitiveSet;
        private final MonitoringClient.Logger monitoringLogger;
        private final MonitoringClient.Logger monitoringLogger1;

        /**
         * Real loggers are created only when the set has annotations; the registry's current
         * client is preferred, with the static Registry.monitoringClient as fallback when that
         * reference is null. Without annotations both loggers are the default logger.
         */
        public WrappedMac(PrimitiveSet<Mac> primitiveSet) {
            this.primitiveSet = primitiveSet;
            if (!primitiveSet.annotations.entries.isEmpty()) {
                MonitoringClient client = Registry.getInstance().monitoringClientRef.get();
                if (client == null) {
                    client = Registry.monitoringClient;
                }
                MonitoringUtil.register(primitiveSet);
                monitoringLogger = client.createLogger();
                monitoringLogger1 = client.createLogger();
            } else {
                monitoringLogger = MonitoringUtil.DEFAULT_LOGGER;
                monitoringLogger1 = MonitoringUtil.DEFAULT_LOGGER;
            }
        }

        @Override
        public final byte[] computeMac(byte[] inputData, byte[] key) throws GeneralSecurityException {
            // The output is the primary entry's prefix, copied first, followed by the primary
            // primitive's tag. For example, a 5-byte prefix and a 16-byte tag give 21 bytes.
            byte[] combinedBytes = Bytes.concat(new byte[][]{this.primitiveSet.primaryEntry.prefix == null ? null : Arrays.copyOf(this.primitiveSet.primaryEntry.prefix, this.primitiveSet.primaryEntry.prefix.length), ((Mac) this.primitiveSet.primaryEntry.primitive).computeMac(inputData, key)});
            int keyId = this.primitiveSet.primaryEntry.keyId;
            int length = inputData.length;
            return combinedBytes;
        }

        @Override
        public final byte[] verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
            // Try the keys whose 5-byte prefix matches first, then the keys without a prefix
            if (mac.length > 5) {
                // Splitting happens only for tags longer than 5 bytes, so the payload is never
                // empty; shorter tags skip straight to the raw entries.
                byte[] prefix = Arrays.copyOf(mac, 5);
                byte[] payload = Arrays.copyOfRange(mac, 5, mac.length);
                List<PrimitiveSet.Entry<Mac>> entries = this.primitiveSet.entries.get(new PrimitiveSet.Key(prefix, (byte) 0));
                // A prefix with no entries becomes an empty list, so the loop does nothing and the
                // raw entries are tried next.
                if (entries == null) {
                    entries = Collections.emptyList();
                }
                // Entries are tried in list order and the first successful verification returns at
                // once; a failure is logged and the next candidate is tried.
                for (PrimitiveSet.Entry entry : entries) {
                    try {
                        byte[] verifyResult = ((Mac) entry.primitive).verifyMac(payload, data);
                        int keyId = entry.keyId;
                        int length = payload.length;
                        return verifyResult;
                    } catch (GeneralSecurityException e) {
                        logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                    }
                }
            }
            // Raw entries receive the whole tag, including the first 5 bytes, because they were
            // stored with no prefix.
            List<PrimitiveSet.Entry<Mac>> rawEntries = this.primitiveSet.entries.get(new PrimitiveSet.Key(KeyPrefixes.EMPTY_PREFIX, (byte) 0));
            if (rawEntries == null) {
                rawEntries = Collections.emptyList();
            }
            for (PrimitiveSet.Entry rawEntry : rawEntries) {
                try {
                    byte[] rawResult = ((Mac) rawEntry.primitive).verifyMac(mac, data);
                    int rawKeyId = rawEntry.keyId;
                    int rawLength = mac.length;
                    return rawResult;
                } catch (GeneralSecurityException e) {
                }
            }
            // Reached only when every candidate failed or none were found.
            throw new GeneralSecurityException("decryption failed");
        }
    }

    /**
     * Used only for prefix-matched verification failures; failures of the raw entries are dropped
     * silently.
     */
    private static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(MacWrapper.class.getName());

    @Override
    public final Class<Mac> getInputPrimitiveClass() {
        return Mac.class;
    }

    @Override
    public final Object wrap(PrimitiveSet primitiveSet) throws GeneralSecurityException {
        return new WrappedMac(primitiveSet);
    }
}
