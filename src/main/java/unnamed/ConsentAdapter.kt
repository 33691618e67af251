/*
 * Builds the rows of a consent list, one row per Consent in the given order, for a ListView-style
 * host. Each row shows a bullet label on the start side. Mandatory consents get a rounded badge on
 * the end side, and optional ones get a ToggleSwitch that reports changes to
 * ConsentToggleListener. consentsById indexes the same list by dataId so that other code can look
 * up a consent without scanning the list.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrirel.consent_sdk.core.models.Consent

import java.util.LinkedHashMap

class ConsentAdapter(
    private val context: Context,
    private val consents: List<Consent>
) : BaseAdapter() {

    /**
     * Keys keep list order. If two consents share a dataId, the later one replaces the earlier
     * one, so the map can hold fewer entries than getCount reports.
     */
    val consentsById: LinkedHashMap<String, Consent> = consents
        .associateByTo(LinkedHashMap()) { it.dataId }

    override fun getCount(): Int = consents.size
    override fun getItem(position: Int): Any = consents[position]
    /**
     * The row id is just the position, so ids are not stable if the list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A recycled view is reused only if it is a RelativeLayout. Anything else is dropped and a
        // new row is built.
        val row = (convertView as? RelativeLayout) ?: RelativeLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Eight dp is converted to pixels and truncated. At density 2.75 this is 22.0, so the
            // padding is 22 px.
            val pad = (8 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        // Children are rebuilt on every call. Without this, a recycled row would keep the previous
        // consent's label and controls and add new ones on top.
        row.removeAllViews()

        val consent = consents[position]

        val labelTv = TextView(context).apply {
            id = View.generateViewId()
            text = "• ${consent.label}"
            setTextColor(
                ConsentTheme.textColor()
            )
            textSize = 16f
        }
        val labelLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.CENTER_VERTICAL)
            marginEnd = (8 * context.resources.displayMetrics.density).toInt()
        }
        row.addView(labelTv, labelLp)

        // Requirements are compared by their value field, not by identity.
        if (consent.requirement.value == ConsentRequirement.MANDATORY.value) {
            val badge = TextView(context).apply {
                id = View.generateViewId()
                text = ConsentTexts.mandatoryLabel()
                setTextColor(ConsentTheme.textColor())
                setBackground(
                    ShapeDrawables.rounded(
                        ConsentTheme.badgeColor(),
                        ConsentTheme.badgeStrokeColor(),
                        4, 2
                    )
                )
                val pH = (12 * context.resources.displayMetrics.density).toInt()
                val pV = (6 * context.resources.displayMetrics.density).toInt()
                setPadding(pH, pV, pH, pV)
            }
            val badgeLp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            // The badge is added first so its generated id exists. The LEFT_OF rule then stops the
            // label from running under the badge.
            row.addView(badge, badgeLp)
            (labelTv.layoutParams as RelativeLayout.LayoutParams)
                .addRule(RelativeLayout.LEFT_OF, badge.id)
        } else {
            val sw = ToggleSwitch(context).apply {
                id = View.generateViewId()
                // A stored current value wins. Otherwise only a defaultValue of exactly "true"
                // turns the switch on, and any other string, or null, leaves it off.
                isChecked = consent._currentValue
                    ?: (consent.defaultValue == "true")
                tag = "dynamic_switch"
                trackColorOn = -16742343
                trackColorOff = -986896
                thumbColorOn = -1
                thumbColorOff = -1
                // The listener is attached after isChecked is assigned, so setting the initial
                // state happens before ConsentToggleListener is registered.
                setOnCheckedChangeListener(
                    ConsentToggleListener(this@ConsentAdapter, consent)
                )
            }
            val swLp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.CENTER_VERTICAL)
                marginEnd = (8 * context.resources.displayMetrics.density).toInt()
            }
            // As with the badge, the label is kept to the start side of the switch by the LEFT_OF
            // rule on its existing layout params.
            row.addView(sw, swLp)
            (labelTv.layoutParams as RelativeLayout.LayoutParams)
                .addRule(RelativeLayout.LEFT_OF, sw.id)
        }

        return row
    }
}
