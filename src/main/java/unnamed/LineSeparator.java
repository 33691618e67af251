/*
 * Line-ending choices, each holding its non-null separator string: CR, CRLF or LF.
 */
package unnamed;

import java.util.Objects;

public enum LineSeparator {
    CR("\r"),
    CRLF("\r\n"),
    LF("\n");

    final String value;

    LineSeparator(String value) {
        this.value = Objects.requireNonNull(value, "lineSeparator");
    }
}
