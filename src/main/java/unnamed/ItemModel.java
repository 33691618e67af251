/*
 * Holds an item's name, label, state flags and tag list; the first two constructor arguments go to
 * the base model.
 */
package unnamed;

import java.util.ArrayList;

public class ItemModel extends BaseItemModel {
    public String name;
    public String label;
    public Boolean enabled;
    public Boolean selected;
    public Boolean visible;
    public ArrayList<String> tags;

        /**
         * Parameters arrive in a different order from the field declarations, so callers must pass
         * enabled before label.
         */
        public ItemModel(Boolean rotateEnabled,Boolean defaultEnabled, String name, Boolean enabled, String label, Boolean visible, ArrayList<String> tags, Boolean selected) {
            super(rotateEnabled,defaultEnabled);
            this.name = name;
            this.enabled = enabled;
            this.label = label;
            this.visible = visible;
            this.tags = tags;
            this.selected = selected;
        }
}
