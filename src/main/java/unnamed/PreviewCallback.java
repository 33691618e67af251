/*
 * Notifies a listener, with no arguments, that a preview is ready.
 */
package unnamed;

public interface PreviewCallback<T> {
    void onPreviewReady();
}
