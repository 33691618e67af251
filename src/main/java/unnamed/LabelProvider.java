/*
 * Supplies hint, label, subtitle and value strings through four getters.
 */
package unnamed;

public interface LabelProvider {
    String getHint();

    String getLabel();

    String getSubtitle();

    String getValue();
}
