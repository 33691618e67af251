/*
 * Copies a button model's text size, text, status, style and colour onto a TemplateButton, then
 * runs the shared base conversion.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import com.alipay.plus.tiny.dynamic.widget.ui.model.ButtonViewModel;

public final class ButtonViewConverter
  extends AbstractViewConverter<ButtonViewModel, TemplateButton> {
  @Override
  public final void convert(Context context, TemplateButton buttonView,
    ButtonViewModel model, JsonMap params) {
    // The model gives the font size in dp, so it is converted to pixels and set with the pixel
    // unit.
    buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.dpToPx(buttonView.getContext(), model.textFontSize));
    buttonView.setText(TextUtils.isEmpty(model.text) ? "" : model.text);
    buttonView.setStatus(model.status);
    buttonView.setStyle(model.style, model.corner);
    // A colour of 0 counts as unset and keeps the button's current text colour.
    if (model.textFontColor != 0) {
      buttonView.setTextColor(model.textFontColor);
    }
    super.convert(context, buttonView, model, params);
  }
}
