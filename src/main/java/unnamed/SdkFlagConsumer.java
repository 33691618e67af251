/*
 * Consumer taking an Integer: on API 35 and above it sets the target FeatureState's enabled flag
 * to true only when the value is 1, treating null as 0, and then calls update. On older APIs the
 * value is ignored.
 */
package unnamed;

import android.os.Build;

import java.util.function.Consumer;

public final class SdkFlagConsumer implements Consumer {
    private FeatureState target;

    public SdkFlagConsumer(FeatureState target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        FeatureState target = this.target;
        Integer num = (Integer) obj;
        if (Build.VERSION.SDK_INT >= 35) {
            boolean enabled = true;
            if (num == null || num.intValue() != 1) {
                enabled = false;
            }
            target.enabled = enabled;
            target.update();
        }
    }
}
