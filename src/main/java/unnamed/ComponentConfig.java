/*
 * Holds display settings for one component as public fields. Some fields are filled from strings:
 * width and height go through a keyword table or an integer parse, and corner goes through an
 * integer-array parse. toString lists the public fields by reflection.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ComponentConfig {
    public String spm;

    public Map<String, String> layout;

    public int width;

    public int height;

    public float hwRatio;

    public String background;

    public int[] corner;

    public Map<Object, String> placeholderData;

    public ActionConfig action;

    /**
     * Maps the two size keywords to the sentinel values -1 and -2, and any other string falls
     * through to the numeric parse.
     */
    private static final Map<String, Integer> sWidthHeightMapping = new HashMap<>();

    static {
        sWidthHeightMapping.put("fillParent", -1);
        sWidthHeightMapping.put("wrapContent", -2);
    }

    public void setWidth(String width) {
        this.width = parseWidthOrHeight(width);
    }

    public void setHeight(String height) {
        this.height = parseWidthOrHeight(height);
    }

    public void setCorner(String corner) {
        this.corner = ParseUtils.parseIntArray(corner);
    }

    /**
     * The keyword lookup runs first. So "fillParent" gives -1, "wrapContent" gives -2, and "120"
     * goes to ParseUtils.parseInt with a default of 0.
     */
    public static int parseWidthOrHeight(String widthOrHeight) {
        if (sWidthHeightMapping.containsKey(widthOrHeight)) {
            return sWidthHeightMapping.get(widthOrHeight);
        }
        return ParseUtils.parseInt(widthOrHeight, 0);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        Field[] fields = this.getClass().getFields();
        s.append("ClassName [").append(this.getClass()).append("]");
        for (Field field : fields) {
            s.append(", ");
            s.append(field.getName()).append(": ");
            field.setAccessible(true);
            try {
                // Only primitive fields get a value appended, and other fields show just their
                // name and a colon.
                if (field.getType().isPrimitive()) {
                    s.append(field.get(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return s.toString();
    }
}
