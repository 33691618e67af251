/*
 * Lookup table from FlowStep ordinal to switch case number. E_SIGN maps to 1, and every other step
 * stays 0, which matches no case.
 */
package unnamed;

public abstract class CapturePipelineSwitchMap {
    public static final int[] $SwitchMap$unnamed$FlowStep;

    static {
        int[] is = new int[FlowStep.values().length];
        try {
            is[FlowStep.E_SIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$unnamed$FlowStep = is;
    }
}
