/*
 * Tokenizer over a string: each read skips whitespace and comments, then classifies the next
 * character with the ImageCaptureLatencyEstimate.asBinder table. The shared position field is the
 * cursor: nextToken and expectChar step past the character, peekToken stays on it, and -1 reads as
 * end of input.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.text.StringsKt;

public final class JsonTokenReader extends TextJsonReader {

    public JsonTokenReader(String source) {
        super(source);
    }

    @Override
    public final byte nextToken() {
        String source = this.getInput();
        int pos = this.skipWhitespaceAndComments();
        if (pos < source.length() && pos != -1) {
            this.position = pos + 1;
            char c = source.charAt(pos);
            // Characters 126 and above are not looked up and give 0.
            return (byte)(c < 126 ? ImageCaptureLatencyEstimate.asBinder[c] : 0);
        } else {
            // Also returned when position is -1.
            return 10;
        }
    }

    @Override
    public final boolean hasValue() {
        String source = this.getInput();
        int pos = this.skipWhitespaceAndComments();
        return pos < source.length() && pos != -1 && this.isValueStart(source.charAt(pos));
    }

    @Override
    public final void expectChar(char ch) {
        String source = this.getInput();
        int pos = this.skipWhitespaceAndComments();
        if (pos >= source.length() || pos == -1) {
            // Position -1 makes later reads report end of input; unexpectedChar is called after it
            // is set.
            this.position = -1;
            this.unexpectedChar(ch);
        }

        char c = source.charAt(pos);
        this.position = pos + 1;
        if (c == ch) {
            return;
        }

        this.unexpectedChar(ch);
    }

    @Override
    public final byte peekToken() {
        String source = this.getInput();
        int pos = this.skipWhitespaceAndComments();
        if (pos < source.length() && pos != -1) {
            // Unlike nextToken, position stays on the character so the next read sees it again.
            this.position = pos;
            char c = source.charAt(pos);
            return (byte)(c < 126 ? ImageCaptureLatencyEstimate.asBinder[c] : 0);
        } else {
            return 10;
        }
    }

    // Skips whitespace as well as block and line comments.
    @Override
    public final int skipWhitespaceAndComments() {
        int current = this.position;
        if (current == -1) {
            return current;
        } else {
            String source = this.getInput();

            while (true) {
                while (current < source.length()) {
                    char c = source.charAt(current);

                    // Only space, newline, carriage return and tab count as whitespace; any other
                    // character, except a slash that opens a comment, ends the skip.
                    if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                        if (c != '/') {
                            break;
                        }

                        if (current + 1 >= source.length()) {
                            break;
                        }

                        char peekChar = source.charAt(current + 1);

                        if (peekChar == '*') {
                            // Scanning resumes two past the position returned for the closing
                            // marker searched from after the opener; -1 means the comment never
                            // closes.
                            current = StringsKt.asInterface(source, "*/", current + 2, 4);
                            if (current == -1) {
                                // Puts the cursor at the end for the error; fail is not expected
                                // to return, and the throw ends the method if it does.
                                this.position = source.length();
                                AbstractJsonReader.fail((AbstractJsonReader) this,
                                        "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                                throw new KotlinNothingValueException();
                            }
                            current += 2;
                        } else {
                            if (peekChar != '/') {
                                break;
                            }

                            // A line comment ends at the next newline, which the next pass skips
                            // as whitespace; without a newline the skip runs to the end of input.
                            current = StringsKt.values(source, '\n', current + 2, 4);
                            if (current == -1) {
                                current = source.length();
                            }
                        }
                    } else {
                        current += 1;
                    }
                }

                this.position = current;
                return current;
            }
        }
    }
}
