package unnamed;

import java.util.Map;

/** Reads a template's size map ("width", "height") into a BlockSize; missing values stay 0. */
public final class BlockSizeParser {

    public static BlockSize parse(Map<String, Object> sizeMap) {
        BlockSize size = new BlockSize();
        size.width = toInt(sizeMap.get("width"));
        size.height = toInt(sizeMap.get("height"));
        return size;
    }

    private static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? 0 : (int) Double.parseDouble(value.toString());
    }
}
