/*
 * After the shared conversion, maps the model's direction and alignment strings to the integer
 * codes that FlexLayout takes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.plus.tiny.dynamic.widget.ui.model.FlexViewModel;

public final class FlexViewConverter
  extends AbstractViewConverter<FlexViewModel, FlexLayout> {
  @Override
  public final void convert(Context context, FlexLayout flexLayout, FlexViewModel flexViewModel,
    JsonMap params) {
    super.convert(context, flexLayout, flexViewModel, params);
    // "column" gives 2; any other value, null included, gives 0.
    flexLayout.setFlexDirection(TextUtils.equals(flexViewModel.flexDirection, "column") ? 2 : 0);

    // "flexEnd" gives 1, "center" gives 2, and anything else gives 0.
    flexLayout.setAlignItems(TextUtils.equals(flexViewModel.alignItems, "flexEnd") ? 1
      : TextUtils.equals(flexViewModel.alignItems, "center") ? 2 : 0);
    flexLayout.setJustifyContent(TextUtils.equals(flexViewModel.alignItems, "flexEnd") ? 1
      : TextUtils.equals(flexViewModel.alignItems, "center") ? 2
      : 0);
  }
}
