/*
 * Converts an absolute-layout model onto a RelativeLayout using only the shared base conversion.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.alipay.plus.tiny.dynamic.widget.ui.model.AbsoluteViewModel;

public final class AbsoluteViewConverter
  extends AbstractViewConverter<AbsoluteViewModel, RelativeLayout> {
}
