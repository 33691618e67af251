/*
 * Configures a TemplateGridView from its model, then binds one child per entry of the gridData
 * list in params. Each entry's data is params without gridData, overlaid with the entry's fields
 * and its index. Children already in the grid are reused by position. Missing children are built
 * from the item template that matches itemType, as registered by GridViewCreator; a missing
 * template is reported as an event. Each child subtree is tagged with the page container, its data
 * and its position before ViewBindManager binds it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.alipay.plus.tiny.dynamic.widget.ui.model.GridViewModel;

import java.util.Map;

public final class GridViewConverter extends AbstractViewConverter<GridViewModel, TemplateGridView> {

  @Override
  public final void convert(Context context, TemplateGridView gridView, GridViewModel gridViewModel,
    JsonMap params) {
    super.convert(context, gridView, gridViewModel, params);
    gridView.setColumnCount(gridViewModel.colNum);
    gridView.setMaxRow(gridViewModel.rowNum);
    gridView.setColumnSpacing(ViewUtils.dpToPx(context, gridViewModel.colSpacing));
    gridView.setRowSpacing(ViewUtils.dpToPx(context, gridViewModel.rowSpacing));
    gridView.setItemHeight(ViewUtils.dpToPx(context, gridViewModel.itemHeight));
    gridView.setItemWidth(ViewUtils.dpToPx(context, gridViewModel.itemWidth));
    gridView.setOrientation(gridViewModel.orientation);

    // The page container tag must already be on the grid, and that container must carry the
    // ModelBinder used when reporting missing templates.
    EventListeners setEventListeners = (EventListeners) gridView.getTag(R.id.template_prop_model_event_listeners_activity_release);
    View pageContainer = (View) gridView.getTag(R.id.template_prop_layout_container_activity_release);
    ModelBinder binder = (ModelBinder) pageContainer.getTag(R.id.template_prop_model_binder_activity_release);
    Map<String, BaseViewModel> itemTemplates = (Map<String, BaseViewModel>) gridView.getTag(R.id.template_prop_grid_item_tempate_info_activity_release);
    JsonList dataArray = params.getJsonList("gridData");

    for (int i = 0; i < dataArray.size(); i++) {
      JsonMap data = new JsonMap();
      // Example: params {title:"T", gridData:[{itemType:"a", x:1}]} give {title:"T", itemType:"a",
      // x:1, index:0} for item 0. Entry fields override params with the same name.
      data.putAll(params);
      data.remove("gridData");
      data.putAll(dataArray.getJsonMap(i));
      data.map.put("index", i);
      View childView;
      // Reuse goes by index only: an existing child at position i is rebound with the new data
      // even if its itemType differs.
      if (i < gridView.gridLayout.getChildCount()) {
        childView = gridView.gridLayout.getChildAt(i);
      } else {
        Object itemTypeObj = data.get("itemType");
        String itemType = itemTypeObj == null ? null : itemTypeObj.toString();
        // An entry with no itemType gets no view and is skipped.
        if (TextUtils.isEmpty(itemType)) {
          continue;
        }
        BaseViewModel model = itemTemplates.get(itemType);
        // No template for this itemType: report no_item_type_found with the binder's position,
        // template code and versions, then skip the entry.
        if (model == null) {
          JsonMap pars = new JsonMap();
          String positionId = binder.positionId;
          pars.map.put("positionId", positionId);
          pars.map.put("itemType", itemType);
          String oldTemplateCode = binder.templateCode;
          pars.map.put("templateCode", oldTemplateCode);
          String oldVersion = binder.templateVersion;
          pars.map.put("templateVersion", oldVersion);
          pars.map.put("sdkVersion", "1.8.2.20250415");

          EventReporter reporter = TemplateContext.get(ViewUtils.getBinderId(gridView)).reporter;
          if (reporter.listener != null) {
            Map<String, String> extMap = EventReporter.toStringMap(pars);
            reporter.listener.reportEvent("no_item_type_found", extMap);
          }
          continue;
        }
        childView = null;
        try {
          childView = ViewFactory.getInstance().createView(context, model, ViewUtils.getBinderId(gridView), setEventListeners);
          ViewGroup.LayoutParams params1 = childView.getLayoutParams();
          if (params1 == null) {
            params1 = new GridLayout.LayoutParams();
            childView.setLayoutParams(params1);
          }
          params1.width = ViewUtils.dpToPx(context, model.width);
          params1.height = ViewUtils.dpToPx(context, model.height);
          // 超过最大行数的子View不再添加
          int currentRows = gridView.maxRow;
          // The cap is maxRow times the column count, and a cap of zero or less means unlimited. A
          // view over the cap is still created and bound below but is not added to the grid.
          int maxChild = gridView.maxRow * gridView.gridLayout.getColumnCount();
          if (maxChild <= 0 || gridView.gridLayout.getChildCount() < maxChild) {
            gridView.gridLayout.addView(childView);
          }
        } catch (Throwable tr) {
        }
      }
      // If creation threw, childView is null and the method returns, so later entries are not
      // bound.
      if (childView == null) {
        return;
      }
      try {
        tagTree(pageContainer, data, i, childView);
        ViewBindManager.getInstance().bindChild(context, gridView, childView, data);
      } catch (Throwable tr) {
        // 单个item出错，不影响
      }
    }
  }

  /**
   * Tags the view and each of its descendants, so any view clicked inside an item can find its
   * page container, item data and position. The click listener appends this position to the spm.
   */
  private void tagTree(View pageContainer, JsonMap data, int position, View view) {
    view.setTag(R.id.template_prop_layout_container_activity_release, pageContainer);
    view.setTag(R.id.template_prop_grid_item_data_activity_release, data);
    view.setTag(R.id.template_prop_item_id_activity_release, "" + position);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        tagTree(pageContainer, data, position, group.getChildAt(i));
      }
    }
  }
}
