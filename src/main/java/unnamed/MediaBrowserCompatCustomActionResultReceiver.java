package unnamed;

import java.io.Serializable;

/**
 * A marker interface for serializable objects.
 */
public interface MediaBrowserCompatCustomActionResultReceiver extends Serializable {
}
