/*
 * Converts AES-CMAC parameters and keys to and from their serialized protobuf forms, and adds the
 * four converters to the global serialization registry. The static initializer builds the
 * converters once. Both parsers are bound to the same type URL bytes, and parseKey is adapted as
 * the key parse function. register() then hands each converter to the registry instance. parseKey
 * checks the type URL, protobuf version, key size, tag size and output prefix type in turn, then
 * builds the parameters, the secret key bytes and the output prefix derived from the ID
 * requirement.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

final class AesCmacSerializationRegistry {
    private static final ParamsSerializer<CmacParams, SerializedParameters> parametersKeyType;
    private static final ParamsParser<SerializedParameters> parametersTemplate;
    private static final KeySerializerBase<CmacKey, SerializedKey> keyTypeKeyManager;
    private static final KeyParserBase<SerializedKey> keyManagerWithAccess;

    /**
     * Requires an access token that resolves to non-null; without it a NullPointerException
     * escapes, because only protobuf and IllegalArgumentException failures inside the try are
     * converted to GeneralSecurityException. InvalidAlgorithmParameterException, being a
     * GeneralSecurityException, also passes through unchanged.
     */
    private static CmacKey parseKey(SerializedKey serializedKey, KeyAccessToken access) throws GeneralSecurityException {
        // A type URL mismatch throws before the try block, so the caller sees this
        // IllegalArgumentException rather than the generic parse failure.
        if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
        }
        try {
            // Malformed value bytes raise InvalidProtocolBufferException, which the catch below
            // turns into GeneralSecurityException.
            CmacKeyProto keyProto = (CmacKeyProto) CmacKeyProto.parseFrom(serializedKey.value, ProtoExtensionRegistry.empty());
            if (keyProto.version_ == 0) {
                CmacParams.Builder paramsBuilder = CmacParams.builder();
                int keySize = keyProto.keyValue_.length();
                // Only 16- or 32-byte keys pass; a 24-byte key is rejected and reported as an
                // invalid 192-bit size.
                if (keySize == 16 || keySize == 32) {
                    paramsBuilder.keySizeBytes = keySize;
                    CmacParamsProto paramsProto = keyProto.params_;
                    // A key with no params message falls back to the default instance's tag size,
                    // which must still pass the range check.
                    int tagSize = (paramsProto == null ? CmacParamsProto.defaultInstance() : paramsProto).tagSize_;
                    // Tag sizes from 10 to 16 bytes inclusive are accepted, so 9 or 17 fails.
                    if (tagSize >= 10 && 16 >= tagSize) {
                        paramsBuilder.tagSizeBytes = tagSize;
                        PrefixType prefixType = serializedKey.outputPrefixType;
                        switch (prefixType) {
                            case TINK:
                                paramsBuilder.variant = CmacParams.Variant.TINK;
                                break;
                            case CRUNCHY:
                                paramsBuilder.variant = CmacParams.Variant.CRUNCHY;
                                break;
                            case LEGACY:
                                paramsBuilder.variant = CmacParams.Variant.LEGACY;
                                break;
                            case RAW:
                                paramsBuilder.variant = CmacParams.Variant.RAW;
                                break;
                            default:
                                // An UNRECOGNIZED prefix type throws IllegalArgumentException,
                                // which the catch converts to the generic parse failure; any other
                                // unhandled value reports its number.
                                if (prefixType != PrefixType.UNRECOGNIZED) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.number);
                                }
                                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                        }
                        if (paramsBuilder.keySizeBytes == null) {
                            throw new GeneralSecurityException("key size not set");
                        } else if (paramsBuilder.tagSizeBytes == null) {
                            throw new GeneralSecurityException("tag size not set");
                        } else if (paramsBuilder.variant != null) {
                            CmacParams params = new CmacParams(paramsBuilder.keySizeBytes.intValue(), paramsBuilder.tagSizeBytes.intValue(), paramsBuilder.variant, (byte) 0);
                            CmacKey.Builder keyBuilder = CmacKey.builder();
                            keyBuilder.parameters = params;
                            byte[] keyMaterial = keyProto.keyValue_.toBytes();
                            // The token is checked before the key bytes are wrapped, so no key is
                            // built without it.
                            if (KeyAccessToken.resolve(access) == null) {
                                throw new NullPointerException("SecretKeyAccess required");
                            }
                            if (keyMaterial == null) {
                                throw new NullPointerException("data must be non-null");
                            }
                            keyBuilder.keyBytes = new SecretKeyBytes(new ByteSequence(keyMaterial, keyMaterial.length));
                            keyBuilder.idRequirement = serializedKey.idRequirement;
                            if (keyBuilder.parameters == null || keyBuilder.keyBytes == null) {
                                throw new GeneralSecurityException("Cannot build without parameters and/or key material");
                            } else if (keyBuilder.parameters.keySizeBytes != keyBuilder.keyBytes.bytes.data.length) {
                                throw new GeneralSecurityException("Key size mismatch");
                            } else if (keyBuilder.parameters.variant != CmacParams.Variant.RAW && keyBuilder.idRequirement == null) {
                                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                            } else if (keyBuilder.parameters.variant == CmacParams.Variant.RAW && keyBuilder.idRequirement != null) {
                                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                            } else {
                                ByteSequence outputPrefix;
                                // RAW keys get an empty prefix; the others get five bytes, a
                                // marker byte then the ID as a big-endian int. For ID 0x01020304,
                                // TINK yields 01 01 02 03 04, and LEGACY or CRUNCHY yield 00 01 02
                                // 03 04.
                                if (keyBuilder.parameters.variant == CmacParams.Variant.RAW) {
                                    outputPrefix = new ByteSequence(new byte[0], 0);
                                } else if (keyBuilder.parameters.variant == CmacParams.Variant.LEGACY || keyBuilder.parameters.variant == CmacParams.Variant.CRUNCHY) {
                                    byte[] prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(keyBuilder.idRequirement.intValue()).array();
                                    if (prefix == null) {
                                        throw new NullPointerException("data must be non-null");
                                    }
                                    outputPrefix = new ByteSequence(prefix, prefix.length);
                                } else if (keyBuilder.parameters.variant == CmacParams.Variant.TINK) {
                                    byte[] prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(keyBuilder.idRequirement.intValue()).array();
                                    if (prefix == null) {
                                        throw new NullPointerException("data must be non-null");
                                    }
                                    outputPrefix = new ByteSequence(prefix, prefix.length);
                                } else {
                                    throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + keyBuilder.parameters.variant);
                                }
                                return new CmacKey(keyBuilder.parameters, keyBuilder.keyBytes, outputPrefix, keyBuilder.idRequirement, (byte) 0);
                            }
                        } else {
                            throw new GeneralSecurityException("variant not set");
                        }
                    } else {
                        throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
                    }
                } else {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", new Object[]{Integer.valueOf(keySize * 8)}));
                }
            } else {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
        }
    }

    static {
        ByteSequence typeUrlBytes = BytesUtil.fromAscii("type.googleapis.com/google.crypto.tink.AesCmacKey");
        parametersKeyType = new FunctionParamsSerializer(CmacParams.class, SerializedParameters.class, new CmacParamsSerializeFn());
        parametersTemplate = new FunctionParamsParser(typeUrlBytes, SerializedParameters.class, new CmacParamsParseFn());
        keyTypeKeyManager = new FunctionKeySerializer(CmacKey.class, SerializedKey.class, new CmacKeySerializeFn());
        KeyParserBase.ParseFunction<SerializedKey> parseFunction = (key, access) -> parseKey(key, access);
        keyManagerWithAccess = new FunctionKeyParser(typeUrlBytes, SerializedKey.class, parseFunction);
    }

    /**
     * Each call adds all four converters to the shared global registry; errors raised by the
     * registry propagate to the caller.
     */
    public static void register() throws GeneralSecurityException {
        SerializationRegistry registry = SerializationRegistry.globalInstance();
        registry.registerParamsSerializer(parametersKeyType);
        registry.register(parametersTemplate);
        registry.register(keyTypeKeyManager);
        registry.register(keyManagerWithAccess);
    }
}
