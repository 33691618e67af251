/*
 * Builds a FlexContainerLayout and fills it with one view per child model. Each child is created
 * through the factory in model order and gets the same binder id and listeners.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.plus.tiny.dynamic.widget.ui.model.FlexViewModel;

public final class FlexViewCreator extends AbstractViewCreator<FlexViewModel> {
  @Override
  protected final View onCreateView(ViewFactory factory, Context context, FlexViewModel model,
    String binderId, EventListeners setEventListeners) throws Exception {
    ViewGroup layout = new FlexContainerLayout(context);
    for (BaseViewModel item : model.views) {
      layout.addView(factory.createView(context, item, binderId, setEventListeners));
    }
    return layout;
  }
}
