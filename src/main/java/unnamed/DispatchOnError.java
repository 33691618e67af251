/*
 * Builds a lookup table indexed by OnboardingStep ordinal that maps three steps to case numbers 1,
 * 2 and 3 and leaves every other step at 0.
 */
package unnamed;

public abstract class DispatchOnError {
    public static final int[] $SwitchMap$unnamed$OnboardingStep;

    static {
        int[] ordinals = new int[OnboardingStep.values().length];
        // Each entry has its own try, so a missing enum constant skips only that entry instead of
        // failing class initialization.
        try {
            ordinals[OnboardingStep.DOCUMENTS_UPLOADING_COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OnboardingStep.SLIK_FORM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OnboardingStep.DOCUMENTS_UPLOADING_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$OnboardingStep = ordinals;
    }
}
