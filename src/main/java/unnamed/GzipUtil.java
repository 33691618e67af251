/*
 * Decompresses a byte array only when it begins with the gzip header, and otherwise hands the
 * input back untouched. gunzip checks the first two bytes, then streams the whole payload through
 * a GZIPInputStream into a growing output buffer.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public final class GzipUtil {

    // gzip data starts with the magic bytes 0x1f 0x8b
    private static boolean isGzipped(byte[] bArr) {
        try {
            if (bArr == null) {
                return false;
            }
            if (bArr.length < 2) {
                return false;
            }
            // -117 is 0x8b read as a signed Java byte, so this comparison matches the bytes 0x1f
            // 0x8b.
            return bArr[0] == 31 && bArr[1] == -117;
        } catch (Exception e) {
            return false;
        }
    }

    public static byte[] gunzip(byte[] bArr) throws IOException {
        // Null, one-byte and non-gzip arrays come back as the same reference, so null in gives
        // null out.
        if (!isGzipped(bArr)) {
            return bArr;
        }
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gZIPInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(bArr);
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            byteArrayOutputStream = new ByteArrayOutputStream(4096);
            byte[] bArr2 = new byte[4096];
            while (true) {
                // Reads up to 4096 bytes per pass until end of stream; corrupt or truncated data
                // surfaces as an IOException.
                int read = gZIPInputStream.read(bArr2);
                if (-1 == read) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            return byteArrayOutputStream.toByteArray();
        } finally {
            // Closing runs even when decoding throws; closing the byte-array streams has no
            // effect, so only the gzip stream matters here.
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
            if (byteArrayInputStream != null) {
                byteArrayInputStream.close();
            }
            if (byteArrayOutputStream != null) {
                byteArrayOutputStream.close();
            }
        }
    }
}
