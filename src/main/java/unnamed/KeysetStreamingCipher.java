/*
 * Streaming cipher for a keyset. New encrypting streams always come from the primary cipher, while
 * decrypting streams receive the whole cipher list through KeysetDecryptingStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.List;

final class KeysetStreamingCipher implements StreamingCipher {
    private final List<StreamingCipher> allCiphers;
    private final StreamingCipher primary;

    /**
     * Both references are stored as given and the list is not copied, so later changes to it
     * affect decryption.
     */
    public KeysetStreamingCipher(List<StreamingCipher> allCiphers, StreamingCipher primary) throws GeneralSecurityException {
        this.allCiphers = allCiphers;
        this.primary = primary;
    }

    @Override
    public final InputStream newDecryptingStream(InputStream inputStream, byte[] associatedData) throws GeneralSecurityException, IOException {
        return new KeysetDecryptingStream(this.allCiphers, inputStream, associatedData);
    }

    @Override
    public final OutputStream newEncryptingStream(OutputStream outputStream, byte[] associatedData) throws GeneralSecurityException, IOException {
        return this.primary.newEncryptingStream(outputStream, associatedData);
    }
}
