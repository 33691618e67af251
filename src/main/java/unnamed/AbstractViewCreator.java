/*
 * Base for view creators. createView builds the view through the subclass hook, stores the model,
 * listeners and binder id as tags, and attaches one shared click listener and an exposure
 * listener. On click, the listener reports the click from the view's bind-model tag, with the item
 * id folded into the spm, and then passes the view to ActionHandler. appendSuffix folds an item id
 * into the third dot-separated segment of an spm id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public abstract class AbstractViewCreator<T extends BaseViewModel> implements ViewCreator<T> {
  /**
   * One static listener is shared by every created view, so it keeps no per-view state and reads
   * everything from the view's tags.
   */
  private static View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public final void onClick(View v) {
      if (ViewUtils.shouldIgnoreClick()) { return; }
      //上报
      String bindModel = (String) v.getTag(R.id.template_prop_bind_model_info_activity_release);
      if (!TextUtils.isEmpty(bindModel)) {
        JsonMap param = JsonMap.parse(bindModel);
        Object spmId = param.get("spmId");
        String spm = spmId == null ? null : spmId.toString();
        // GridViewConverter sets this tag to the item's position, so a click inside a grid item
        // reports a per-item spm.
        String itemId = (String) v.getTag(R.id.template_prop_item_id_activity_release);
        spm = appendSuffix(spm, itemId);
        JsonMap extParams = param.getJsonMap("extInfo");
        if (extParams == null) {
          extParams = new JsonMap();
        }
        // Any exception from looking up the reporter or reporting is caught, so the action
        // handling below still runs.
        try {
          EventReporter reporter = TemplateContext.get(ViewUtils.getBinderId(v)).reporter;
          if (reporter.listener != null) {
            Map<String, String> extMap = EventReporter.toStringMap(extParams);
            reporter.listener.reportClick(spm, extMap);
          }
        } catch (Exception e) {}
      }
      ActionHandler.getInstance();
      ActionHandler.handleAction(v);
    }
  };

  @Override
  public final View createView(ViewFactory factory, Context context, T model,
    String binderId, EventListeners setEventListeners) throws Exception {
    View v = onCreateView(factory, context, model, binderId, setEventListeners);
    // The tags are written after onCreateView, so they replace any value the subclass set under
    // the same keys.
    v.setTag(R.id.template_prop_model_info_activity_release, model);
    v.setTag(R.id.template_prop_model_event_listeners_activity_release, setEventListeners);
    v.setTag(R.id.template_params_info_activity_release, binderId);
    v.setOnClickListener(clickListener);
    v.addOnAttachStateChangeListener(new AttachStateListener());
    return v;
  }

  /**
   * Example: spmId "a.b.c.d" with itemId "3" gives "a.b.c_3.d". An spm with fewer than three
   * segments, or an empty spm or item id, comes back unchanged.
   */
  public static String appendSuffix(String spmId, String itemId) {
    if (TextUtils.isEmpty(itemId) || TextUtils.isEmpty(spmId)) {
      return spmId;
    }
    String[] spmIds = spmId.split("\\.");
    if (spmIds.length >= 3) {
      spmIds[2] = spmIds[2] + "_" + itemId;
      spmId = StringHelper.join(".", spmIds);
    }
    return spmId;
  }

  protected abstract View onCreateView(ViewFactory factory, Context context, T model,
    String binderId, EventListeners setEventListeners) throws Exception;
}
