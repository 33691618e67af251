/*
 * Growable pool of getDefaultConfig items guarded by the pool's own monitor. acquire scans slots
 * round-robin from nextIndex, creating items on demand in empty slots, until an item's
 * valueOf(this) returns true, and then counts one more item in use. release lowers that count and
 * gets an array of shouldSetAeModeAlwaysFlash continuations from the item, which it resumes with
 * Unit. Subclasses supply createItem and createItemArray.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public abstract class ObjectPool<S extends getDefaultConfig<?>> {
    private S[] items;
    private int inUse;
    private int nextIndex;
    private setTargetRotation allocator;

    public static final getDefaultConfig[] getItems(ObjectPool pool) {
        return pool.items;
    }

    public static final int getInUse(ObjectPool pool) {
        return pool.inUse;
    }

    protected final S[] getItems() {
        return this.items;
    }

    protected final int getInUse() {
        return this.inUse;
    }

    public final S acquire() {
        synchronized(this) {
            getDefaultConfig[] items = this.items;

            if (items == null) {
                items = this.createItemArray();
                this.items = (S[]) items;
            } else if (this.inUse >= items.length) {
                Object copyOf = Arrays.copyOf(items, items.length << 1);
                items = (getDefaultConfig[]) copyOf;

                this.items = (S[]) items;
            }
            int nextIndex = this.nextIndex;
            getDefaultConfig item;
            do {
                item = items[nextIndex];
                if (item == null) {
                    item = this.createItem();
                    items[nextIndex] = item;
                }

                // Wrapping to 0 makes the scan circular, so it can go past the end and keep
                // looking.
                if (++nextIndex >= items.length) nextIndex = 0;
            } while(!item.valueOf(this));

            this.nextIndex = nextIndex;
            ++this.inUse;
            return (S) item;
        }
    }

    public final void release(S value) {
        shouldSetAeModeAlwaysFlash[] values;
        synchronized(this) {
            --this.inUse;
            // When nothing is in use, the next acquire starts scanning again from slot 0.
            if (this.inUse == 0) this.nextIndex = 0;
            values = value.values(this);
        }

        // Waiters are resumed outside the lock.
        for (shouldSetAeModeAlwaysFlash element : values) {
            if (element != null) {
                Unit result = Unit.INSTANCE;
                JpegCaptureDownsizingQuirk.valueOf instance = JpegCaptureDownsizingQuirk.ICustomTabsCallbackStub;
                element.resumeWith(JpegCaptureDownsizingQuirk.valueOf(result));
            }
        }
    }

    protected abstract S createItem();

    protected abstract S[] createItemArray();
}
