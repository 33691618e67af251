/*
 * Reports the Feature array given at construction as the optional features of a Play services
 * module API.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class FeatureModuleApi implements OptionalModuleApi {
    private Feature[] features;

    @Override
    public final Feature[] getOptionalFeatures() {
        Feature[] features = this.features;
        Feature[] defaults = OptionalFeatures.DEFAULTS;
        // This returns the stored array itself, not a copy, so callers share it.
        return features;
    }

    public FeatureModuleApi(Feature[] features) {
        this.features = features;
    }
}
