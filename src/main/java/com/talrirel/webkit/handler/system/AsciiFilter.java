/*
 * Strips a string down to the characters with codes 32 to 126 and returns the remainder as a new
 * string.
 */
package com.talrirel.webkit.handler.system;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class AsciiFilter {
    // Keeps only printable ASCII characters (space up to '~').
    public static final String filterPrintableAscii(String value) {
        String str;
        // Null input gives null back, and an empty string gives an empty string.
        if (value != null) {
            AbstractCollection<Character> printable = new ArrayList<>();
            for (int index = 0; index < value.length(); index++) {
                char it = value.charAt(index);
                // Tabs, newlines, DEL and any non-ASCII character fail this test, so "a\tb" comes
                // back as "ab".
                if (' ' <= it && it < 127) {
                    printable.add(it);
                }
            }
            str = new String(CollectionsKt.toCharArray(printable));
        } else {
            str = null;
        }
        return str;
    }
}
