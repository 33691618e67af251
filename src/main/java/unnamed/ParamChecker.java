/*
 * Two boolean tests, accepts and matches, applied to a MessageCallbackParam.
 */
package unnamed;

public interface ParamChecker {
    boolean accepts(MessageCallbackParam param);

    boolean matches(MessageCallbackParam param);
}
