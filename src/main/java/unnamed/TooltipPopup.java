/*
 * Maps three challenge constants of setMenuUiListener by ordinal to 1, 2 and 3; every other
 * ordinal stays 0.
 */
package unnamed;

public abstract class TooltipPopup {

public static final int[] $SwitchMap$unnamed$setMenuUiListener;

static {
  int[] map = new int[setMenuUiListener.values().length];
  // Separate tries let a constant missing at run time skip only its own entry.
  try {
    map[setMenuUiListener.API_CREATE_CHALLENGE.ordinal()] = 1;
  } catch (NoSuchFieldError e) {}
  try {
    map[setMenuUiListener.API_FETCH_CHALLENGE_QUESTIONS.ordinal()] = 2;
  } catch (NoSuchFieldError e) {}
  try {
    map[setMenuUiListener.API_SUBMIT_CHALLENGE_ANSWER.ordinal()] = 3;
  } catch (NoSuchFieldError e) {}
  $SwitchMap$unnamed$setMenuUiListener = map;
}

}
