/*
 * Adds nothing to FlashAvailabilityChecker beyond a public no-argument constructor.
 */
package unnamed;

class ExtraSupportedSurfaceCombinationsContainer extends FlashAvailabilityChecker {
    public ExtraSupportedSurfaceCombinationsContainer() {
    }
}
