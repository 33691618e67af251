/*
 * View binding that keeps references to a button and a content layout inside a RootLayout; getRoot
 * returns that RootLayout.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import widget.ContentLayout;
import widget.RootLayout;

public final class ButtonBinding implements ViewBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final ContentLayout content;
    private RootLayout root;

    /**
     * Each argument is stored exactly as given.
     */
    public ButtonBinding(RootLayout root, androidx.appcompat.widget.AppCompatButton button, ContentLayout content) {
        this.root = root;
        this.button = button;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
