package unnamed;

import android.content.Context;
import android.view.View;

import com.alipay.plus.tiny.dynamic.widget.ui.model.MoneyViewModel;

/**
 * Binds a MoneyViewModel onto a MoneyView after the base binder has run.
 */
public final class MoneyViewBinder extends BaseViewBinder {
    @Override
    public final void bind(Context context, View view, BaseViewModel viewModel, BindingContext bindingContext) {
        MoneyView moneyView = (MoneyView) view;
        MoneyViewModel moneyViewModel = (MoneyViewModel) viewModel;
        super.bind(context, moneyView, moneyViewModel, bindingContext);
        moneyView.setColor(moneyViewModel.textFontColor);
        moneyView.setCurrency(moneyViewModel.currency);
        moneyView.setAmount(moneyViewModel.amount);
        moneyView.setOriginalAmount(moneyViewModel.originalAmount);
        // Horizontal alignment goes to the amount text, while vertical alignment is the view's own
        // gravity.
        moneyView.setAmountGravity(moneyViewModel.horizontalAlignment);
        moneyView.setGravity(moneyViewModel.verticalAlignment);
        // Amount, currency and cent parts each get their own size and typeface.
        moneyView.setAmountFont(moneyViewModel.amountFontSize, moneyViewModel.amountTypefaceName);
        moneyView.setCurrencyFont(moneyViewModel.currencyFontSize, moneyViewModel.currencyTypefaceName);
        moneyView.setAmountCentFont(moneyViewModel.amountCentFontSize, moneyViewModel.amountCentTypefaceName);
    }
}
