/*
 * Implements EventReporter by forwarding the click, event and expo calls, with name and params
 * unchanged, to the LogliteUtils method of the same name.
 */
package unnamed;

import com.iap.ac.android.marketing.foundation.log.LogliteUtils;

import java.util.Map;

public final class LogliteEventReporter implements EventReporter {
    @Override
    public final void reportClick(String name, Map<String, String> params) {
        LogliteUtils.reportClick(name, params);
    }

    @Override
    public final void reportEvent(String name, Map<String, String> params) {
        LogliteUtils.reportEvent(name, params);
    }

    @Override
    public final void reportExpo(String name, Map<String, String> params) {
        LogliteUtils.reportExpo(name, params);
    }
}
