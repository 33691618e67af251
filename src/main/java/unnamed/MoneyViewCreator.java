/*
 * Creates a MoneyView that starts as GONE, so it takes no layout space until its visibility is
 * changed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.alipay.plus.tiny.dynamic.widget.ui.model.MoneyViewModel;

public final class MoneyViewCreator extends AbstractViewCreator<MoneyViewModel> {
  @Override
  protected final View onCreateView(ViewFactory factory, Context context, MoneyViewModel model,
    String binderId, EventListeners setEventListeners) throws Exception {
    View layout = new MoneyView(context);
    layout.setVisibility(View.GONE);
    return layout;
  }
}
