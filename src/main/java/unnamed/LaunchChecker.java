/*
 * Interface that answers yes or no for a mini app id in a context.
 */
package unnamed;

import android.content.Context;

public interface LaunchChecker extends LaunchExtension {
    boolean check(Context context, String miniAppId);
}
