package ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A step's number in the EDD questions' header; activated while its step is reached. */
class StepIndicatorView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)

/** The design system's icon; only its styles are named here. */
class LanmeMexIcon {
    enum class Style { KYC_PLUS_CIRCULAR_SECONDARY_REGULAR }
}
