/*
 * DeviceQuirk subclass that adds nothing but an explicit public no-argument constructor.
 */
package unnamed;

class RepeatingStreamConstraintForVideoRecordingQuirk extends DeviceQuirk {
    public RepeatingStreamConstraintForVideoRecordingQuirk() {
    }
}
