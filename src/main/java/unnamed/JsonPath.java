/*
 * Linked path node that renders a location such as $.items[2] by walking from the root down to
 * this node.
 */
package unnamed;

public class JsonPath {
    public final Object key;
    public final int index;
    public final Object name;
    public final JsonPath parent;

    @Override
    public String toString() {
        // A node without a parent is the root and renders as $.
        if (this.parent == null) {
            return "$";
        }
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    /**
     * Recurses to the parent first so segments appear root-first; only key is rendered, while name
     * and index are not used.
     */
    private void appendTo(StringBuilder sb) {
        JsonPath jSONPath = this.parent;
        if (jSONPath == null) {
            sb.append('$');
            return;
        }
        jSONPath.appendTo(sb);
        Object obj = this.key;
        // A null key renders as .null, and an Integer key renders in brackets.
        if (obj == null) {
            sb.append(".null");
        } else if (obj instanceof Integer) {
            sb.append('[');
            sb.append(((Integer) this.key).intValue());
            sb.append(']');
        } else {
            sb.append('.');
            String obj2 = obj.toString();
            int i = 0;
            int i2 = 0;
            // Scans the key for its first character that is not an ASCII letter, an ASCII digit,
            // or a character above 128; 128 itself counts as special.
            while (true) {
                if (i2 >= obj2.length()) {
                    break;
                }
                char charAt = obj2.charAt(i2);
                if ((charAt < '0' || charAt > '9') && ((charAt < 'A' || charAt > 'Z') && ((charAt < 'a' || charAt > 'z') && charAt <= 128))) {
                    break;
                }
                i2++;
            }
            // If the scan reached the end, every character is plain and the key is appended
            // unchanged, so key items gives .items.
            if (i2 >= obj2.length()) {
                sb.append(obj2);
                return;
            }
            // the key holds a character outside the plain set, so the whole key is written escaped
            while (i < obj2.length()) {
                char charAt2 = obj2.charAt(i);
                // Backslashes and double quotes get a longer backslash prefix than other special
                // characters; plain characters are copied as they are.
                if (charAt2 == '\\') {
                    sb.append('\\');
                    sb.append('\\');
                    sb.append('\\');
                    sb.append(charAt2);
                } else if ((charAt2 < '0' || charAt2 > '9') && ((charAt2 < 'A' || charAt2 > 'Z') && ((charAt2 < 'a' || charAt2 > 'z') && charAt2 <= 128))) {
                    if (charAt2 == '\"') {
                        sb.append('\\');
                        sb.append('\\');
                        sb.append('\\');
                    } else {
                        sb.append('\\');
                        sb.append('\\');
                    }
                    sb.append(charAt2);
                } else {
                    sb.append(charAt2);
                }
                i++;
            }
        }
    }

    public JsonPath(JsonPath jSONPath, Object obj, Object obj2, int i) {
        this.parent = jSONPath;
        this.name = obj;
        this.key = obj2;
        this.index = i;
    }
}
