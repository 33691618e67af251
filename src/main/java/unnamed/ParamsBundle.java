package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Parameters of a module event. */
public class ParamsBundle {
    public final Map<String, Object> data = new LinkedHashMap<>();
}
