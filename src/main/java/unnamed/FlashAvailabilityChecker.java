/*
 * Concrete subclass of isFlashAvailable that adds only a public no-argument constructor.
 */
package unnamed;

class FlashAvailabilityChecker extends isFlashAvailable {
    public FlashAvailabilityChecker() {
    }
}
