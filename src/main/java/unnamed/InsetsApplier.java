/*
 * Window-insets listener that ignores the view and hands the insets and two stored lists to
 * InsetsDispatcher. Whatever dispatch returns is passed on.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsApplier implements OnApplyWindowInsetsListener {

    private List extra;
    private List items;

    public InsetsApplier(List extra, List items) {
        super();
        this.extra = extra;
        this.items = items;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The returned insets, not the original ones, are what the framework passes on after this
        // listener runs.
        return InsetsDispatcher.dispatch(this.extra, this.items, insets);
    }
}
