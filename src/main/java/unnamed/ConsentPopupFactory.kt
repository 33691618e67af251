/*
 * Builds and shows a consent popup: createView assembles a vertical view tree inside a
 * ConsentBuilder, wraps it in a WebkitCard with accept and deny buttons, shows the card and
 * returns its content view. The tree puts an avatar over a rounded surface card holding a title, a
 * scrollable list of consent rows and a footer, then a localized terms and privacy link line.
 * Button listeners receive the factory itself, and the companion dismissCard closes the card that
 * createView saved.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.consent_sdk.core.models.MiniAppConsentDetails
import com.talrirel.webkit.ui.WebkitCard
import com.talrirel.webkit.ui.model.ButtonConfig
import com.talrirel.webkit.ui.model.WebkitCardConfig

import java.util.concurrent.Executors

internal class ConsentPopupFactory(
    private val context: Context,
    private val popupConfig: ConsentPopupConfig
) : ConsentView {

    /**
     * Set only by createView once the WebkitCard is built; dismissCard dereferences it with !!, so
     * it throws if called before createView.
     */
    private var card: WebkitCard? = null
    private var layout: LinearLayout? = null

    override fun dismiss() {
        throw NullPointerException()
    }

    override fun createView(
        consents: List<Consent>,
        metadata: MiniAppConsentDetails,
        acceptCallback: (List<Consent>) -> Unit,
        denyCallback: (List<Consent>) -> Unit,
        onDismiss: () -> Unit
    ): View {
        // The builder is the outermost container: it later receives scrollWrapper and is passed to
        // WebkitCard as the card content.
        val builder = ConsentBuilder(context, popupConfig).apply {
            setConsents(consents)
            orientation = VERTICAL
        }

        // The height cap is 85% of the screen height in pixels, truncated; on a 2000 px tall
        // display this gives 1700.
        val scrollHeight = (builder.hostContext.resources.displayMetrics.heightPixels * 0.85f).toInt()
        val scrollWrapper = MaxHeightLayout(scrollHeight, builder.hostContext).apply {
            orientation = VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        val root = LinearLayout(builder.hostContext).apply {
            orientation = VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setPadding(24, 48, 24, 24)
            clipToOutline = true
        }

        // GradientDrawable radii are four x/y pairs clockwise from top-left, so the top two
        // corners are rounded by 32 px and the bottom two stay square.
        root.background = GradientDrawable().apply {
            cornerRadii = floatArrayOf(
                32f, 32f, 32f, 32f,
                0f, 0f, 0f, 0f
            )
        }


        val surfaceCard = builder.createCard(ConsentTheme.colors.backgroundColor(), false).apply {
            setPadding(20, 60, 20, 20)
        }

        val inner = LinearLayout(builder.hostContext).apply {
            orientation = VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        val title = TextView(builder.hostContext).apply {
            id = ConsentIds.titleId()
            // A blank app name, whether empty or whitespace only, falls back to MiniApp before the
            // title suffix is appended.
            val name = builder.appInfo.name.ifBlank { "MiniApp" }
            text = "$name${Strings.titleSuffix()}"
            textSize = 18f
            gravity = Gravity.CENTER
            setPadding(0, 12, 0, 24)
            setTypeface(null, Typeface.BOLD)
            setTextColor(ConsentTheme.colors.textColor())
        }
        inner.addView(title)

        LinearLayout(builder.hostContext).apply {
            orientation = VERTICAL

            // The adapter is also registered on the builder, which AcceptClickListener later
            // receives; rows are built eagerly here with a null convertView, so no views are
            // recycled.
            val itemAdapter = ConsentItemAdapter(this.context, consents).also {
                builder.setConsentItemAdapter(it)
            }

            for (index in 0 until itemAdapter.count) {
                addView(
                    itemAdapter.getView(index, null, this),
                    LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                )

                // A 2 px divider goes between rows but not after the last: three consents give
                // three rows and two dividers, and an empty list adds nothing.
                if (index < itemAdapter.count - 1) {
                    val line = View(this.context).apply {
                        setBackgroundColor(ConsentTheme.colors.strokeColor())
                    }
                    addView(line, LinearLayout.LayoutParams(MATCH_PARENT, 2))
                }
            }
        }.also { listLayout ->
            val listScroll = NestedScrollView(builder.hostContext).apply {
                isFillViewport = false
                overScrollMode = View.OVER_SCROLL_NEVER
                isNestedScrollingEnabled = false
                setOnTouchListener(IgnoreOutsideTouchListener())
                addView(listLayout, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            }

            val consentCard = builder.createCard(ConsentTheme.colors.cardColor(), true).apply {
                setPadding(20, 16, 20, 12)
                addView(listScroll, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
            // Height 0 with weight 1 makes the consent card take whatever vertical space in inner
            // is left after the title and footer.
            inner.addView(consentCard, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f).apply {
                topMargin = 8
                // Converts 16 dp to pixels; at density 2.75 this is 44 px, while the other margins
                // here are raw pixel values.
                bottomMargin = (builder.hostContext.resources.displayMetrics.density * 16).toInt()
            })
        }

        val footerCard = builder.createCard(ConsentTheme.colors.cardColor(), true).apply {
            setPaddingRelative(8, 16, 8, 16)
            TextView(context).apply {
                text = Strings.footer()
                textSize = 12f
                gravity = Gravity.CENTER
                setTextColor(ConsentTheme.colors.linkColor())
                // TextView has no addView, so this call resolves to the footer card, the outer
                // receiver, and adds the footer text to it.
                addView(this)
            }
        }
        inner.addView(footerCard, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = 12
            bottomMargin = 16
        })

        surfaceCard.addView(inner, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        val avatar = ImageView(builder.hostContext).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP

            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ConsentTheme.colors.cardColor())
                setStroke(4, ConsentTheme.colors.strokeColor())
            }

            elevation = 8f
            outlineProvider = OverlapAnchorOutlineProvider()
            clipToOutline = true
        }
        // The logo is fetched only for a non-blank URL; AvatarLoader runs on a new single-thread
        // executor and is given that executor, a main-looper handler and the avatar view.
        if (!builder.appInfo.logoUrl.isBlank()) {
            val executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())
            executor.execute(AvatarLoader(builder.appInfo.logoUrl, executor, handler, avatar))
        }

        FrameLayout(builder.hostContext).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f)

            // The card starts 48 px down while the 120 px avatar is pinned to the top centre, so
            // the avatar overlaps the card's top 72 px; the frame goes in at index 0, ahead of the
            // link line.
            addView(surfaceCard, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                topMargin = 48
            })
            addView(avatar, FrameLayout.LayoutParams(120, 120).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            })
        }.also { root.addView(it, 0) }

        val linkId = View.generateViewId()
        val linkView = TextView(builder.hostContext).apply {
            id = linkId
            setPadding(0, 24, 0, 12)
            gravity = Gravity.CENTER
            setTextColor(ConsentTheme.colors.linkColor())

            val fullText = Strings.get("terms_and_condition")
            val spannable = SpannableString(fullText).apply {
                // Locale id selects Indonesian phrases and any other locale the English ones; each
                // phrase goes to applyLink with the full text and its URL from metadata.
                val termsText = if (Strings.locale == "id") "Syarat & Ketentuan" else "Terms & Conditions"
                val privacyText = if (Strings.locale == "id") "Kebijakan Privasi" else "Privacy Policy"
                ConsentBuilder.applyLink(fullText, this, builder, termsText, metadata.data.termsAndConditionsLink)
                ConsentBuilder.applyLink(fullText, this, builder, privacyText, metadata.data.privacyPolicyLink)
            }
            text = spannable
            movementMethod = LinkMovementMethod.getInstance()
        }

        root.addView(linkView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = 12
        })

        scrollWrapper.addView(root)
        builder.addView(scrollWrapper)

        // Accept gets the builder while deny gets the original consent list; both also receive
        // this factory.
        val onAccept = AcceptClickListener(builder, acceptCallback, this)
        val onDeny = DenyClickListener(consents, denyCallback, this)
        val acceptButton = ButtonConfig(Strings.get("accept_title"), onAccept)
        val denyButton = ButtonConfig(Strings.get("deny_title"), onDeny)

        card = WebkitCard(
            context,
            builder,
            WebkitCardConfig(
                acceptButton,
                denyButton,
                DismissListener(onDismiss),
                CancelListener(onDismiss)
            )
        ).apply {
            show()
        }

        return card!!.getContentView()
    }

    companion object {
        fun dismissCard(consentPopup: ConsentPopupFactory) {
            consentPopup.card!!.dismiss()
        }
    }

}
