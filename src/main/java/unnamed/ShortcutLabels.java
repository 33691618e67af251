package unnamed;

import java.util.HashMap;

import kotlin.Pair;

public final class ShortcutLabels {
    private static final HashMap<ShortcutType, String> LABELS;
    private static final HashMap<ShortcutType, String> ICONS;

    static {
        Pair[] pairArr = {new Pair(ShortcutType.SHORTCUT_QRIS, "qris_mini_widget_title"), new Pair(ShortcutType.SHORTCUT_TRANSFER, "transfer_mini_widget_title"), new Pair(ShortcutType.SHORTCUT_SPLIT_BILL, "split_bill_mini_widget_title")};
        HashMap<ShortcutType, String> hashMap = new HashMap<>(MapHelpers.capacityFor(3));
        MapHelpers.putPairs(hashMap, pairArr);
        LABELS = hashMap;
        Pair[] pairArr2 = {new Pair(ShortcutType.SHORTCUT_QRIS, "ic_qris"), new Pair(ShortcutType.SHORTCUT_TRANSFER, "ic_transfer24"), new Pair(ShortcutType.SHORTCUT_SPLIT_BILL, "ic_split_bill24")};
        HashMap<ShortcutType, String> hashMap2 = new HashMap<>(MapHelpers.capacityFor(3));
        MapHelpers.putPairs(hashMap2, pairArr2);
        ICONS = hashMap2;
    }

    public static final HashMap<ShortcutType, String> getLabels() {
        return LABELS;
    }

    public static final HashMap<ShortcutType, String> getIcons() {
        return ICONS;
    }
}
