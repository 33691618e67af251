/*
 * Single-method interface whose implementations supply a NaradSdkImpl instance.
 */
package unnamed;

import com.obvaria.narad.core.sdk.NaradSdkImpl;

public interface dismiss {

    public abstract NaradSdkImpl IEngagementSignalsCallbackStub();
}
