/*
 * Maps each view model class to the renderer that builds its Android view. The single shared
 * instance uses a table filled once in the static block. createView looks up a renderer by the
 * model's exact class and passes it this registry together with the context, model, card width and
 * render parameters.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.alipay.plus.tiny.dynamic.widget.ui.model.AbsoluteViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.ButtonViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.FlexViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.GridViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.ImageViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.LineViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.MoneyViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.TextViewModel;

import java.util.HashMap;
import java.util.Map;

public final class ViewRendererRegistry {
  private static final Map<Class<? extends ViewModel>, ViewRenderer> renderers = new HashMap<>();
  private static ViewRendererRegistry instance = new ViewRendererRegistry();

  static {
    renderers.put(ImageViewModel.class, new ImageRenderer());
    renderers.put(TextViewModel.class, new TextRenderer());
    renderers.put(FlexViewModel.class, new FlexRenderer());
    renderers.put(AbsoluteViewModel.class, new AbsoluteRenderer());
    renderers.put(ButtonViewModel.class, new ButtonRenderer());
    renderers.put(GridViewModel.class, new GridRenderer());
    renderers.put(MoneyViewModel.class, new MoneyRenderer());
    renderers.put(LineViewModel.class, new LineRenderer());
  }

  public static ViewRendererRegistry getInstance() {
    return instance;
  }

  private ViewRendererRegistry() {
  }

  public final View createView(Context context, ViewModel model, String card_width,
      RenderParams renderParams) throws Exception {
    // An unregistered model class, including a subclass of a registered one, yields null rather
    // than an exception. Exceptions thrown by a renderer pass through to the caller.
    ViewRenderer renderer = renderers.get(model.getClass());
    if (renderer != null) {
      return renderer.render(this, context, model, card_width, renderParams);
    } else {
      return null;
    }
  }
}
