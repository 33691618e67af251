/*
 * Applies the properties that every model shares onto its view. It stores the action and tracking
 * tags that click and exposure handling read later, sets clickability, background with corners, an
 * optional height-to-width ratio, and a typeface found by reflection.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;

public abstract class AbstractViewConverter<T extends BaseViewModel, V extends View>
  implements ViewConverter<T, V> {
  @Override
  public void convert(Context context, V view, T model, JsonMap params) {
    view.setTag(R.id.template_prop_action_info_activity_release, model.action);
    view.setTag(R.id.template_prop_bind_model_info_activity_release, model.spm);
    view.setClickable(model.action != null);
    ViewUtils.applyBackground(view, model.background, model.corner);
    // Only positive ratios are applied; zero or negative leaves the view's size alone.
    if (model.hwRatio > 0) {
      ViewUtils.applyHeightWidthRatio(view, model.width, model.height, model.hwRatio);
    }
    try {
      // getField finds only public fields, so a model without typefaceName throws here and the
      // catch just skips the typeface step.
      Field field = model.getClass().getField("typefaceName");
      String value = (String) field.get(model);
      ViewUtils.applyTypeface(view, value);
    } catch (Exception e) {
      e.getMessage();
    }
  }
}
