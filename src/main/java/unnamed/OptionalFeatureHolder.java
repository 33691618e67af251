/*
 * Holds the feature array passed at construction and returns it as the optional features of a Play
 * services optional module API.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatureHolder implements OptionalModuleApi {
    private Feature[] features;

    @Override
    public final Feature[] getOptionalFeatures() {
        Feature[] current = features;
        Feature[] defaults = FeatureDefaults.FEATURES;
        return current;
    }

    /**
     * The array is stored as given, so later changes by the caller show through
     * getOptionalFeatures.
     */
    public OptionalFeatureHolder(Feature[] featureArr) {
        this.features = featureArr;
    }
}
