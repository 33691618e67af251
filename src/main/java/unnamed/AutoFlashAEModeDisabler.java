/*
 * Final subclass of ExtraSupportedSurfaceCombinationsContainer that adds no members of its own.
 */
package unnamed;

public final class AutoFlashAEModeDisabler extends ExtraSupportedSurfaceCombinationsContainer {}
