package a

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import unnamed.R
import unnamed.UploadScreenConfig

// The home and upload views of the identity verification screen (IdentityVerificationActivity).

class HomeViewBinding(root: View) {
    val consentText: TextView = root.findViewById<TextView>(R.id.identity_home_consent)!!
    val submitConsentButton: Button = root.findViewById<Button>(R.id.identity_submit_consent)!!
}

/** The consent asked before the ID card and selfie are taken. */
class HomeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = HomeViewBinding(LayoutInflater.from(context).inflate(R.layout.view_identity_verification_home, this, true))

    fun bind(partner: String, onSubmit: () -> Unit) {
        binding.consentText.text = context.getString(R.string.identity_home_consent, partner)
        binding.submitConsentButton.setOnClickListener { onSubmit() }
    }
}

/** Shown while the captured documents are uploaded; its button closes the check. */
class UploadDocumentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val root = LayoutInflater.from(context).inflate(R.layout.view_identity_verification_upload, this, true)

    fun bind(config: UploadScreenConfig, onClose: () -> Unit) {
        root.findViewById<TextView>(R.id.identity_upload_title)!!.text = config.title
        root.findViewById<Button>(R.id.identity_upload_close)!!.setOnClickListener { onClose() }
    }
}
