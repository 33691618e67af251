/*
 * Callback interface with a plain action, an action carrying an int, and a cancel notice.
 */
package unnamed;

public interface ActionListener {
    void onAction();

    void onAction(int value);

    void onCancel();
}
