/*
 * Public mutable holder pairing an Item list, which starts empty, with a ProfileSet created at
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DynamicRangesCompatDynamicRangeProfilesCompatImpl {

    public List<Item> items;
    public ProfileSet profiles;

    public DynamicRangesCompatDynamicRangeProfilesCompatImpl() {
        this.items = new ArrayList<>();
        this.profiles = new ProfileSet();
    }

}
