/*
 * Adapts an Appendable to a Writer and parses a single JSON element from a Gson JsonReader. Every
 * Writer call is forwarded straight to the Appendable; close and flush do nothing because the
 * Writer holds no resources or buffered output. The parse method turns Gson's lower-level reading
 * exceptions into its own parse exceptions. An empty input yields JsonNull instead of an error.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class JsonStreams {
    public static final class AppendableWriter extends Writer {
        private final Appendable appendable;
        /**
         * One reusable view is shared by all char-array writes, so the writer is not safe for
         * concurrent use.
         */
        private final AppendableWriter.CharSequenceBuffer buffer = new AppendableWriter.CharSequenceBuffer();

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void write(char[] chars, int offset, int length) throws IOException {
            this.buffer.chars = chars;
            // The cached string belongs to the previous array and must be cleared whenever chars
            // is replaced.
            this.buffer.string = null;
            // Appendable takes a start and an exclusive end, so the end is offset plus length.
            // With offset 3 and length 4, chars 3 to 6 are appended.
            this.appendable.append(this.buffer, offset, length + offset);
        }

        @Override
        public void write(int i) throws IOException {
            this.appendable.append((char) i);
        }

        @Override
        public void write(String str, int offset, int length) throws IOException {
            Objects.requireNonNull(str);
            this.appendable.append(str, offset, length + offset);
        }

        @Override
        public Writer append(CharSequence charSequence) throws IOException {
            this.appendable.append(charSequence);
            return this;
        }

        @Override
        public Writer append(CharSequence charSequence, int i, int i2) throws IOException {
            this.appendable.append(charSequence, i, i2);
            return this;
        }

        @Override
        public void close() {
        }

        @Override
        public void flush() {
        }

        /**
         * Exposes a char array as a CharSequence without copying it; length covers the whole
         * array, and indexes are positions in that array.
         */
        static final class CharSequenceBuffer implements CharSequence {
            String string;
            char[] chars;

            private CharSequenceBuffer() {
            }

            @Override
            public int length() {
                return this.chars.length;
            }

            @Override
            public char charAt(int index) {
                return this.chars[index];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return new String(this.chars, start, end - start);
            }

            @Override
            public String toString() {
                // The String is built at most once per array and reused on later toString calls.
                if (this.string == null) {
                    this.string = new String(this.chars);
                }

                return this.string;
            }
        }
    }

    public static JsonElement parse(JsonReader jsonReader) throws JsonParseException {
        boolean isEmpty = true;
        try {
            // Peeking first tells an empty document apart from one cut off mid-value, because
            // isEmpty turns false only once a token exists.
            jsonReader.peek();
            isEmpty = false;
            return JsonAdapters.JSON_ELEMENT.read(jsonReader);
        } catch (EOFException e) {
            // An empty document yields JsonNull; running out of input after the first token is malformed
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            // Any other read failure is an I/O problem, not malformed JSON.
            throw new JsonIOException(e);
        }
    }

}
