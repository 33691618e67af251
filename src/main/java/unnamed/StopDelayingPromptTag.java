/*
 * StateTag subclass with no fields, used through its single shared INSTANCE.
 */
package unnamed;

public final class StopDelayingPromptTag extends StateTag {
    public static final StopDelayingPromptTag INSTANCE = new StopDelayingPromptTag();
}
