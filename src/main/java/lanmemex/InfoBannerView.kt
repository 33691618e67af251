/*
 * Renders banner content as a LinearLayout holding one text view, followed by one button per
 * entry, each wired to its action.
 */
package lanmemex

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.BannerButton
import unnamed.BannerContent

/** A banner of the review screen: its text and its buttons. */
class InfoBannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    companion object {
        @JvmStatic
        fun bind(view: InfoBannerView, content: BannerContent, buttons: List<BannerButton>) {
            // Clearing first makes a repeated bind replace the views instead of adding a second
            // set.
            view.removeAllViews()
            view.addView(TextView(view.context).apply { text = content.text })
            buttons.forEach { button ->
                view.addView(Button(view.context).apply {
                    text = button.text
                    // The action runs on each click, not at bind time.
                    setOnClickListener { button.action() }
                })
            }
        }
    }
}
