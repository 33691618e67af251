/*
 * Tallies occurrences of int keys and reports every key that shares the highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class VoteCounter {
   private final Map<Integer, Integer> votes = new HashMap<>();

   final void increment(int key) {
      Number count = (Integer)this.votes.get(key);
      if (count == null) {
         // A key seen for the first time counts from 0, so its first increment stores 1.
         count = 0;
      }

      this.votes.put(key, count.intValue() + 1);
   }

   final int[] mostVoted() {
      Collection<Integer> keys = new ArrayList<>();
      // Starts at -1 so the first entry always sets the maximum. An empty map gives an empty
      // array.
      int max = -1;

      for (Map.Entry<Integer, Integer> entry : this.votes.entrySet()) {
         if (entry.getValue() > max) {
            max = entry.getValue();
            keys.clear();
            keys.add(entry.getKey());
         } else if (entry.getValue() == max) {
            keys.add(entry.getKey());
         }
      }

      return IntArrays.toIntArray(keys);
   }
}
