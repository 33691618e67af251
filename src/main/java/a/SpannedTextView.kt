package a

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import unnamed.BulletItem
import unnamed.NoticeText

/** A text view that shows a notice followed by its bullet lines, each line clickable. */
class SpannedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    fun setSpannedText(notice: NoticeText, bullets: List<BulletItem>) {
        val text = SpannableStringBuilder(notice.text ?: "")
        for (bullet in bullets) {
            text.append("\n\u2022 ")
            val start = text.length
            text.append(bullet.text)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = bullet.onClick()
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            bullet.style?.color?.let { text.setSpan(ForegroundColorSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        movementMethod = LinkMovementMethod.getInstance()
        setText(text)
    }
}
