package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import unnamed.TypographyStyle

// The text and button views of the captured-document preview (DocumentCaptureActivity).

/** A text in one of the SDK's typography styles. */
class TypographyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setTypographyStyle(style: TypographyStyle) = TextViewCompat.setTextAppearance(this, style.styleRes)
}

class StyledButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)

/** A clickable text action. */
class ActionTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
