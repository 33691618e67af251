/*
 * Two mutable option records with public fields and no behavior. StyleConfig and its nested
 * Settings share many field names, but several defaults differ, so the same option can start true
 * in one and false in the other.
 */
package unnamed;

import java.util.List;

public final class StyleConfig {
    public LaunchSettings launchSettings;
    public List<Object> items;
    public String id;
    public boolean animated;
    public String icon;
    public String hint;
    public String description;
    public String title;
    public String subtitle;
    public String label;
    public IntentSettings intentSettings;
    public UnregisterSettings unregisterSettings;
    /**
     * Flags without an initializer, such as animated, start false by Java default, so only the
     * fields set to true below change a fresh object.
     */
    public boolean bold = false;
    public boolean center = false;
    public boolean checked = false;
    public boolean dismissible = false;
    public boolean italic = false;
    public boolean lower = false;
    public boolean visible = false;
    public boolean strike = false;
    public int color = -16777216;
    public boolean selected = false;
    public boolean upper = false;
    public boolean sticky = true;
    public boolean rounded = true;
    /**
     * Text styling is kept as strings holding units and keywords, such as 22px, beside the int
     * color field; nothing here checks their format.
     */
    public String textColor = "#000000";
    public String fontSize = "22px";
    public String fontWeight = "normal";
    public boolean enabled = true;
    public boolean pressed = false;
    public boolean wrap = true;

    /**
     * Defaults here differ from the outer class: center and italic start true instead of false,
     * and enabled starts false instead of true. The fields underline, justify, shadow, clickable
     * and focusable exist only here.
     */
    public static final class Settings {
        public UnregisterSettings unregisterSettings;
        public String name;
        public String id;
        public String icon;
        public List<Object> items;
        public String longLabel;
        public String shortLabel;
        public String title;
        public LaunchSettings launchSettings;
        public IntentSettings intentSettings;
        public String description;
        public boolean bold = false;
        public boolean checked = false;
        public boolean dismissible = false;
        public boolean pressed = false;
        public boolean clickable = false;
        public boolean focusable = false;
        public boolean visible = false;
        public boolean strike = false;
        public int color = -16777216;
        public boolean selected = false;
        public boolean sticky = true;
        public String textColor = "#000000";
        public String fontSize = "22px";
        public String fontWeight = "normal";
        public String margin = "";
        public boolean rounded = true;
        public boolean underline = true;
        public boolean wrap = true;
        public boolean justify = true;
        public boolean shadow = true;
        public boolean upper = false;
        public boolean center = true;
        public boolean italic = true;
        public boolean lower = false;
        /**
         * enabled and enabledDefault are separate fields with opposite starting values; nothing in
         * this class keeps them in step.
         */
        public boolean enabled = false;
        public boolean enabledDefault = true;
    }
}
