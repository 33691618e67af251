/*
 * A script to inject, plus the URL pattern it applies to, which is compiled on first use.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ScriptRule {
    public String script = null;
    public Pattern pattern = null;
    private String name = null;
}
