/*
 * Callback that receives a list of media entries through onDataReturn.
 */
package unnamed;

import java.util.List;

public interface MediaListCallback {
    void onDataReturn(List<MediaEntry> list);
}
