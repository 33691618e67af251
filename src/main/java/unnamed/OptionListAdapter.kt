/*
 * Shows a list of strings as checkable rows, checking the row equal to selectedItem and styling
 * each row from the optional textStyle. Each row gets click and touch listeners built with the
 * adapter, so they act on the adapter's selection and state.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import widget.SelectableTextView

class OptionListAdapter(
    private val items: List<String>,
    var selectedItem: String,
    private val textStyle: TextStyle?,
    val onItemSelected: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var enabled = true

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast relies on every holder coming from onCreateViewHolder.
    val optionViewHolder = holder as OptionViewHolder

    val item = items[position]
    val adapter = optionViewHolder.adapter
    optionViewHolder.binding.optionView.apply {
      text = item

      // set properties
      adapter.textStyle?.let { style ->
        style.appearance?.run {
          TextViewCompat.setTextAppearance(this@apply, styleRes)
        }
        // Appearances apply first, then individual font fields, so a font value overrides the same
        // attribute set by an appearance.
        style.textAppearanceRes?.run {
          TextViewCompat.setTextAppearance(this@apply, toInt())
        }
        style.font?.let { font ->
          font.typeface?.let { face -> setTypeface(face) }
          font.textSize?.let { fontSize -> textSize = fontSize.toFloat() }
          // The line spacing multiplier stays 1, so only the extra spacing changes.
          font.lineSpacingExtra?.let { spacingAdd -> setLineSpacing(spacingAdd.toFloat(), 1f) }
          font.textColor?.let { color -> setTextColor(color.toInt()) }
        }
      }

      // Duplicate equal strings would all be checked.
      isChecked = item == adapter.selectedItem
      setOnClickListener(OptionClickListener(this, adapter, item))
      setOnTouchListener(OptionTouchListener(adapter))
    }
  }

  override fun onCreateViewHolder(
    group: ViewGroup, viewType: Int
  ): RecyclerView.ViewHolder {
    val view =
        LayoutInflater.from(group.context)
            .inflate(R.layout.layout_footer_item_payment_method, group, false)
    val optionView =
        ViewBindings.findChildViewById<SelectableTextView>(view, 2131362730)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362730))
    val viewHolder =
        OptionItemBinding(view as LinearLayout, optionView)
    return OptionViewHolder(this, viewHolder)
  }
}
