/*
 * Applies a text view model to a TextView after the shared base binding. It sets the font size
 * (converted from dp to pixels), color, text, spacing, line limits, gravity and an optional
 * padding.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.plus.tiny.dynamic.widget.ui.model.TextViewModel;

public final class TextViewBinder extends BaseViewBinder {
    @Override
    public final void bind(Context context, View view, BaseViewModel viewModel, BindingContext bindingContext) {
        TextView textView = (TextView) view;
        TextViewModel textViewModel = (TextViewModel) viewModel;
        super.bind(context, textView, textViewModel, bindingContext);
        // unit 0 means raw pixels
        textView.setTextSize(0, DisplayUtils.dpToPx(textView.getContext(), textViewModel.textFontSize));
        textView.setTextColor(textViewModel.textFontColor);
        // Null or empty text is shown as an empty string.
        textView.setText(TextUtils.isEmpty(textViewModel.text) ? "" : textViewModel.text);
        // Clears any earlier minimum so that short text does not reserve lines.
        textView.setMinLines(0);
        // A letter spacing of zero keeps the view's current value; setLetterSpacing measures in
        // ems.
        if (textViewModel.letterSpacingPercent != 0.0f) {
            textView.setLetterSpacing(textViewModel.letterSpacingPercent);
        }
        if (textViewModel.lineSpacingMultiple > 0.0f) {
            // The model's multiplier is applied with no added spacing; a non-positive multiplier
            // keeps the view's current spacing.
            textView.setLineSpacing(0.0f, textViewModel.lineSpacingMultiple);
        }
        int i = textViewModel.lines;
        // A value of 0 lines means unlimited; 3, for example, caps the text at three lines.
        if (i == 0) {
            i = Integer.MAX_VALUE;
        }
        textView.setMaxLines(i);
        textView.setGravity(textViewModel.textAlignment);
        // Padding needs exactly four dp values, in setPadding order: left, top, right, bottom.
        // Otherwise the existing padding stays.
        if (textViewModel.padding == null || textViewModel.padding.length != 4) {
            return;
        }
        textView.setPadding(DisplayUtils.dpToPx(textView.getContext(), textViewModel.padding[0]), DisplayUtils.dpToPx(textView.getContext(), textViewModel.padding[1]), DisplayUtils.dpToPx(textView.getContext(), textViewModel.padding[2]), DisplayUtils.dpToPx(textView.getContext(), textViewModel.padding[3]));
    }
}
