package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talrirel.miniapp.container.data.model.MiniAppNavbarModel

/**
 * The mini-app container's top bar: back, the mini app's title, share and close. The container
 * wires back and close to [onBackClick] / [onCloseClick]; share runs [onShareClick].
 */
class MiniAppNavbar(
    context: Context,
    val onBackClick: () -> Unit,
    val onCloseClick: () -> Unit,
    onShareClick: () -> Unit,
) : LinearLayout(context) {

    var model: MiniAppNavbarModel? = null

    val backButton = button(android.R.drawable.ic_menu_revert, "Back")
    val titleView = TextView(context).apply { gravity = Gravity.CENTER_VERTICAL }
    val shareButton = button(android.R.drawable.ic_menu_share, "Share").apply { setOnClickListener { onShareClick() } }
    val closeButton = button(android.R.drawable.ic_menu_close_clear_cancel, "Close")

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(backButton)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(shareButton)
        addView(closeButton)
    }

    private fun button(icon: Int, description: String) =
        ImageView(context).apply { setImageResource(icon); contentDescription = description }

    /** Paints the bar in the model's colours (hex strings). */
    fun applyColors() {
        val navbarModel = model ?: return
        setBackgroundColor(Color.parseColor(navbarModel.backgroundColor))
        titleView.setTextColor(Color.parseColor(navbarModel.titleColor))
        val tint = Color.parseColor(navbarModel.buttonTintColor)
        listOf(backButton, shareButton, closeButton).forEach { it.setColorFilter(tint) }
    }
}
