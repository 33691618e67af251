/*
 * Manages AES-CTR keys. It checks key and format messages, generates new keys from a format with
 * random key bytes, and parses both from serialized bytes. The primitive factory handed to the
 * superclass is what turns a stored key's bytes and IV size into a working IndCpaCipher.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * This key manager produces new instances of {@code AesCtr} primitive.
 */
public final class AesCtrKeyManager extends KeyTypeManager<AesCtrKey> {
  /**
   * Package-private. The anonymous factory is bound to IndCpaCipher, so this manager yields only
   * that primitive for an AesCtrKey.
   */
  AesCtrKeyManager() {
    super(
        AesCtrKey.class,
        new PrimitiveFactory<IndCpaCipher, AesCtrKey>(IndCpaCipher.class) {
          @Override
          public IndCpaCipher getPrimitive(AesCtrKey key) throws GeneralSecurityException {
            // Copies the raw key bytes out of the message and passes the IV size along unchanged;
            // this method itself does no validation.
            return new AesCtrPrimitive(key.getKeyValue().toByteArray(), key.getParams().getIvSize());
          }
        });
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesCtrKey";
  }

  @Override
  public KeyMaterialType keyMaterialType() {
    return KeyMaterialType.SYMMETRIC;
  }

  @Override
  public void validateKey(AesCtrKey key) throws GeneralSecurityException {
    // Checks run in the order version, key length, IV size, and the first failure throws, so later
    // checks are skipped.
    Validators.validateVersion(key.getVersion());
    Validators.validateKeySize(key.getKeyValue().size());
    AesCtrParams params = key.getParams();
    // IV size must be between 12 and 16 bytes
    if (params.getIvSize() < 12
        || params.getIvSize() > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }

  @Override
  public KeyFactory<AesCtrKeyFormat, AesCtrKey> keyFactory() {
    // The format checks mirror validateKey without the version check.
    return new KeyFactory<AesCtrKeyFormat, AesCtrKey>(AesCtrKeyFormat.class) {
      @Override
      public void validateKeyFormat(AesCtrKeyFormat format) throws GeneralSecurityException {
        Validators.validateKeySize(format.getKeySize());
        AesCtrParams params = format.getParams();
        // IV size must be between 12 and 16 bytes
        if (params.getIvSize() < 12
            || params.getIvSize() > 16) {
          throw new GeneralSecurityException("invalid IV size");
        }
      }

      @Override
      public AesCtrKeyFormat parseKeyFormat(ByteString byteString)
          throws InvalidProtocolBufferException {
        return AesCtrKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
      }

      @Override
      public AesCtrKey createKey(AesCtrKeyFormat format) throws GeneralSecurityException {
        // Key bytes come fresh from Random.randBytes at the format's key size, so a size of 32
        // yields 32 random bytes; params are copied from the format unchanged.
        return AesCtrKey.newBuilder()
            .setParams(format.getParams())
            .setKeyValue(ByteString.copyFrom(Random.randBytes(format.getKeySize())))
            .build();
      }
    };
  }

  @Override
  public AesCtrKey parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    // The empty extension registry means no protobuf extensions are recognized while parsing.
    return AesCtrKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }
}
