/*
 * Plain holder of view styling and content fields, all public and mutable; the sizes are boxed
 * Floats that start as null, while visible starts false.
 */
package unnamed;

public final class ViewConfig {
    public String backgroundColor;
    public String color;
    public String fontFamily;
    public Float height;
    public String hint;
    public String icon;
    public String id;
    public String label;
    public String name;
    public Float padding;
    public Float margin;
    public String subtitle;
    public Float subtitleSize;
    public String textColor;
    public String title;
    public Float titleSize;
    public String type;
    public boolean visible;
    public String value;
    public Float width;
}
