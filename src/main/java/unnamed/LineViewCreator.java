/*
 * Creates a bare LineView; LineViewConverter applies its colour, style and size afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.alipay.plus.tiny.dynamic.widget.ui.model.LineViewModel;

public final class LineViewCreator extends AbstractViewCreator<LineViewModel> {
  @Override
  protected final View onCreateView(ViewFactory factory, Context context, LineViewModel model,
    String binderId, EventListeners setEventListeners) throws Exception {
    LineView lineView = new LineView(context);
    return lineView;
  }
}
