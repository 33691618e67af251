/*
 * Pairs an item click listener with a result-code handler, both set once by the constructor.
 */
package unnamed;

import a.ItemClickListener;

public final class ItemClickHolder {
    private ItemClickListener listener;
    private ResultCodeHandler callback;

    public ItemClickHolder(ItemClickListener itemClickListener, ResultCodeHandler resultCodeHandler) {
        this.listener = itemClickListener;
        this.callback = resultCodeHandler;
    }
}
