/*
 * Supplies default byte-array input for getActionViewStatesKey. values passes the whole array, and
 * valueOf checks that 0 ≤ length ≤ bytes.length, then feeds the first length bytes one at a time
 * to asBinder(byte).
 */
package unnamed;

abstract class findItemsWithShortcutForKey implements getActionViewStatesKey {
    @Override
    public final getActionViewStatesKey values(byte[] bytes) {
        return this.valueOf(bytes, bytes.length);
    }

    public getActionViewStatesKey valueOf(byte[] bytes, int length) {
        int arrayLength = bytes.length;
        if(length < 0 || length > arrayLength) {
            throw new IndexOutOfBoundsException(onItemHoverExit.values(0, length, arrayLength));
        }

        for(int index = 0; true; ++index) {
            if(index < length) {
                this.asBinder(bytes[index]);
                continue;
            }

            return this;
        }
    }
}
