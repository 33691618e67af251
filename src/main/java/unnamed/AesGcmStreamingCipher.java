/*
 * Encrypts and decrypts a stream as a series of AES-GCM segments, each stream under its own key.
 * An Encrypter draws a random salt of keySize bytes and a random 7-byte nonce prefix, and writes
 * them behind a length byte into the header. It derives the AES key from ikm, the salt and the
 * associated data with KeyDerivation.deriveKey using hashAlgorithm. A Decrypter must be given that
 * header and the same associated data through init before any segment, so it rebuilds the same key
 * and prefix. Each segment uses a 12-byte nonce (prefix, segment number, then a flag byte) and a
 * 128-bit tag.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmStreamingCipher extends SegmentedStreamingCipher {
    final int keySize;
    private final int ciphertextSegmentSize;
    private final int extraSize;
    private final String hashAlgorithm;
    private final byte[] ikm;
    private final int plaintextSegmentSize;

    public AesGcmStreamingCipher(byte[] ikm, String hashAlgorithm, int keySize, int ciphertextSegmentSize) throws InvalidAlgorithmParameterException {
        // The input key material must be at least max(16, keySize) bytes: with keySize 32 that
        // means 32 bytes, and with keySize 16 it is still 16.
        if (ikm.length < 16 || ikm.length < keySize) {
            StringBuilder sb = new StringBuilder("ikm too short, must be >= ");
            sb.append(Math.max(16, keySize));
            throw new InvalidAlgorithmParameterException(sb.toString());
        }
        KeySizes.validateAesKeySize(keySize);
        // a segment must hold the header (keySize + 8) and the 16-byte tag
        if (ciphertextSegmentSize <= keySize + 24) {
            throw new InvalidAlgorithmParameterException("ciphertextSegmentSize too small");
        }
        this.ikm = Arrays.copyOf(ikm, ikm.length);
        this.hashAlgorithm = hashAlgorithm;
        this.keySize = keySize;
        this.ciphertextSegmentSize = ciphertextSegmentSize;
        this.extraSize = 0;
        // The 16 bytes removed are the GCM tag each segment carries, so a 4096-byte ciphertext
        // segment holds 4080 plaintext bytes.
        this.plaintextSegmentSize = ciphertextSegmentSize - 16;
    }

    @Override
    public final int getPlaintextSegmentSize() {
        return this.plaintextSegmentSize;
    }

    @Override
    public final int getCiphertextSegmentSize() {
        return this.ciphertextSegmentSize;
    }

    @Override
    public final int getHeaderLength() {
        return this.keySize + 8;
    }

    @Override
    public final int getCiphertextOverhead() {
        // extraSize is fixed at 0, so the overhead equals the header length, for example 24 bytes
        // for a 16-byte key.
        return this.keySize + 8 + this.extraSize;
    }

    @Override
    public final SegmentDecrypter newSegmentDecrypter() throws GeneralSecurityException {
        return new Decrypter();
    }

    @Override
    public final SegmentEncrypter newSegmentEncrypter(byte[] associatedData) throws GeneralSecurityException {
        return new Encrypter(associatedData);
    }

    /**
     * The fields stay null until init reads a header, so decryptSegment needs a prior init. Both
     * methods lock the instance, so the two calls never interleave.
     */
    final class Decrypter implements SegmentDecrypter {
        private byte[] noncePrefix;
        private Cipher cipher;
        private SecretKeySpec keySpec;

        Decrypter() {
        }

        @Override
        public final void init(ByteBuffer header, byte[] associatedData) throws GeneralSecurityException {
            synchronized (this) {
                // The header must be exactly keySize + 8 bytes: one length byte, keySize salt
                // bytes and 7 prefix bytes.
                if (header.remaining() != AesGcmStreamingCipher.this.keySize + 8) {
                    throw new InvalidAlgorithmParameterException("Invalid header length");
                }
                // The first byte must record that same length, for example 24 for a 16-byte key;
                // any other value rejects the stream as invalid ciphertext.
                if (header.get() != AesGcmStreamingCipher.this.keySize + 8) {
                    throw new GeneralSecurityException("Invalid ciphertext");
                }
                this.noncePrefix = new byte[7];
                byte[] salt = new byte[AesGcmStreamingCipher.this.keySize];
                header.get(salt);
                header.get(this.noncePrefix);
                // This is the same derivation the Encrypter performs, so a different ikm or
                // associated data gives a different key, and the segments then fail tag
                // verification.
                byte[] key = KeyDerivation.deriveKey(AesGcmStreamingCipher.this.hashAlgorithm, AesGcmStreamingCipher.this.ikm, salt, associatedData, AesGcmStreamingCipher.this.keySize);
                this.keySpec = new SecretKeySpec(key, "AES");
                this.cipher = EngineFactories.CIPHER.provider.getInstance("AES/GCM/NoPadding");
            }
        }

        @Override
        public final void decryptSegment(ByteBuffer ciphertext, int segmentNr, boolean lastSegment, ByteBuffer plaintext) throws GeneralSecurityException {
            synchronized (this) {
                // nonce: prefix, segment number, last-segment flag
                ByteBuffer nonce = ByteBuffer.allocate(12);
                nonce.order(ByteOrder.BIG_ENDIAN);
                nonce.put(this.noncePrefix);
                ByteBufferUtil.putSegmentNumber(nonce, segmentNr);
                nonce.put((byte) (lastSegment ? 1 : 0));
                // Mode 2 is Cipher.DECRYPT_MODE. The nonce built here must equal the one used to
                // encrypt this segment, otherwise doFinal fails GCM tag verification and throws.
                this.cipher.init(2, this.keySpec, new GCMParameterSpec(128, nonce.array()));
                this.cipher.doFinal(ciphertext, plaintext);
            }
        }
    }

    /**
     * Each instance makes its own salt, prefix and key in the constructor, and segmentNr counts
     * the segments encrypted so far, which feeds every nonce.
     */
    final class Encrypter implements SegmentEncrypter {
        private final Cipher cipher;
        private final byte[] noncePrefix;
        private final ByteBuffer header;
        private final SecretKeySpec keySpec;
        private long segmentNr;

        public Encrypter(byte[] associatedData) throws GeneralSecurityException {
            this.segmentNr = 0L;
            this.segmentNr = 0L;
            byte[] salt = RandomBytes.generate(AesGcmStreamingCipher.this.keySize);
            byte[] prefix = RandomBytes.generate(7);
            this.noncePrefix = prefix;
            ByteBuffer buffer = ByteBuffer.allocate(AesGcmStreamingCipher.this.keySize + 8);
            this.header = buffer;
            buffer.put((byte) (AesGcmStreamingCipher.this.keySize + 8));
            this.header.put(salt);
            this.header.put(prefix);
            ((Buffer) this.header).flip();
            byte[] key = KeyDerivation.deriveKey(AesGcmStreamingCipher.this.hashAlgorithm, AesGcmStreamingCipher.this.ikm, salt, associatedData, AesGcmStreamingCipher.this.keySize);
            this.keySpec = new SecretKeySpec(key, "AES");
            this.cipher = EngineFactories.CIPHER.provider.getInstance("AES/GCM/NoPadding");
        }

        @Override
        public final ByteBuffer getHeader() {
            // The read-only view has its own position, so callers can read the header repeatedly
            // without moving this buffer or changing its bytes.
            return this.header.asReadOnlyBuffer();
        }

        @Override
        public final void encryptSegment(ByteBuffer plaintext, ByteBuffer ciphertext) throws GeneralSecurityException {
            synchronized (this) {
                ByteBuffer nonce = ByteBuffer.allocate(12);
                nonce.order(ByteOrder.BIG_ENDIAN);
                nonce.put(this.noncePrefix);
                ByteBufferUtil.putSegmentNumber(nonce, this.segmentNr);
                nonce.put((byte) 1);
                // Mode 1 is Cipher.ENCRYPT_MODE. The counter advances before doFinal, so a failed
                // call still uses up that segment number instead of repeating its nonce.
                this.cipher.init(1, this.keySpec, new GCMParameterSpec(128, nonce.array()));
                this.segmentNr++;
                this.cipher.doFinal(plaintext, ciphertext);
            }
        }

        @Override
        public final void encryptLastSegment(ByteBuffer first, ByteBuffer second, ByteBuffer ciphertext) throws GeneralSecurityException {
            synchronized (this) {
                ByteBuffer nonce = ByteBuffer.allocate(12);
                nonce.order(ByteOrder.BIG_ENDIAN);
                nonce.put(this.noncePrefix);
                ByteBufferUtil.putSegmentNumber(nonce, this.segmentNr);
                nonce.put((byte) 0);
                this.cipher.init(1, this.keySpec, new GCMParameterSpec(128, nonce.array()));
                this.segmentNr++;
                if (second.hasRemaining()) {
                    this.cipher.update(first, ciphertext);
                    this.cipher.doFinal(second, ciphertext);
                } else {
                    this.cipher.doFinal(first, ciphertext);
                }
            }
        }
    }
}
