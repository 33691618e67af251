package a

import android.view.View
import android.widget.TextView
import unnamed.TermDetailsBinding
import unnamed.TermItem

/** Fills the consent screen's terms list. */
object TermDetailsBinder {
    /**
     * Shows [heading] and one line per item, each opening its document. When the consent is not
     * [checkable] (it is given already) the box comes ticked and can't be changed; [collapsed]
     * hides the lines. [onCheckedChange] hears each tick.
     */
    @JvmStatic
    fun bind(view: TermDetailsBinding, unused: Any?, heading: TermItem, items: List<TermItem>, checkable: Boolean,
             collapsed: Boolean, onCheckedChange: (Boolean) -> Unit) {
        view.heading.text = heading.text
        view.items.removeAllViews()
        for (item in items) {
            val line = TextView(view.items.context)
            line.text = item.text
            line.setOnClickListener { item.onClick?.invoke() }
            view.items.addView(line)
        }
        view.items.visibility = if (collapsed) View.GONE else View.VISIBLE
        val box = view.tncLayout.cbTnc
        box.isChecked = !checkable
        box.isEnabled = checkable
        box.setOnCheckedChangeListener { _, checked -> onCheckedChange(checked) }
    }
}
