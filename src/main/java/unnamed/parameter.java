/*
 * A package-private interface with a boolean enabled setter and a string value setter.
 */
package unnamed;

interface parameter {
    void setEnabled(boolean enabled);

    void setValue(String value);
}
