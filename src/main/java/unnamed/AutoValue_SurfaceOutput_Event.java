/*
 * Function1 that returns the stored prefix followed by the argument's string form; prefix "id="
 * with argument 7 gives "id=7", and a null argument appends "null".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AutoValue_SurfaceOutput_Event implements Function1 {

    private String prefix;

    public AutoValue_SurfaceOutput_Event(String str) {
        this.prefix = str;
    }

    @Override
    public Object invoke(Object str) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        sb.append(str);
        return sb.toString();
    }
}
