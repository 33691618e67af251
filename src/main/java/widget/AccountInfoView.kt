/*
 * Shows one account's name, phone, verification date and avatar initials in an inflated layout
 * whose children are looked up once at construction and held in a binding. setActiveAccount and
 * setNewAccount fill the same views from two response types, then choose between the verified-on
 * line and the new-account badge, and both finish through bindAvatar. bind applies an
 * AccountInfoStyle to the root and each child and leaves the displayed data alone.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.obvaria.gopay.R
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import unnamed.AccountInfoBinding
import unnamed.AccountInfoStyle
import unnamed.DateFormatUtil
import unnamed.bindImage
import unnamed.bindText
import unnamed.bindTextOrHide

class AccountInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, and if any child is missing, construction throws instead.
     */
    private val binding: AccountInfoBinding

    init {
        // Inflated without attaching and then added explicitly, so the inflated root becomes a
        // child of this ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(2131558647, this, false)
        addView(view)
        // Every child is required; the id of the first missing one is reported.
        var missingId = 2131361907
        // Each level stores its id in missingId before looking it up, so the last stored id is the
        // one that failed; for example, if both images are found but the initials text is not, the
        // initials id is reported.
        var resolved: AccountInfoBinding? = null
        // This child is checked for presence only and is not passed to the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361907) != null) {
            missingId = 2131362287
            val avatarImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362287)
            if (avatarImage != null) {
                missingId = 2131362288
                val checkImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362288)
                if (checkImage != null) {
                    missingId = 2131363033
                    val initialsText = ViewBindings.findChildViewById<TypographyTextView>(view, 2131363033)
                    if (initialsText != null) {
                        missingId = R.id.tv_name
                        val nameText = ViewBindings.findChildViewById<TypographyTextView>(view, R.id.tv_name)
                        if (nameText != null) {
                            missingId = R.id.tv_phone
                            val phoneText = ViewBindings.findChildViewById<TypographyTextView>(view, R.id.tv_phone)
                            if (phoneText != null) {
                                missingId = 2131363125
                                val verifiedOnText = ViewBindings.findChildViewById<TypographyTextView>(view, 2131363125)
                                if (verifiedOnText != null) {
                                    missingId = 2131363126
                                    val newAccountText = ViewBindings.findChildViewById<TypographyTextView>(view, 2131363126)
                                    if (newAccountText != null) {
                                        // The cast requires the inflated layout's root to be a
                                        // ConstraintLayout, and any other root throws
                                        // ClassCastException here.
                                        resolved = AccountInfoBinding(
                                            view as ConstraintLayout, avatarImage, checkImage,
                                            initialsText, nameText, phoneText, verifiedOnText, newAccountText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        binding = resolved ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    fun setActiveAccount(account: UnifiedKycResponse.CifActiveAccount?) {
        binding.tvName.text = account?.name ?: ""
        binding.tvPhone.text = account?.maskedPhone ?: ""
        // The verification time is parsed with a UTC timestamp pattern and rewritten as day, short
        // month and two-digit year; a blank result hides the line rather than showing the template
        // with no date.
        val formattedDate = DateFormatUtil.reformat(account?.verifiedOn, "yyyy-MM-dd'T'HH:mm:ss'Z'", "d MMM yy")
        if (formattedDate.isBlank()) {
            binding.tvVerifiedOn.visibility = View.GONE
        } else {
            binding.tvVerifiedOn.visibility = View.VISIBLE
            // The formatted date fills the format argument of a string resource.
            binding.tvVerifiedOn.text = binding.tvVerifiedOn.context.getString(2131886422, formattedDate)
        }
        // Hidden unconditionally so that a view reused after setNewAccount does not keep the badge
        // or check icon.
        binding.tvNewAccountBadge.visibility = View.GONE
        binding.ivCheck.visibility = View.GONE
        bindAvatar(account?.name, account?.profilePictureUrl)
    }

    /**
     * Same as setActiveAccount except that it reads phone instead of maskedPhone, never shows a
     * verified date and shows the new-account badge.
     */
    fun setNewAccount(account: UnifiedKycResponse.CifNewAccount?) {
        binding.tvName.text = account?.name ?: ""
        binding.tvPhone.text = account?.phone ?: ""
        binding.tvVerifiedOn.visibility = View.GONE
        binding.tvNewAccountBadge.visibility = View.VISIBLE
        binding.ivCheck.visibility = View.GONE
        bindAvatar(account?.name, account?.profilePictureUrl)
    }

    fun bind(style: AccountInfoStyle) {
        bindText(this, style.containerStyle)
        bindText(binding.ivAvatar, style.avatarStyle)
        bindTextOrHide(binding.tvInitials, style.initialsStyle, false)
        bindImage(binding.ivCheck, style.checkIconStyle)
        bindTextOrHide(binding.tvName, style.nameStyle, false)
        bindTextOrHide(binding.tvPhone, style.phoneStyle, false)
        bindTextOrHide(binding.tvVerifiedOn, style.verifiedOnStyle, false)
        bindTextOrHide(binding.tvNewAccountBadge, style.newAccountBadgeStyle, false)
    }

    private fun bindAvatar(name: String?, profileUrl: String?) {
        val hasUrl = !profileUrl.isNullOrBlank()
        binding.ivAvatar.visibility = View.VISIBLE
        binding.tvInitials.visibility = View.VISIBLE
        // Up to two initials taken from the first words of the name
        val initials = name
            ?.takeIf { it.isNotBlank() }
            ?.trim()
            ?.split(Regex("\\s+"))
            ?.take(2)
            ?.mapNotNull { it.firstOrNull()?.uppercase() }
            ?.joinToString("") ?: ""
        // For example, "  mary  ann smith " is trimmed, split on whitespace runs into three words,
        // cut to two and gives "MA"; a null or blank name gives an empty string.
        binding.tvInitials.text = initials
    }
}
