/*
 * Contract for a container of groupable items: lifecycle hooks, add, remove, count, and grouping
 * for a float argument.
 */
package unnamed;

import java.util.Set;

public interface ActivityCallbacks<T extends GroupableItem> {
    boolean onAdd(T t);

    void onResume();

    boolean onRemove(T t);

    void onStart();

    void onStop();

    int size();

    Set<? extends ItemGroup<T>> getGroups(float f);
}
