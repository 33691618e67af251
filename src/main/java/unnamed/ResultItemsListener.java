/*
 * Callback for a status code with message and for a list of result items.
 */
package unnamed;

import java.util.List;

public interface ResultItemsListener {
    void onStatus(int code, String message);

    void onItems(List<ResultItem> items);
}
