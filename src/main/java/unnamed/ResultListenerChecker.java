/*
 * Builds, once at class load, a lookup from FlowState ordinal to switch case label.
 */
package unnamed;

// Ordinal-to-case table for switches over FlowState.
public abstract class ResultListenerChecker {
   public static final int[] $SwitchMap$unnamed$FlowState;

   static {
      // The array is sized by the enum's constant count; ordinals 0 through 6 map to labels 1
      // through 7, and any further slots stay 0.
      int[] mapping = new int[FlowState.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[4] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[5] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[6] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$FlowState = mapping;
   }
}
