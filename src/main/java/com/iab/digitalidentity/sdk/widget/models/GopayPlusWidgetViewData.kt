/*
 * Holds the text and callbacks a status widget shows, and its companion factories build one per
 * KYC state from string resources. Each factory fills only the fields its state uses and leaves
 * the rest at the defaults: blank strings, showInfo false, no deeplink and do-nothing callbacks.
 * Review-awaiting and success texts depend on kycType. The delayed-review description picks a
 * localized verification time.
 */
package com.iab.digitalidentity.sdk.widget.models

import android.content.Context

import com.iab.digitalidentity.sdk.R
import com.iab.digitalidentity.sdk.core.model.KycWidgetStatusVerificationTime

import unnamed.getActivityResizeBehavior
import unnamed.lambdaexecutePreCapture2

/**
 * The no-op lambda defaults mean ctaAction and ctaInfo can always be invoked, even when a factory
 * sets neither.
 */
data class GopayPlusWidgetViewData(
    val title: String = "",
    val description: String = "",
    val ctaText: String = "",
    val showInfo: Boolean = false,
    val helpArticleDeeplink: String? = null,
    val ctaAction: () -> Unit = {},
    val ctaInfo: () -> Unit = {}
) {

  companion object {
    private fun getVerificationTimeTextLocale(context: Context, verificationTime: KycWidgetStatusVerificationTime): String {
      // Chooses verificationTimeId when the value is INDONESIAN and verificationTimeEn when it is
      // ENGLISH, and formats the same string resource either way.
      return when (getActivityResizeBehavior.valueOf.ICustomTabsCallbackStub()) {
        lambdaexecutePreCapture2.INDONESIAN -> {
          context.getString(R.string.gopay_plus_widget_verification_time, verificationTime.verificationTimeId)
        }

        lambdaexecutePreCapture2.ENGLISH -> {
          context.getString(R.string.gopay_plus_widget_verification_time, verificationTime.verificationTimeEn)
        }
      }
    }

    fun getReviewAwaitingViewData(context: Context, kycType: String): GopayPlusWidgetViewData {
      // Only "Withdraw" and "Transfer" get a CTA label, formatted with the literal "0". Any other
      // kycType, for example "Upgrade", leaves ctaText empty.
      val ctaText = when(kycType) {
        "Withdraw", "Transfer" -> {
          context.getString(R.string.gopay_plus_edd_copy_title, "0")
        }
        else -> {
          ""
        }
      }
      return GopayPlusWidgetViewData(
          title = context.getString(R.string.gopay_plus_status_review_description),
          ctaText = ctaText
      )
    }

    fun getSuccessViewData(context: Context, kycType: String): GopayPlusWidgetViewData {
      // Follows the same kycType rule: other types yield an empty title, so the success view then
      // carries no text at all.
      val title = when(kycType) {
        "Withdraw", "Transfer" -> {
          context.getString(R.string.gopay_plus_edd_complete_status_title)
        }
        else -> {
          ""
        }
      }
      return GopayPlusWidgetViewData(title = title)
    }


    /**
     * Pairs a try-again label with the caller's ctaAction. The uploading, success and
     * review-awaiting factories take no action at all.
     */
    fun getFailedUploadViewData(context: Context, ctaAction: () -> Unit): GopayPlusWidgetViewData {
      return GopayPlusWidgetViewData(
          title = context.getString(R.string.gopay_plus_upload_failed_title),
          description = context.getString(R.string.gopay_plus_upload_failed_description),
          ctaText = context.getString(R.string.gopay_plus_upload_try_again),
          ctaAction = ctaAction
      )
    }

    /**
     * Shares its title and button with getReviewGenericViewData, and only the description differs,
     * here the localized verification time.
     */
    fun getReviewDelayedViewData(context: Context, verificationTime: KycWidgetStatusVerificationTime, ctaAction: () -> Unit): GopayPlusWidgetViewData {
      return GopayPlusWidgetViewData(
          title = context.getString(R.string.gopay_plus_widget_status_manual_approval_title),
          description = getVerificationTimeTextLocale(context, verificationTime),
          ctaText = context.getString(R.string.gopay_plus_widget_status_manual_approval_ok_button),
          ctaAction = ctaAction
      )
    }

    /**
     * Builds the same manual-approval view, but with a fixed process description in place of a
     * verification time.
     */
    fun getReviewGenericViewData(context: Context, ctaAction: () -> Unit): GopayPlusWidgetViewData {
      return GopayPlusWidgetViewData(
          title = context.getString(R.string.gopay_plus_widget_status_manual_approval_title),
          description = context.getString(R.string.gopay_plus_status_process_description),
          ctaText = context.getString(R.string.gopay_plus_widget_status_manual_approval_ok_button),
          ctaAction = ctaAction
      )
    }

    fun getUploadingViewData(context: Context): GopayPlusWidgetViewData {
      return GopayPlusWidgetViewData(
          title = context.getString(R.string.gopay_plus_status_process_title)
      )
    }

    /**
     * The only factory that sets showInfo and a help deeplink; its title and description come from
     * the caller rather than from resources.
     */
    fun getKycRejectedViewData(context: Context, title: String, description: String, helpArticleDeeplink: String?, ctaAction: () -> Unit, ctaInfo: () -> Unit): GopayPlusWidgetViewData {
      return GopayPlusWidgetViewData(
          title = title,
          description = description,
          ctaText = context.getString(R.string.gopay_plus_retry_button),
          showInfo = true,
          helpArticleDeeplink = helpArticleDeeplink,
          ctaAction = ctaAction,
          ctaInfo = ctaInfo
      )
    }
  }
}
