/*
 * Callback for a status code and for a tagged list of input items.
 */
package unnamed;

import java.util.List;

public interface InputItemsListener {
    void onStatus(int code);

    void onItems(List<InputItem> items, String tag);
}
