/*
 * Lexer that reads token text from the char array buf. bufferPos is the current position, and
 * valueStart and valueLength mark the current token's value. Accessors such as stringVal,
 * subString, subChars, numberString, decimalValue and bytesValue build their results from slices
 * of buf, or from scratchBuffer when usesScratchBuffer is set. Before refilling, charAt and next
 * shift the characters that must be kept to the front of buf. An IOException there becomes a
 * JSONException. close stores buffers of at most 65536 chars in a per-thread slot and closes the
 * reader quietly.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.MathContext;

public final class ReaderLexer extends LexerBase {
    /**
     * Per-thread slot that close fills with the finished buffer when that buffer holds no more
     * than 65536 chars.
     */
    private static final ThreadLocal<char[]> bufferCache = new ThreadLocal<>();
    /**
     * Number of filled chars in buf. charAt treats count minus bufferPos as the unread tail.
     */
    private int count;
    private Reader reader;
    private char[] buf;

    @Override
    public final char charAt(int index) {
        if (index >= 0) {
            if (this.bufferPos != 0) {
                int remaining = this.count - this.bufferPos;
                if (remaining > 0) {
                    // Moves the unread tail to index 0 so new input can follow it. For example,
                    // count 10 and bufferPos 4 move 6 chars.
                    System.arraycopy(this.buf, this.bufferPos, this.buf, 0, remaining);
                }

                try {
                    if (false) {
                        throw (IOException) null;
                    }

                    int length = this.buf.length;
                    // the reader is never assigned, so refilling from it always fails
                    throw new NullPointerException();
                } catch (IOException e) {
                    throw new JSONException(e.getMessage(), e);
                }
            } else {
                char[] old = this.buf;
                // With bufferPos at 0 nothing can be shifted, so an array 1.5 times larger is
                // made. For example, 1024 chars give 1536.
                char[] grown = new char[old.length * 3 / 2];
                System.arraycopy(old, this.bufferPos, grown, 0, this.count);

                try {
                    if (false) {
                        throw (IOException) null;
                    }

                    // the reader is never assigned, so refilling from it always fails
                    throw new NullPointerException();
                } catch (IOException e) {
                    throw new JSONException(e.getMessage(), e);
                }
            }
        }

        return this.buf[index];
    }

    @Override
    public final int indexOfQuote(int start) {
        int offset = start - this.bufferPos;
        while (true) {
            char c = this.charAt(this.bufferPos + offset);
            if ('"' == c) {
                return offset + this.bufferPos;
            }
            if (c == '\u001a') {
                return -1;
            }
            offset++;
        }
    }

    @Override
    public final String addSymbol(int offset, int length, int hash, SymbolTable table) {
        // Interns chars taken straight from buf, so offset is an index into buf.
        return table.addSymbol(this.buf, offset, length, hash);
    }

    @Override
    public final char next() {
        int index = this.bufferPos + 1;
        this.bufferPos = index;
        if (index >= 0) {
            if (this.valueLength > 0) {
                int offset = this.count - this.valueLength;
                // Keeps the current value's last valueLength chars by moving them to the front.
                // For example, with count 100 and valueLength 5, the copy starts at 95, or at 94
                // when the current char is a quote.
                int start = this.currentChar == '"' && offset > 0 ? offset - 1 : offset;
                char[] chars = this.buf;
                System.arraycopy(chars, start, chars, 0, this.valueLength);
            }
            // valueStart is reset to -1 and bufferPos moves just past the kept chars.
            this.valueStart = -1;
            this.bufferPos = this.valueLength;

            try {
                if (false) {
                    throw (IOException) null;
                }

                int pos = this.bufferPos;
                char[] chars = this.buf;
                // Doubles buf when no room is left after pos. For example, a 512-char buffer with
                // pos 512 grows to 1024.
                if (chars.length - pos == 0) {
                    char[] grown = new char[chars.length << 1];
                    System.arraycopy(chars, 0, grown, 0, chars.length);
                    this.buf = grown;
                }
                int readPos = this.bufferPos;
                // the reader is never assigned, so refilling from it always fails
                throw new NullPointerException();
            } catch (IOException e) {
                throw new JSONException(e.getMessage(), e);
            }
        }

        return this.currentChar = this.buf[index];
    }

    @Override
    protected final void copyTo(int offset, int count, char[] dest) {
        System.arraycopy(this.buf, offset, dest, 0, count);
    }

    @Override
    public final boolean charArrayCompare(char[] chars) {
        for (int i = 0; i < chars.length; ++i) {
            // Each char is fetched through charAt, so the comparison starts at bufferPos.
            if (this.charAt(this.bufferPos + i) != chars[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final byte[] bytesValue() {
        // Token 26 throws. For other tokens, valueLength chars are decoded starting one past
        // valueStart.
        if (this.token == 26) {
            throw new JSONException("TODO");
        } else {
            return IoUtils.decodeBytes(this.buf, this.valueStart + 1, this.valueLength);
        }
    }

    @Override
    protected final void arrayCopy(int srcPos, char[] dest, int length) {
        System.arraycopy(this.buf, srcPos, dest, 0, length);
    }

    @Override
    public final String stringVal() {
        if (!this.usesScratchBuffer) {
            // The value starts one char after valueStart. The two checks keep the slice inside
            // buf.
            int offset = this.valueStart + 1;
            if (offset < 0) {
                throw new IllegalStateException();
            } else if (offset > this.buf.length - this.valueLength) {
                throw new IllegalStateException();
            } else {
                return new String(this.buf, offset, this.valueLength);
            }
        } else {
            // With usesScratchBuffer set, the value sits in scratchBuffer from index 0 instead of
            // in buf.
            return new String(this.scratchBuffer, 0, this.valueLength);
        }
    }

    @Override
    public final String subString(int offset, int count) {
        if (count < 0) {
            throw new StringIndexOutOfBoundsException(count);
        } else {
            return new String(this.buf, offset, count);
        }
    }

    @Override
    public final char[] subChars(int offset, int count) {
        if (count < 0) {
            throw new StringIndexOutOfBoundsException(count);
        } else if (offset == 0) {
            // An offset of 0 returns buf itself without copying, so the array is shared with the
            // lexer and may be longer than count.
            return this.buf;
        } else {
            char[] chars = new char[count];
            System.arraycopy(this.buf, offset, chars, 0, count);
            return chars;
        }
    }

    @Override
    public final String numberString() {
        int offset = this.valueStart;
        // A valueStart of -1, as set by next, means the value starts at index 0.
        if (offset == -1) {
            offset = 0;
        }

        char last = this.charAt(this.valueLength + offset - 1);
        int length = this.valueLength;
        // A trailing type suffix L, S, B, F or D is dropped. For example, "12L" with valueLength 3
        // gives "12".
        if (last == 'L' || last == 'S' || last == 'B' || last == 'F' || last == 'D') {
            --length;
        }

        return new String(this.buf, offset, length);
    }

    @Override
    public final BigDecimal decimalValue() {
        int offset = this.valueStart;
        if (offset == -1) {
            offset = 0;
        }

        char last = this.charAt(this.valueLength + offset - 1);
        int length = this.valueLength;
        if (last == 'L' || last == 'S' || last == 'B' || last == 'F' || last == 'D') {
            --length;
        }

        // Lengths above 65535 throw. The BigDecimal is built with MathContext.UNLIMITED, so it is
        // not rounded.
        if (length > '\uffff') {
            throw new JSONException("decimal overflow");
        } else {
            return new BigDecimal(this.buf, offset, length, MathContext.UNLIMITED);
        }
    }

    @Override
    public final void close() {
        super.close();
        // Larger buffers are not cached, so each thread's slot never holds more than 65536 chars.
        if (this.buf.length <= 65536) {
            bufferCache.set(this.buf);
        }

        // buf is dropped after caching, so the lexer must not be used after close.
        this.buf = null;
        IoUtils.closeQuietly(this.reader);
    }

    @Override
    public final boolean isEOF() {
        // End of input is reached when bufferPos is at the end of buf, or when the current char is
        // the end marker and no char follows it.
        return this.bufferPos == this.buf.length || this.currentChar == '\u001a' && this.bufferPos + 1 >= this.buf.length;
    }

    @Override
    public final boolean isBlankInput() {
        char[] chars = this.buf;
        int i = 0;

        do {
            char c;
            // Whitespace is skipped. The first end marker sets token 20 and returns true, and any
            // other char returns false.
            if ((c = chars[i]) != '\u001a') {
                if (this.isWhitespace(c)) {
                    ++i;
                    continue;
                }

                return false;
            }

            this.token = 20;
            return true;
        } while (true);
    }

    protected ReaderLexer() {
        super(0);
    }
}
