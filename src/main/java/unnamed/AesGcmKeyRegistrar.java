/*
 * Registers four AES-GCM serialization handlers with the global serialization registry and turns
 * stored AES-GCM keys back into key objects. The static block builds a parameters serializer and
 * parser and a key serializer and parser, and keys both parsers to the AES-GCM type URL;
 * register() then adds all four to the registry. parseKey decodes the protobuf key and checks its
 * version and key length. It builds parameters with a 12-byte IV and a 16-byte tag, chooses a
 * variant from the output prefix type, and returns a key that carries its computed output prefix.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

final class AesGcmKeyRegistrar {
    private static final ParamsSerializer<GcmParameters, ProtoParamsSerialization> PARAMETERS_SERIALIZER;
    private static final ParamsParser<ProtoParamsSerialization> PARAMETERS_PARSER;
    private static final KeySerializer<GcmKey, ProtoKeySerializationData> KEY_SERIALIZER;
    private static final KeyParser<ProtoKeySerializationData> KEY_PARSER;

    static {
        // Both parsers are keyed by these UTF-8 bytes, so the registry can route serializations
        // with this type URL to them.
        ByteSequence typeUrl = Utf8Bytes.encode("type.googleapis.com/google.crypto.tink.AesGcmKey");
        PARAMETERS_SERIALIZER = new ParamsSerializer$3(GcmParameters.class, ProtoParamsSerialization.class, new ParamsSerializeFunction());
        PARAMETERS_PARSER = new ParamsParser$4(typeUrl, ProtoParamsSerialization.class, new ParamsParseFunction());
        KEY_SERIALIZER = new KeySerializer$4(GcmKey.class, ProtoKeySerializationData.class, new KeySerializeFunction());
        KeyParser.ParseFunction<ProtoKeySerializationData> parseFunction = (serialization, access) -> parseKey(serialization, access);
        KEY_PARSER = new KeyParser$2(typeUrl, ProtoKeySerializationData.class, parseFunction);
    }

    /**
     * Adds the prebuilt handlers to the shared registry, so the effect outlasts this call;
     * registry failures surface as GeneralSecurityException.
     */
    public static void register() throws GeneralSecurityException {
        SerializationRegistry registry = SerializationRegistry.globalInstance();
        registry.registerParamsSerializer(PARAMETERS_SERIALIZER);
        registry.register(PARAMETERS_PARSER);
        registry.register(KEY_SERIALIZER);
        registry.register(KEY_PARSER);
    }

    private static GcmKey parseKey(ProtoKeySerializationData serialization, KeyAccessToken access) throws GeneralSecurityException {
        // A wrong type URL raises an unchecked IllegalArgumentException rather than a
        // GeneralSecurityException, so callers that catch only the latter will not see it.
        if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            // Parsed with an empty extension registry; malformed bytes reach the catch at the end
            // and become a GeneralSecurityException.
            GcmKeyProto protoKey = GcmKeyProto.parseFrom(serialization.value, ProtoExtensions.emptyRegistry());
            if (protoKey.version_ != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            GcmParameters.Builder builder = GcmParameters.builder();
            int keySizeBytes = protoKey.keyValue_.size();
            // Only 16-, 24- and 32-byte keys pass, so a 20-byte key value, for example, is
            // rejected here before any parameters are built.
            if (keySizeBytes != 16 && keySizeBytes != 24 && keySizeBytes != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySizeBytes)));
            }
            builder.keySize = Integer.valueOf(keySizeBytes);
            // The IV and tag sizes are fixed here, not read from the key, so every parsed key gets
            // a 12-byte IV and a 16-byte tag.
            builder.ivSize = 12;
            builder.tagSize = 16;
            OutputPrefixKind outputPrefixType = serialization.outputPrefixType;
            GcmParameters.Variant variant;
            switch (outputPrefixType) {
                case TINK:
                    variant = GcmParameters.Variant.TINK;
                    break;
                case CRUNCHY:
                // LEGACY is folded into CRUNCHY, so both produce the same prefix with a 0x00
                // marker.
                case LEGACY:
                    variant = GcmParameters.Variant.CRUNCHY;
                    break;
                case RAW:
                    variant = GcmParameters.Variant.NO_PREFIX;
                    break;
                default:
                    StringBuilder message = new StringBuilder("Unable to parse OutputPrefixType: ");
                    // Known but unlisted prefix kinds report their number; UNRECOGNIZED has no
                    // number and raises IllegalArgumentException instead.
                    if (outputPrefixType != OutputPrefixKind.UNRECOGNIZED) {
                        throw new GeneralSecurityException(message.append(outputPrefixType.number).toString());
                    }
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            builder.variant = variant;
            Integer keySize = builder.keySize;
            // These are the builder's preconditions: every field must be set before GcmParameters
            // is constructed.
            if (keySize == null) {
                throw new GeneralSecurityException("Key size is not set");
            }
            if (builder.variant == null) {
                throw new GeneralSecurityException("Variant is not set");
            }
            if (builder.ivSize == null) {
                throw new GeneralSecurityException("IV size is not set");
            }
            if (builder.tagSize == null) {
                throw new GeneralSecurityException("Tag size is not set");
            }
            GcmParameters parameters = new GcmParameters(keySize.intValue(), builder.ivSize.intValue(), builder.tagSize.intValue(), builder.variant, (byte) 0);
            GcmKey.Builder keyBuilder = GcmKey.builder();
            keyBuilder.parameters = parameters;
            byte[] keyValue = protoKey.keyValue_.toByteArray();
            // Without secret access, parsing stops with a NullPointerException before the key
            // bytes are wrapped.
            if (KeyAccessToken.secretKeyAccess(access) == null) {
                throw new NullPointerException("SecretKeyAccess required");
            }
            if (keyValue == null) {
                throw new NullPointerException("data must be non-null");
            }
            keyBuilder.keyBytes = new SecretBytes(new ByteSequence(keyValue, keyValue.length));
            keyBuilder.idRequirement = serialization.idRequirement;
            GcmParameters builtParameters = keyBuilder.parameters;
            if (builtParameters == null || keyBuilder.keyBytes == null) {
                throw new GeneralSecurityException("Cannot build without parameters and/or key material");
            }
            // The key length in the parameters must equal the byte length of the wrapped key
            // material.
            if (builtParameters.keySize != keyBuilder.keyBytes.bytes.data.length) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            // Prefixed variants need a key id to build their prefix, and NO_PREFIX keys must have
            // none; a TINK key with a null idRequirement fails here.
            if (keyBuilder.parameters.variant != GcmParameters.Variant.NO_PREFIX && keyBuilder.idRequirement == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            }
            if (keyBuilder.parameters.variant == GcmParameters.Variant.NO_PREFIX && keyBuilder.idRequirement != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            // Output prefix: empty, or a marker byte followed by the big-endian key id.
            ByteSequence outputPrefix;
            if (keyBuilder.parameters.variant == GcmParameters.Variant.NO_PREFIX) {
                outputPrefix = new ByteSequence(new byte[0], 0);
            } else if (keyBuilder.parameters.variant == GcmParameters.Variant.CRUNCHY) {
                // The CRUNCHY prefix is 5 bytes: 0x00, then the id in big-endian order. An id of
                // 258 gives 00 00 00 01 02.
                byte[] array = ByteBuffer.allocate(5).put((byte) 0).putInt(keyBuilder.idRequirement.intValue()).array();
                if (array == null) {
                    throw new NullPointerException("data must be non-null");
                }
                outputPrefix = new ByteSequence(array, array.length);
            } else {
                if (keyBuilder.parameters.variant != GcmParameters.Variant.TINK) {
                    throw new IllegalStateException("Unknown AesGcmParameters.Variant: ".concat(String.valueOf(keyBuilder.parameters.variant)));
                }
                // The TINK prefix uses the marker 0x01 instead, so an id of 258 gives 01 00 00 01
                // 02.
                byte[] array2 = ByteBuffer.allocate(5).put((byte) 1).putInt(keyBuilder.idRequirement.intValue()).array();
                if (array2 == null) {
                    throw new NullPointerException("data must be non-null");
                }
                outputPrefix = new ByteSequence(array2, array2.length);
            }
            return new GcmKey(keyBuilder.parameters, keyBuilder.keyBytes, outputPrefix, keyBuilder.idRequirement, (byte) 0);
        } catch (InvalidProtocolBufferException unused) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }
}
