/*
 * Builds one outlined navbar tab. The init block inflates the layout, binds every child view to
 * the lateinit fields and paints default colours, so those fields are ready before any other
 * method runs. applyTint later recolours the icons, indicator and outline from navbarModel's
 * button tint, and it changes nothing while the model is null. Selection callbacks are reached
 * only through the companion's extension functions.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.talrirel.miniapp.container.data.model.MiniAppNavbarModel

class MiniAppNavbarView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val onClick: () -> Unit,
    private val onSelected: (() -> Unit)?,
    private val onUnselected: () -> Unit
) : LinearLayout(context, attrs, defStyle) {

    var navbarModel: MiniAppNavbarModel? = null

    @JvmField
    var selected: Boolean = false


    private lateinit var iconView: ImageView

    private lateinit var endIcon: ImageView

    lateinit var titleView: TextView

    lateinit var tabContainer: LinearLayout

    lateinit var startFrame: FrameLayout

    lateinit var endFrame: FrameLayout

    private lateinit var indicator: View

    /**
     * The outline is scaled by screen density. At density 3 the corner radius is 60 px, and the
     * stroke is 1.5×3=4.5, which toInt truncates to 4 px. The fill stays transparent, so only the
     * border shows.
     */
    private fun applyStroke(@ColorInt color: Int) {
        val density = context.resources.displayMetrics.density
        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(android.graphics.Color.TRANSPARENT)
            cornerRadius = 20f * density
            setStroke((1.5f * density).toInt(), color)
        }
        tabContainer.background = background
        tabContainer.elevation = 0f
    }


    init {
        alpha = 0f
        // Attaches the inflated layout to this view, so the findViewById calls below resolve its
        // children.
        LayoutInflater.from(context).inflate(R.layout.miniapp_tab_item, this, true)

        titleView = findViewById(R.id.tab_text)
        iconView = findViewById(R.id.tab_icon)
        endIcon = findViewById(R.id.end_icon)
        tabContainer = findViewById(R.id.tab_container)
        startFrame = findViewById(R.id.start_frame)
        endFrame = findViewById(R.id.end_frame)
        indicator = findViewById(R.id.indicator)

        setBackgroundColor(android.graphics.Color.TRANSPARENT)

        applyStroke(
            NavbarColors
                .defaultAccentColor()
        )

        iconView.setColorFilter(
            NavbarColors
                .defaultTintColor()
        )
        endIcon.setColorFilter(
            NavbarColors
                .defaultTintColor()
        )
        indicator.setBackgroundColor(
            NavbarColors
                .defaultAccentColor()
        )

        // The title starts hidden and takes no layout space; only the outlined container is
        // visible.
        titleView.visibility = View.GONE
        tabContainer.visibility = View.VISIBLE
        alpha = 1f
    }


    fun applyTint() {
        navbarModel?.let { n ->
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            val tint = NavbarColorParser.parseColor(
                n.buttonTintColor
            )
            iconView.setColorFilter(tint)
            endIcon.setColorFilter(tint)
            // The accent derived from the model tint feeds both the indicator and the outline,
            // keeping them the same colour.
            val accent = NavbarColors
                .accentColorFor(tint)
            indicator.setBackgroundColor(accent)
            applyStroke(accent)
        }
    }


    companion object {
        @JvmStatic
        fun MiniAppNavbarView.notifySelected() {
            onSelected?.invoke()
        }

        @JvmStatic
        fun MiniAppNavbarView.notifyUnselected() {
            onUnselected()
        }
    }
}
