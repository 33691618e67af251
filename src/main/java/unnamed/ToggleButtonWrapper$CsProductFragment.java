/*
 * Analytics event wrapper that keeps the wrapped event's name and returns a copy of its properties
 * with a "csproduct" entry added.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ToggleButtonWrapper$CsProductFragment implements AnalyticsEvent {
    private AnalyticsEvent delegate;

    ToggleButtonWrapper$CsProductFragment(AnalyticsEvent fragment) {
        this.delegate = fragment;
    }

    @Override
    public final String eventName() {
        return this.delegate.eventName();
    }

    @Override
    public final Map<String, Object> properties() {
        Map original = this.delegate.properties();

        // Copying into a LinkedHashMap keeps the original iteration order and leaves the
        // delegate's map unchanged. put then overwrites any existing "csproduct" value.
        Map withProduct = new LinkedHashMap(original);
        withProduct.put("csproduct", "commsPlatform");
        return withProduct;
    }
}
