/*
 * Tracks map items in groups. Each Group keeps its items in insertion order and registers itself
 * in handlersByObject, so tryRemove can find an item's owning group. Removing an item or clearing
 * a group unregisters the items and calls onRemove for subclass cleanup. initialize runs later
 * from a post to the main looper, not inside the constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class MapItemManager<O, C extends MapItemManager.Group> {
    protected final Map<O, C> handlersByObject;
    private final Map<String, C> stringKeyed;
    protected final GoogleMap map;

    public MapItemManager(GoogleMap googleMap) {
        stringKeyed = new HashMap<>();
        this.handlersByObject = new HashMap<>();
        map = googleMap;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                initialize();
            }
        });
    }

    abstract void initialize();

    public boolean tryRemove(O o) {
        Group group = handlersByObject.get(o);
        // An item never added has no group and gives false.
        return group != null && group.removeItem(o);
    }

    protected abstract void onRemove(O o);

    public class Group {
        private final Set<O> items;
        private MapItemManager outer;

        public Group() {
            this.outer = MapItemManager.this;
            this.items = new LinkedHashSet();
        }

        protected final void add(O o) {
            items.add(o);
            // Adding an item already held by another group points handlersByObject at this group,
            // while the old group's set still contains the item.
            this.outer.handlersByObject.put(o, this);
        }

        protected final boolean removeItem(O o) {
            // True only when the item was in this group; only then is it unregistered and onRemove
            // called.
            boolean empty = items.remove(o);
            if (empty) {
                this.outer.handlersByObject.remove(o);
                this.outer.onRemove(o);
            }
            return empty;
        }

        public final void clear() {
            for (Object o : items) {
                // Here onRemove runs before each item is unregistered, the reverse of the order in
                // removeItem.
                this.outer.onRemove(o);
                this.outer.handlersByObject.remove(o);
            }
            items.clear();
        }
    }
}
