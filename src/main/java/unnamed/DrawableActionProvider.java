/*
 * Contract for an element that reports visibility, takes layout bounds and shows a drawable icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableActionProvider {
    boolean isVisible();

    void setBounds(int left, int top, int right, int bottom);

    void setIcon(Drawable drawable);
}
