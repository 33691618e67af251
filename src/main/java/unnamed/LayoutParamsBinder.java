/*
 * Sizes a child of a WidgetContainer from its view model's width and height, converting dp to
 * pixels. It reuses any layout params the view already has. It then applies an optional four-value
 * margin taken from the model's layout map.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutParamsBinder implements LayoutBinder {
    @Override
    public final void applyLayout(Context context, ViewGroup viewGroup, View view, BaseViewModel viewModel) {
        WidgetContainer container = (WidgetContainer) viewGroup;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new WidgetContainer.LayoutParams(DisplayUtils.dpToPx(context, viewModel.width), DisplayUtils.dpToPx(context, viewModel.height));
        } else {
            layoutParams.width = DisplayUtils.dpToPx(context, viewModel.width);
            layoutParams.height = DisplayUtils.dpToPx(context, viewModel.height);
        }
        view.setLayoutParams(layoutParams);
        // Params that already existed but are not WidgetContainer.LayoutParams keep their new size
        // but get no margins.
        if (layoutParams instanceof WidgetContainer.LayoutParams) {
            WidgetContainer.LayoutParams marginParams = (WidgetContainer.LayoutParams) layoutParams;
            // With no layout map or no margin entry, the size just set stays and the margins are
            // left untouched.
            if (viewModel.layout == null || viewModel.layout.get("margin") == null) {
                return;
            }
            int[] margins = ParseUtils.parseIntArray(viewModel.layout.get("margin"));
            // Margins need exactly four numbers, passed in setMargins order: left, top, right,
            // bottom. A list of any other length is ignored.
            if (margins == null || margins.length != 4) {
                return;
            }
            marginParams.setMargins(DisplayUtils.dpToPx(context, margins[0]), DisplayUtils.dpToPx(context, margins[1]), DisplayUtils.dpToPx(context, margins[2]), DisplayUtils.dpToPx(context, margins[3]));
        }
    }
}
