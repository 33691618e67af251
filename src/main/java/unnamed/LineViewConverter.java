/*
 * After the shared conversion, copies the line model's colour, style, width and height onto a
 * LineView.
 */
package unnamed;

import android.content.Context;

import com.alipay.plus.tiny.dynamic.widget.ui.model.LineViewModel;

public final class LineViewConverter
  extends AbstractViewConverter<LineViewModel, LineView> {
  @Override
  public final void convert(Context context, LineView lineView, LineViewModel lineViewModel,
    JsonMap params) {
    super.convert(context, lineView, lineViewModel, params);
    lineView.setColor(lineViewModel.color);
    lineView.setStyle(lineViewModel.style);
    // Width and height are passed as given, with no dp-to-pixel conversion here.
    lineView.setWidth(lineViewModel.width);
    lineView.setHeight(lineViewModel.height);
  }
}
