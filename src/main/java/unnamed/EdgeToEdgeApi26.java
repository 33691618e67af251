/*
 * Checks whether text is exactly one JSON-style value with only whitespace around it, without
 * building any tree. The abstract base owns the cursor (position, current, atEnd) and a
 * recursive-descent parseValue, while a subclass supplies advance to move one character and to
 * mark the end with '\0' and atEnd. StringParser is the String-backed cursor and also overrides
 * skipString with a look-ahead scan. A caller constructs a parser, which positions itself on the
 * first non-whitespace character, then calls parse, whose verdict is cached for later calls.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class EdgeToEdgeApi26 implements Cloneable, Closeable {

    /**
     * Cursor over an in-memory String: position indexes json, and current mirrors
     * json.charAt(position) until the end is passed.
     */
    public static final class StringParser extends EdgeToEdgeApi26 {

        private final String json;

        /**
         * The first advance moves position from -1 to 0, or marks an empty string as ended.
         * Skipping whitespace then leaves current on the first significant character, since
         * parseValue does not skip leading whitespace itself.
         */
        public StringParser(String json) {
            this.json = json;

            advance();
            super.skipWhitespace();
        }

        /**
         * Once position reaches the length, each further call keeps current at '\0' and atEnd
         * true, giving loops a stable end sentinel; for "ab" successive calls give 'a', 'b', then
         * '\0'.
         */
        @Override
        final void advance() {
            super.position++;
            if (super.position >= this.json.length()) {
                super.current = '\0';
                super.atEnd = true;
                return;
            }
            super.current = this.json.charAt(super.position);
        }

        /**
         * Called with current on the opening quote; it leaves the cursor on the character after
         * the closing quote.
         */
        @Override
        protected final void skipString() {
            boolean bParsingString;
            int pos;

            // Fast path: look ahead for the closing quote as long as no escape appears
            for (pos = super.position; ; ) {
                // Running out of text, or meeting a backslash, hands the work to the
                // character-by-character loop below, which understands escapes.
                if (pos + 1 >= this.json.length()) {
                    bParsingString = true;
                    break;
                }

                char tokenChar = this.json.charAt(pos + 1);
                if (tokenChar == '\\') {
                    bParsingString = true;
                    break;
                } else if (tokenChar == '"') {
                    bParsingString = false;
                    // For the key in "ab":1 the scan starts on the quote at index 0, finds the
                    // closing quote at index 3 and jumps straight to index 4, the colon, without
                    // per-character advance calls.
                    super.position = pos + 2;
                    super.current = this.json.charAt(super.position);
                    break;
                } else {
                    pos = pos + 1;
                }
            }

            // The slow path restarts from the opening quote, not from where the scan stopped.
            if (bParsingString) {
                advance();

                while (true) {
                    if (super.current == '\\') {
                        advance();

                        // A backslash-u escape spans the 'u' and four hex digits, so five advances
                        // land just past it; any other escape is one character.
                        if (super.current == 'u') {
                            advance();
                            advance();
                            advance();
                            advance();
                            advance();
                        } else {
                            advance();
                        }
                    } else if (super.current == '"') {
                        advance();
                        return;
                    } else if (super.atEnd) {
                        return;
                    } else {
                        advance();
                    }
                }
            }
        }

    }

    /**
     * Null until parse first runs, then the verdict returned by every later call.
     */
    private Boolean cachedResult;
    /**
     * Incremented only when parse runs uncached and parseValue succeeds, so at most once per
     * parser.
     */
    private int count;
    protected char current;
    private boolean initialized;
    /**
     * Kind of the value parseValue completed last; containers set it after their elements, so
     * after a successful parse it describes the outermost value.
     */
    private TokenType tokenType;
    /**
     * Index of current; starting at -1 makes the first advance land on index 0.
     */
    protected int position;
    protected boolean atEnd;

    public enum TokenType {
        Object, Array, Value
    }

    protected EdgeToEdgeApi26() {
        this.position = -1;
        this.count = 0;
        this.initialized = false;
    }

    /**
     * Accepts only when one value parses and nothing but whitespace follows it: for "[1] " the
     * trailing space is skipped and atEnd is true, while "[1] x" stops on 'x' and is cached as
     * false.
     */
    public final boolean parse() {
        Boolean cached = this.cachedResult;
        if (cached != null) {
            return cached.booleanValue();
        } else if (parseValue() == false) {
            this.cachedResult = false;
            return false;
        }

        while (isWhitespace(this.current) == true) {
            this.advance();
        }

        ++this.count;
        if (this.atEnd == true) {
            this.cachedResult = true;
            return true;
        }

        this.cachedResult = false;

        return false;
    }

    /**
     * Consumes one value starting at current and returns with current on the first character after
     * it, recording its kind in tokenType and recursing for array elements and object members. On
     * false the cursor is left wherever the failure was found.
     */
    private boolean parseValue() {
        if (this.current != '"') {
            // A number may start with '+' or '-', whitespace may sit between the sign and the
            // first digit, and leading zeros such as 007 pass. Tracing -1.5e+3: the sign is
            // skipped, the digit loop eats 1, the fraction needs a digit and eats 5, and the
            // exponent takes its optional sign then needs 3.
            if (this.current == '+' || this.current == '-' || (this.current >= '0' && this.current <= '9')) {
                if (this.current == '-' || this.current == '+') {
                    this.advance();

                    while (isWhitespace(this.current) == true) {
                        this.advance();
                    }

                    if (this.current < '0' || this.current > '9') {
                        return false;
                    }
                }

                // The first advance consumes the digit already checked, so the loop stops on the
                // first non-digit.
                while (true) {
                    this.advance();
                    if (this.current < '0' || this.current > '9') {
                        break;
                    }
                }

                // A dot must be followed by a digit, so 1. is rejected while 1.05 passes.
                if (this.current == '.') {
                    this.advance();

                    if (this.current < '0' || this.current > '9') {
                        return false;
                    }

                    while (this.current >= '0' && this.current <= '9') {
                        this.advance();
                    }
                }

                if (this.current == 'e' || this.current == 'E') {
                    this.advance();

                    if (this.current == '-' || this.current == '+') {
                        this.advance();
                    }

                    if (this.current < '0' || this.current > '9') {
                        return false;
                    }

                    while (true) {
                        this.advance();
                        if (this.current < '0' || this.current > '9') {
                            break;
                        }
                    }
                }

                this.tokenType = TokenType.Value;
                return true;
            } else if (this.current == '[') {
                this.advance();

                while (isWhitespace(this.current) == true) {
                    this.advance();
                }

                if (this.current == ']') {
                    this.advance();
                    this.tokenType = TokenType.Array;
                    return true;
                }

                if (parseValue() == false) {
                    return false;
                }

                // After each element only a comma or the closing bracket may follow; for [1,] the
                // comma is consumed but parseValue then meets ']' and fails, so trailing commas
                // are rejected.
                while (true) {
                    while (isWhitespace(this.current) == true) {
                        this.advance();
                    }

                    if (this.current == ',') {
                        this.advance();

                        while (isWhitespace(this.current) == true) {
                            this.advance();
                        }

                        if (parseValue() == false) {
                            return false;
                        }
                    } else if (this.current == ']') {
                        this.advance();
                        this.tokenType = TokenType.Array;
                        return true;
                    } else {
                        return false;
                    }
                }
            } else if (this.current == 't') {
                this.advance();

                if (this.current != 'r') {
                    return false;
                }

                this.advance();

                if (this.current != 'u') {
                    return false;
                }

                this.advance();

                if (this.current != 'e') {
                    return false;
                }

                this.advance();

                // A literal must end at whitespace, a comma, a closing bracket or brace, or the
                // '\0' end sentinel, so truex fails while true followed by ']' is accepted here.
                if (this.current != ' ' && this.current != '\t' && this.current != '\r' && this.current != '\n' && this.current != '\f' && this.current != '\b') {
                    if (this.current != ',' && this.current != ']' && this.current != '}' && this.current != '\0') {
                        return false;
                    }
                }

                this.tokenType = TokenType.Value;

                return true;
            } else if (this.current == 'f') {
                this.advance();

                if (this.current != 'a') {
                    return false;
                }

                this.advance();

                if (this.current != 'l') {
                    return false;
                }

                this.advance();

                if (this.current != 's') {
                    return false;
                }

                this.advance();

                if (this.current != 'e') {
                    return false;
                }

                this.advance();

                if (this.current != ' ' && this.current != '\t' && this.current != '\r' && this.current != '\n' && this.current != '\f' && this.current != '\b') {
                    if (this.current != ',' && this.current != ']' && this.current != '}' && this.current != '\0') {
                        return false;
                    }
                }

                this.tokenType = TokenType.Value;
                return true;
            } else if (this.current == 'n') {
                this.advance();

                if (this.current != 'u') {
                    return false;
                }

                this.advance();

                if (this.current != 'l') {
                    return false;
                }

                this.advance();

                if (this.current != 'l') {
                    return false;
                }

                this.advance();

                if (this.current != ' ' && this.current != '\t' && this.current != '\r' && this.current != '\n' && this.current != '\f' && this.current != '\b') {
                    if (this.current != ',' && this.current != ']' && this.current != '}' && this.current != '\0') {
                        return false;
                    }
                }

                this.tokenType = TokenType.Value;
                return true;
            } else if (this.current == '{') {
                // The do-while consumes the opening brace before skipping whitespace.
                do {
                    this.advance();
                } while (isWhitespace(this.current) == true);

                if (this.current == '}') {
                    this.advance();
                    this.tokenType = TokenType.Object;
                    return true;
                }

                // Each member is a quoted key, a colon and a value, with whitespace allowed around
                // the colon and the comma. Keys go through the overridable skipString, while
                // string values use the scanning loop at the end of this method.
                while (true) {
                    if (this.current != '"') {
                        return false;
                    }

                    skipString();

                    while (isWhitespace(this.current) == true) {
                        this.advance();
                    }

                    if (this.current != ':') {
                        return false;
                    }

                    this.advance();

                    while (isWhitespace(this.current) == true) {
                        this.advance();
                    }

                    if (parseValue() == false) {
                        return false;
                    }

                    while (isWhitespace(this.current) == true) {
                        this.advance();
                    }

                    // Anything but a comma ends the member list, and only '}' is then accepted; in
                    // {"a":1,} the comma leads to '}' where a key's quote is required, so trailing
                    // commas fail.
                    if (this.current != ',') {
                        break;
                    }

                    this.advance();

                    while (isWhitespace(this.current) == true) {
                        this.advance();
                    }
                }

                if (this.current == '}') {
                    this.advance();
                    this.tokenType = TokenType.Object;
                    return true;
                }

                // Here current is not a sign, digit, bracket, brace or a literal's first letter,
                // so every digit comparison is true and the character is rejected; only an opening
                // quote skips this chain and reaches the string code below.
                return false;
            } else if (this.current != '0' && this.current != '1' && this.current != '2' && this.current != '3' && this.current != '4' && this.current != '5' && this.current != '6' && this.current != '7' && this.current != '8' && this.current != '9') {
                return false;
            }
        }

        // Skips the opening quote and scans to the closing one; running out of input first makes
        // the value invalid, so an unclosed "abc returns false.
        this.advance();

        while (true) {
            if (this.atEnd) {
                return false;
            }

            if (this.current == '\\') {
                this.advance();

                // Same escape widths as in skipString: five characters for a backslash-u escape,
                // one otherwise.
                if (this.current == 'u') {
                    this.advance();
                    this.advance();
                    this.advance();
                    this.advance();
                    this.advance();
                } else {
                    this.advance();
                }
            } else if (this.current == '"') {
                this.advance();
                this.tokenType = TokenType.Value;
                return true;
            } else {
                this.advance();
            }
        }
    }

    /**
     * Moves the cursor one character; past the last character an implementation must set current
     * to '\0' and atEnd to true, which the string loop in parseValue relies on to stop.
     */
    abstract void advance();

    /**
     * Default key skipper: starting on the opening quote, it steps over escapes and stops just
     * after the closing quote. StringParser replaces it with its look-ahead version.
     */
    protected void skipString() {
        this.advance();

        while (true) {
            if (this.current == '\\') {
                this.advance();

                if (this.current == 'u') {
                    this.advance();
                    this.advance();
                    this.advance();
                    this.advance();
                    this.advance();
                } else {
                    this.advance();
                }
            } else if (this.current == '"') {
                this.advance();
                return;
            } else {
                this.advance();
            }
        }
    }

    /**
     * Lets a subclass place the cursor on the first significant character before parse runs.
     */
    final void skipWhitespace() {
        while (isWhitespace(this.current) == true) {
            this.advance();
        }
    }

    /**
     * Backspace and form feed count as whitespace here, alongside space, tab, carriage return and
     * newline.
     */
    private static boolean isWhitespace(char ch) {
        return (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n' || ch == '\f' || ch == '\b');
    }

    /**
     * Holds no resource in this class, so closing does nothing.
     */
    @Override
    public void close() throws IOException {

    }

}
