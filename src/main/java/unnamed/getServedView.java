/*
 * A fixed-size string cache indexed by the low 12 bits of a hash that the caller supplies, used to
 * reuse interned strings built from character buffers or substrings. A slot is filled only while
 * it is empty, so a later string that collides gets a fresh uncached copy and does not evict the
 * one already there.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

public class getServedView {

    /**
     * The mask keeps the hash's low 12 bits, giving indexes 0 to 4095 that match the 4096-slot
     * array.
     */
    private final int mask = 4095;
    private final String[] cache = new String[4096];

    public getServedView() {

        // 读取json中的常见字符串
        findString("$ref", 0, 4, 1185263);
        // The default type key is cached with its own hashCode, so it holds a slot before any
        // parsing starts.
        String value = JSON.DEFAULT_TYPE_KEY;
        findString(value, 0, value.length(), value.hashCode());
    }

    public final String findChars(char[] buffer, int offset, int length, int hash) {
        // For example, hash 4097 maps to slot 1, and hash -1 maps to slot 4095 because the mask
        // also clears the sign bit.
        int cacheIndex = hash & mask;
        String item = cache[cacheIndex];
        if (item != null) {

            // A hit needs the same hash, the same length and every character equal; any mismatch
            // returns a new String and leaves the cached one in place.
            if (hash == item.hashCode() && length == item.length()) {
                for (int i = 0; i < length; ++i) {
                    if (buffer[offset + i] != item.charAt(i)) {
                        return new String(buffer, offset, length);
                    }
                }

                return item;
            }

            return new String(buffer, offset, length);
        }
        // An empty slot takes the interned copy, so the first string to reach a slot keeps it.
        item = new String(buffer, offset, length).intern();
        cache[cacheIndex] = item;
        return item;
    }

    public final String findString(String buffer, int offset, int length, int hash) {
        int cacheIndex = hash & mask;

        String item = cache[cacheIndex];
        if (item != null) {


            // startsWith(item, offset) compares the cached string against the buffer starting at
            // the offset.
            if (hash == item.hashCode() && length == item.length()
                    && buffer.startsWith(item, offset)) {
                return item;
            }

            char[] chars = new char[length];
            buffer.getChars(offset, offset + length, chars, 0);
            return new String(chars);
        }

        // When the range does not cover the whole string, it is copied out so that only the
        // substring is interned and cached; a full-length range is taken to start at offset 0.
        if (length != buffer.length()) {
            char[] chars = new char[length];
            buffer.getChars(offset, offset + length, chars, 0);
            buffer = new String(chars);
        }

        item = buffer.intern();
        cache[cacheIndex] = item;
        return item;
    }
}
