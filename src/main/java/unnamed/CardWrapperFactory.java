/*
 * Acts as a RecyclerView view holder over a card item binding, keeping the owning adapter so the
 * static helpers can read and change that adapter's selection state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ui.OptionRadioButton;

public final class CardWrapperFactory extends RecyclerView.ViewHolder {
    public final CardOptionAdapter adapter;
    public final CardItemBinding binding;

    public CardWrapperFactory(CardOptionAdapter adapter, CardItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Returns the negation of the adapter's isDefaultChecked flag, which updateSelection sets to
     * false.
     */
    public static final boolean isNotChecked(CardOptionAdapter adapter) {
        return !adapter.isDefaultChecked;
    }

    public static final void updateSelection(OptionRadioButton optionButton, CardOptionAdapter adapter, String selected) {
        boolean isChecked = optionButton.isChecked();
        // Only a checked button changes state: the adapter stores the value, runs the callback,
        // redraws every row, then drops the default-checked flag.
        if (isChecked) {
            adapter.selectedValue = selected;
            adapter.onSelectionChanged.invoke(selected);
            adapter.notifyDataSetChanged();
            adapter.isDefaultChecked = false;
        }
    }
}
