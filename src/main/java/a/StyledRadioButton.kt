/*
 * Radio button that, on construction, sets its own button drawable, makes its background
 * transparent and applies the EngagementSheetRadioButton text appearance through TextViewCompat.
 */
package a

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.TextViewCompat

class StyledRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {
    init {
        setButtonDrawable(R.drawable.engagement_radio_button)
        setBackgroundColor(Color.TRANSPARENT)
        TextViewCompat.setTextAppearance(this, R.style.EngagementSheetRadioButton)
    }
}
