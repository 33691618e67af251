/*
 * Supplies a fixed text value and exposes the shared isSamsungSMA920F.values map as a string-keyed
 * map.
 */
package unnamed;

import java.util.Map;

public final class NavItemSelectedListener implements AppCompatDialogFragment {
    @Override
    public final String asBinder() {
        return "Null Android Id";
    }

    @Override
    public final Map<String, Object> values() {
        return (Map) isSamsungSMA920F.values;
    }
}
