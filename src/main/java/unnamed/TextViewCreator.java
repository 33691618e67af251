/*
 * Creates the view for a text widget, a DynamicTextView that truncates with a trailing ellipsis.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alipay.plus.tiny.dynamic.widget.ui.model.TextViewModel;

public final class TextViewCreator extends WidgetViewCreator {
    @Override // unnamed.WidgetViewCreator
    protected final View createView(WidgetContext widgetContext, Context context, WidgetModel widgetModel, String str, WidgetCallback callback) throws Exception {
        // The model must be a TextViewModel, or the cast throws.
        TextViewModel textViewModel = (TextViewModel) widgetModel;
        DynamicTextView textView = new DynamicTextView(context);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // 8 is View.GONE, so the view starts hidden and takes up no layout space.
        textView.setVisibility(8);
        return textView;
    }
}
