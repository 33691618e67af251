/*
 * Implements a status row with an icon, a title and a progress bar, inflated through a themed
 * context wrapper. showError switches the row to an error look. setProgress brings the bar back
 * and sets its value.
 */
package a

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import unnamed.ThemedContextWrapper

public class version @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var asBinder: View? = null
    public var iconView: AppCompatImageView? = null
        private set
    public var titleView: KycTextView? = null
        private set
    private var values: Any? = null
    public var progressBar: ProgressBar? = null
        private set

    init {
        inflate(ThemedContextWrapper(context), R.layout.kyc_status_view, this)
        // The child views are looked up once by numeric id. If the layout lacks an id, the field
        // stays null and the !! in the methods below throws.
        asBinder = findViewById(2131362022)
        iconView = findViewById(2131362306)
        titleView = findViewById(2131363063)
        progressBar = findViewById(2131362701)
    }

    public fun showError(message: String) {
        // set error icon
        val icon = iconView
        // The error colour is applied twice, once as an image tint list and once as a colour
        // filter, both from the same colour resource.
        icon!!.setImageResource(2131231067)
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(icon.context, 2131099802)))
        icon.setColorFilter(ContextCompat.getColor(icon.context, 2131099802))

        // set message
        titleView!!.text = message

        // hide progress bar
        val progressBar = this.progressBar!!
        progressBar.visibility = View.GONE
        progressBar.progress = 0

        this.invalidate()
    }

    public fun setProgress(value: Int) {
        val progressBar = this.progressBar!!
        progressBar.progress = value
        // The bar is made visible again each time, because showError hides it and sets it to zero.
        progressBar.visibility = View.VISIBLE
        this.invalidate()
    }
}
