/*
 * Window insets listener that passes each dispatch, together with the two views given at
 * construction, to refresh.asBinder and returns its result. The view passed to the callback is
 * ignored.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class canResolve implements OnApplyWindowInsetsListener {
	private View firstView;
	private View secondView;

	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
		return refresh.asBinder(this.firstView, this.secondView, windowInsetsCompat);
	}

	public canResolve(View firstView, View secondView) {
		this.firstView = firstView;
		this.secondView = secondView;
	}
}
