/*
 * Manages a list field stored inside a message object at a raw offset, reading and writing it
 * through FieldAccess. There are two shared strategies. The first handles general lists and turns
 * empty, wrapped or frozen lists into writable ones on demand; the second handles GrowableList
 * fields and copies a frozen list before it can change. mutableListAt swaps in a writable list
 * when needed and returns it, makeImmutable freezes or wraps the field, and mergeList appends
 * another message's list at the same offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An definition of common methods for every type of list schema to work with. */
abstract class ListFieldSchema {

    /**
     * The constructor is private, so the two nested classes are the only implementations, and each
     * is shared as a single instance.
     */
    private static final ListFieldSchema EMPTY = new UnmodifiableListSchema();
    private static final ListFieldSchema LAZY = new LazyListSchema();

    private ListFieldSchema() {
    }

    static ListFieldSchema getEmpty() {
        return EMPTY;
    }

    static ListFieldSchema getLazy() {
        return LAZY;
    }

    abstract <L> List<L> mutableListAt(Object message, long offset);

    abstract void makeImmutable(Object message, long offset);

    abstract <L> void mergeList(Object message, Object extraMessage, long offset);

    static final class UnmodifiableListSchema extends ListFieldSchema {

        /**
         * The runtime class that Collections.unmodifiableList returns for an empty list; lists of
         * that class or a subclass are treated as already wrapped.
         */
        private static final Class<?> UNMODIFIABLE_LIST_CLASS =
                Collections.unmodifiableList(Collections.emptyList()).getClass();

        private UnmodifiableListSchema() {
            super();
        }

        @Override
        final <L> List<L> mutableListAt(Object message, long offset) {
            return mutableListAt(message, offset, 10);
        }

        @Override
        @SuppressWarnings("unchecked")
        final void makeImmutable(Object message, long offset) {
            List<?> current = (List<?>) FieldAccess.getObject(message, offset);
            List<?> immutable;
            // There are four cases: a ViewableList is replaced by its unmodifiable view, an
            // already wrapped list is left alone, a GrowableList that is also a SpecializedList is
            // frozen in place without a store, and any other list is wrapped.
            if (current instanceof ViewableList) {
                immutable = ((ViewableList) current).getUnmodifiableView();
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
                return;
            } else if (current instanceof SpecializedList
                    && current instanceof ListTypes.GrowableList) {
                ListTypes.GrowableList mutableList = (ListTypes.GrowableList) current;
                if (mutableList.isModifiable()) {
                    mutableList.makeImmutable();
                }
                return;
            } else {
                immutable = Collections.unmodifiableList(current);
            }
            FieldAccess.putObject(message, offset, immutable);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static <L> List<L> mutableListAt(Object message, long offset, int additionalCapacity) {
            List<L> current = (List<L>) FieldAccess.getObject(message, offset);

            // The empty check comes first, so even an empty wrapped or frozen list is swapped for
            // a fresh writable list of the same kind, sized to additionalCapacity rather than
            // copied.
            if (current.isEmpty()) {
                List<L> defaultList;
                if (current instanceof ViewableList) {
                    defaultList = (List) new ViewableArrayList(additionalCapacity);
                } else if (current instanceof SpecializedList
                        && current instanceof ListTypes.GrowableList) {
                    defaultList =
                            ((ListTypes.GrowableList) current).copyWithCapacity(additionalCapacity);
                } else {
                    defaultList = new ArrayList<>(additionalCapacity);
                }
                FieldAccess.putObject(message, offset, defaultList);
                return defaultList;
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
                // Copies the wrapped list with room for the requested extra; for example, three
                // elements and additionalCapacity 10 give capacity 13.
                ArrayList<L> newList = new ArrayList<>(current.size() + additionalCapacity);
                newList.addAll(current);
                FieldAccess.putObject(message, offset, newList);
                return newList;
            } else if (current instanceof ReadOnlyViewableList) {
                List result =
                        new ViewableArrayList(current.size() + additionalCapacity);
                result.addAll((ReadOnlyViewableList) current);
                FieldAccess.putObject(message, offset, result);
                return result;
            } else if (current instanceof SpecializedList && current instanceof ListTypes.GrowableList) {
                ListTypes.GrowableList lazyList = (ListTypes.GrowableList) current;
                if (!lazyList.isModifiable()) {
                    lazyList = lazyList.copyWithCapacity(current.size() + additionalCapacity);
                    FieldAccess.putObject(message, offset, lazyList);
                }
                return lazyList;
            } else {
                return current;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        final <E> void mergeList(Object message, Object extraMessage, long offset) {
            List<E> current = (List<E>) FieldAccess.getObject(extraMessage, offset);
            // Makes the target field writable with room for the source's size; when the target was
            // empty this also stores a fresh empty list, which the final store then replaces.
            List<E> mergeTo = mutableListAt(message, offset, current.size());

            int size = mergeTo.size();
            int extraSize = current.size();
            if (size > 0 && extraSize > 0) {
                mergeTo.addAll(current);
            }
            // If the target was empty, the source's own list object is stored and shared rather
            // than copied. For example, a target of 0 and a source of 3 leaves the source list in
            // the field, while 2 and 3 leave the target list holding 5.
            List<E> flushTo = size > 0 ? mergeTo : current;

            FieldAccess.putObject(message, offset, flushTo);
        }
    }

    static final class LazyListSchema extends ListFieldSchema {

        private LazyListSchema() {
            super();
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        final <L> List<L> mutableListAt(Object message, long offset) {
            ListTypes.GrowableList list = (ListTypes.GrowableList) FieldAccess.getObject(message, offset);
            if (!list.isModifiable()) {
                int size = list.size();
                // Capacity doubles from the current size, or starts at 10 for an empty list; a
                // frozen list of 4 becomes a writable copy with capacity 8.
                int newSize = size == 0 ? 10 : size << 1;
                list = list.copyWithCapacity(newSize);
                FieldAccess.putObject(message, offset, list);
            }
            return list;
        }

        @Override
        @SuppressWarnings("rawtypes")
        final void makeImmutable(Object message, long offset) {
            ListTypes.GrowableList list = (ListTypes.GrowableList) FieldAccess.getObject(message, offset);
            list.makeImmutable();
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        final <E> void mergeList(Object message, Object extraMessage, long offset) {
            ListTypes.GrowableList mine = (ListTypes.GrowableList) FieldAccess.getObject(message, offset);
            ListTypes.GrowableList other = (ListTypes.GrowableList) FieldAccess.getObject(extraMessage, offset);
            int size = mine.size();
            int otherSize = other.size();
            if (size > 0 && otherSize > 0) {
                // A frozen target is copied with exactly enough room for both lists before
                // appending, and that copy is what the final store writes back.
                if (!mine.isModifiable()) {
                    mine = mine.copyWithCapacity(size + otherSize);
                }
                mine.addAll(other);
            }
            // As in the other strategy, an empty target simply takes the other message's list
            // object.
            ListTypes.GrowableList flushTo = size > 0 ? mine : other;
            FieldAccess.putObject(message, offset, flushTo);
        }
    }
}
