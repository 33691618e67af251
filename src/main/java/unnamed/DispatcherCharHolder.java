/*
 * Holds a per-thread dispatcher and a per-thread char in two private ThreadLocals, and
 * withDispatcher is the only method that touches them.
 */
package unnamed;

public abstract class DispatcherCharHolder implements PipHintTrackerKttrackPipAnimationHintViewflow1attachStateChangeListener1 {
   private static final ThreadLocal<OnBackPressedDispatcherKt> currentDispatcher = new ThreadLocal();
   private static final ThreadLocal<Character> currentChar = new ThreadLocal();

   // Temporarily installs the dispatcher, then restores the previous one.
   static char withDispatcher(OnBackPressedDispatcherKt dispatcher, char c) {
      ThreadLocal<OnBackPressedDispatcherKt> dispatchers = DispatcherCharHolder.currentDispatcher;
      OnBackPressedDispatcherKt previous = dispatchers.get();
      dispatchers.set(dispatcher);
      ThreadLocal<Character> chars = DispatcherCharHolder.currentChar;
      chars.set(Character.valueOf(c));
      // The previous dispatcher, null on a thread's first use, is restored before the char is read
      // back, so the method returns c and leaves it stored in currentChar.
      dispatchers.set(previous);
      return ((Character)chars.get()).charValue();
   }
}
