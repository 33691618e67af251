/*
 * Builds a lookup from keys to Firebase providers out of a set of prioritised entries, so that
 * each key resolves to one provider.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ProviderRegistry {
    private final Map lookup = new HashMap();

    ProviderRegistry(Set set) {
        // Holds the priority of the provider currently stored for each key. It lives only during
        // construction.
        HashMap hashMap = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            Class<?> cls = null;
            // Keeps the entry with the highest priority; on equal priority the later entry wins.
            if (!this.lookup.containsKey(cls) || entry.priority >= ((Integer) Preconditions.checkNotNull((Integer) hashMap.get(cls))).intValue()) {
                this.lookup.put(cls, entry.provider);
                hashMap.put(cls, Integer.valueOf(entry.priority));
            }
        }
    }

    public static class Entry {
        Class type;
        Provider provider;
        int priority;
    }
}
