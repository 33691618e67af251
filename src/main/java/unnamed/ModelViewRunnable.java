/*
 * Captures an image view and a callback so that running it later calls ImageViewTasks.runFor with
 * both, wherever a Runnable is accepted.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModelViewRunnable implements Runnable {
    private ui.ImageViewTasks model;
    private androidx.appcompat.widget.AppCompatImageView view;
    private Function0 callback;
    @Override
    public final void run() {
        ui.ImageViewTasks.runFor(view, this.callback);
    }
    
    public ModelViewRunnable(final ui.ImageViewTasks model, final androidx.appcompat.widget.AppCompatImageView view, final Function0 callback) {
        this.model = model;
        this.view = view;
        this.callback = callback;
    }
}
