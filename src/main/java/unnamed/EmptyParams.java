package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty argument map sent with host calls that take no request. */
final class EmptyParams {
    static final Map<String, Object> INSTANCE = Collections.emptyMap();

    private EmptyParams() {
    }
}
