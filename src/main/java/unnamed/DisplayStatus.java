/*
 * Immutable pair of flags, one for a secondary display and one for active recording. Callers read
 * them through the package-private fields because the class has no getters. equals compares both
 * flags, and hashCode folds them so that equal pairs hash alike.
 */
package unnamed;

public final class DisplayStatus {
    final boolean hasSecondaryDisplay;
    final boolean recordingActive;

    public DisplayStatus(boolean hasSecondaryDisplay, boolean recordingActive) {
        this.hasSecondaryDisplay = hasSecondaryDisplay;
        this.recordingActive = recordingActive;
    }

    @Override
    public final String toString() {
        return "DisplayStatus(hasSecondaryDisplay=" + this.hasSecondaryDisplay + ", recordingActive="
                + this.recordingActive + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisplayStatus) {
                DisplayStatus displayStatus = (DisplayStatus) obj;
                if (this.hasSecondaryDisplay != displayStatus.hasSecondaryDisplay) {
                    return false;
                }
                return this.recordingActive == displayStatus.recordingActive;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // E.g. both true gives 1231 * 31 + 1231 = 39392, and both false gives 1237 * 31 + 1237 =
        // 39584.
        return ((this.hasSecondaryDisplay ? 1231 : 1237) * 31) + (this.recordingActive ? 1231 : 1237);
    }
}
