/*
 * Static lookup tables that map the three shortcut WidgetType values to a label resource name and
 * an icon name, each built once in the static initializer.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ShortcutLabels {
    private static final HashMap<WidgetType, String> LABELS;
    private static final HashMap<WidgetType, String> ICONS;

    static {
        Pair[] pairArr = {new Pair(WidgetType.SHORTCUT_QRIS, "qris_mini_widget_title"), new Pair(WidgetType.SHORTCUT_TRANSFER, "transfer_mini_widget_title"), new Pair(WidgetType.SHORTCUT_SPLIT_BILL, "split_bill_mini_widget_title")};
        // mapCapacity(3) sizes the map so that three entries fit without a resize.
        HashMap<WidgetType, String> hashMap = new HashMap<>(MapsKt.mapCapacity(3));
        MapsKt.putAll(hashMap, pairArr);
        LABELS = hashMap;
        Pair[] pairArr2 = {new Pair(WidgetType.SHORTCUT_QRIS, "ic_qris"), new Pair(WidgetType.SHORTCUT_TRANSFER, "ic_transfer24"), new Pair(WidgetType.SHORTCUT_SPLIT_BILL, "ic_split_bill24")};
        HashMap<WidgetType, String> hashMap2 = new HashMap<>(MapsKt.mapCapacity(3));
        MapsKt.putAll(hashMap2, pairArr2);
        ICONS = hashMap2;
    }

    /**
     * Returns the live mutable map, so a caller's changes are seen by every other caller; a
     * WidgetType not listed above maps to null.
     */
    public static final HashMap<WidgetType, String> getLabels() {
        return LABELS;
    }

    public static final HashMap<WidgetType, String> getIcons() {
        return ICONS;
    }
}
