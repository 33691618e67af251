/*
 * Static byte-array and hashing helpers, plus small interfaces for editable random-access lists,
 * int-valued items and conditions; the hashes follow the usual 31-multiplier, long-fold and
 * 1231/1237 boolean conventions.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ByteUtils {
    public static final Charset UTF_8;
    public static final byte[] EMPTY;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY = new byte[0];
        ByteBuffer.wrap(EMPTY);
        ByteReader.create(EMPTY, 0, 0, false);
    }

    public interface EditableList<E> extends List<E>, RandomAccess {
        EditableList<E> withCapacity(int i);

        boolean isEditable();

        void lock();
    }

    public interface IntValued {
        int intValue();
    }

    public interface Condition {
        boolean holds();
    }

    static <T> T checkNotNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    public static boolean isValid(byte[] bArr) {
        return ByteValidator.check(bArr);
    }

    public static String toUtf8String(byte[] bArr) {
        return new String(bArr, UTF_8);
    }

    public static int hashBytes(byte[] bArr) {
        int length = bArr.length;
        int hash = partialHash(length, bArr, 0, length);
        // A hash of 0 is mapped to 1, so an empty array (seed 0, no bytes) hashes to 1, as does
        // any array whose hash works out to 0.
        return hash == 0 ? 1 : hash;
    }

    /**
     * Folds bytes [i2, i2+i3) into the seed as i = i*31 + b, with bytes sign-extended; e.g. seed 2
     * over {1} gives 2*31+1 = 63.
     */
    static int partialHash(int i, byte[] bArr, int i2, int i3) {
        for (int i4 = i2; i4 < i2 + i3; i4++) {
            i = (i * 31) + bArr[i4];
        }
        return i;
    }

    public static int hashLong(long j) {
        // XORs the high 32 bits into the low 32, so both halves of the long affect the int result.
        return (int) (j ^ (j >>> 32));
    }

    public static int hashBoolean(boolean z) {
        return z ? 1231 : 1237;
    }

    static <T> T identity(T t) {
        return t;
    }
}
