/*
 * Creates an empty TemplateGridView and registers its item templates for GridViewConverter. Each
 * template is keyed by its layout itemType, or "default" when that is empty, so a later template
 * with the same key replaces an earlier one. The template map and listeners are stored as tags on
 * the grid.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.plus.tiny.dynamic.widget.ui.model.GridViewModel;

import java.util.HashMap;
import java.util.Map;

public final class GridViewCreator extends AbstractViewCreator<GridViewModel> {
  @Override
  protected final View onCreateView(ViewFactory factory, Context context, GridViewModel model,
    String binderId, EventListeners setEventListeners) throws Exception {
    TemplateGridView layout = new TemplateGridView(context);
    Map<String, BaseViewModel> itemTemplate = new HashMap<String, BaseViewModel>();
    for (BaseViewModel item : model.itemTemplates) {
      // Example: a template with layout itemType "banner" is stored under "banner", and one with
      // no itemType under "default".
      String itemType = TextUtils.isEmpty(item.layout.get("itemType")) ? "default" : item.layout.get("itemType");
      itemTemplate.put(itemType, item);
      View child = factory.createView(context, item, binderId, setEventListeners);
      ViewGroup.LayoutParams lp = child.getLayoutParams();
      // A child with no layout params gets new FlexLayout params; otherwise its existing params
      // are resized in place from the template's dp size.
      if (lp == null) {
        lp = new FlexLayout.LayoutParams(ViewUtils.dpToPx(context, item.width),
          ViewUtils.dpToPx(context, item.height));
      } else {
        lp.width = ViewUtils.dpToPx(context, item.width);
        lp.height = ViewUtils.dpToPx(context, item.height);
      }
      child.setLayoutParams(lp);
      // 记录child对应的模板model
      child.setTag(R.id.template_prop_model_info_activity_release, item);
    }
    layout.setTag(R.id.template_prop_grid_item_tempate_info_activity_release, itemTemplate);
    layout.setTag(R.id.template_prop_model_event_listeners_activity_release, setEventListeners);

    return layout;
  }
}
