/*
 * Immutable F4RemoteConfig.valueOf implementation holding three Boolean switches and two long
 * timings, all fixed at construction. The interface getters return the three switches and the
 * refresh interval. postDelay has no getter here and is read only by toString, equals and
 * hashCode. Equality compares all five fields, and the hash folds them with the multiplier 31, the
 * Boolean hash values 1231 and 1237, and the long high-half XOR.
 */
package unnamed;

import com.obvaria.f4.F4RemoteConfig;

public final class Experimental implements F4RemoteConfig.valueOf {

    private final boolean initialEnabled;

    private final boolean periodicEnabled;
    private final boolean backgroundEnabled;
    private final long postDelay;
    private final long refreshInterval;

    public Experimental(boolean initialEnabled, boolean periodicEnabled, boolean backgroundEnabled, long postDelay, long refreshInterval) {
        this.initialEnabled = initialEnabled;
        this.periodicEnabled = periodicEnabled;
        this.backgroundEnabled = backgroundEnabled;
        this.postDelay = postDelay;
        this.refreshInterval = refreshInterval;
    }

    @Override
    public final long asInterface() {
        return this.refreshInterval;
    }

    @Override
    public final boolean ICustomTabsCallbackStub() {
        return this.initialEnabled;
    }

    @Override
    public final boolean valueOf() {
        return this.periodicEnabled;
    }

    @Override
    public final boolean values() {
        return this.backgroundEnabled;
    }

    public final String toString() {
        boolean initial = this.initialEnabled;
        boolean periodic = this.periodicEnabled;
        boolean background = this.backgroundEnabled;
        long delay = this.postDelay;
        long interval = this.refreshInterval;
        StringBuilder sb = new StringBuilder("DefaultSaffronConfig(isInitialSaffronEnabledFlag=");
        sb.append(initial);
        sb.append(", isPeriodicSaffronEnabledFlag=");
        sb.append(periodic);
        sb.append(", isBackgroundSaffronEnabledFlag=");
        sb.append(background);
        sb.append(", saffronPostDelay=");
        sb.append(delay);
        sb.append(", saffronRefreshInterval=");
        sb.append(interval);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Experimental)) {
            return false;
        }
        Experimental experimental = (Experimental) obj;
        return this.initialEnabled == experimental.initialEnabled && this.periodicEnabled == experimental.periodicEnabled && this.backgroundEnabled == experimental.backgroundEnabled && this.postDelay == experimental.postDelay && this.refreshInterval == experimental.refreshInterval;
    }

    public final int hashCode() {
        // Example: all three flags true and both longs 0 give ((1231*31+1231)*31+1231)*31*31 =
        // 1174710063, which still fits in an int.
        return ((((((((!this.initialEnabled ? 1237 : 1231) * 31) + (!this.periodicEnabled ? 1237 : 1231)) * 31) + (!this.backgroundEnabled ? 1237 : 1231)) * 31) + (int) (this.postDelay ^ (this.postDelay >>> 32))) * 31) + (int) (this.refreshInterval ^ (this.refreshInterval >>> 32));
    }
}
