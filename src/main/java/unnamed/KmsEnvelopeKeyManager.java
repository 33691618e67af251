/*
 * Key manager, in the style of the Tink library, for envelope AEAD keys whose key-encryption key
 * sits in a remote KMS. New keys are built from an EnvelopeKeyFormat, which must name a KEK URI
 * and a DEK template. The primitive builder looks up the KMS client registered for that URI,
 * obtains its AEAD and wraps it, together with the DEK template, in an EnvelopeAead. Keys and
 * formats are parsed from protobuf bytes with an empty extension registry, and a stored key is
 * checked only for its version.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeKeyManager extends ProtoKeyManager {
    @Override // unnamed.ProtoKeyManager
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        EnvelopeKey key = (EnvelopeKey) message;
        // Only the version is checked here; the params are read as they stand later, in
        // getPrimitive.
        VersionValidator.validate(key.version_);
    }

    /**
     * Registers EnvelopeKey as the handled key class and supplies the builder that turns such a
     * key into an AeadPrimitive.
     */
    KmsEnvelopeKeyManager() {
        super(EnvelopeKey.class, new PrimitiveBuilder(AeadPrimitive.class) {
            @Override // unnamed.PrimitiveBuilder
            public final Object getPrimitive(ProtoMessage message) throws GeneralSecurityException {
                EnvelopeKey key = (EnvelopeKey) message;
                EnvelopeKeyFormat params = key.params_;
                // A missing params message falls back to the default instance, so the URI is read
                // from the defaults rather than from null.
                String kekUri = (params == null ? EnvelopeKeyFormat.defaultInstance() : params).kekUri_;
                // The KMS client registered for this URI supplies the remote AEAD that the
                // envelope wraps.
                AeadPrimitive aead = KmsClientRegistry.forUri(kekUri).getAead(kekUri);
                EnvelopeKeyFormat params2 = key.params_;
                KeyTemplateMessage dekTemplate = (params2 == null ? EnvelopeKeyFormat.defaultInstance() : params2).dekTemplate_;
                // A missing DEK template likewise falls back to the default instance.
                return new EnvelopeAead(dekTemplate == null ? KeyTemplateMessage.defaultInstance() : dekTemplate, aead);
            }
        });
    }

    @Override // unnamed.ProtoKeyManager
    public final KeyDataMessage.MaterialType keyMaterialType() {
        // The stored key holds a KEK URI and a DEK template rather than the secret bytes
        // themselves.
        return KeyDataMessage.MaterialType.REMOTE;
    }

    @Override // unnamed.ProtoKeyManager
    public final ProtoKeyManager.KeyCreator<EnvelopeKeyFormat, EnvelopeKey> keyCreator() {
        return new ProtoKeyManager.KeyCreator(EnvelopeKeyFormat.class) {
            @Override // unnamed.ProtoKeyManager.KeyCreator
            public final ProtoMessage createKey(ProtoMessage message) throws GeneralSecurityException {
                // The given format becomes the key's params, and the version is set to its initial
                // value.
                return EnvelopeKey.newBuilder().setParams((EnvelopeKeyFormat) message).setInitialVersion().build();
            }

            @Override // unnamed.ProtoKeyManager.KeyCreator
            public final void validateKeyFormat(ProtoMessage message) throws GeneralSecurityException {
                EnvelopeKeyFormat keyFormat = (EnvelopeKeyFormat) message;
                // A format with an empty URI, or with no DEK template, is rejected before any key
                // is built.
                if (keyFormat.kekUri_.isEmpty() || keyFormat.dekTemplate_ == null) {
                    throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
                }
            }

            @Override // unnamed.ProtoKeyManager.KeyCreator
            public final ProtoMessage parseKeyFormat(ProtoBytes bytes) throws InvalidProtocolBufferException {
                return EnvelopeKeyFormat.parseFrom(bytes, ProtoExtensionRegistry.empty());
            }
        };
    }

    @Override // unnamed.ProtoKeyManager
    public final ProtoMessage parseKey(ProtoBytes bytes) throws InvalidProtocolBufferException {
        return EnvelopeKey.parseFrom(bytes, ProtoExtensionRegistry.empty());
    }

    @Override // unnamed.ProtoKeyManager
    public final String getKeyType() {
        // Key type URL that this manager answers to.
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }
}
