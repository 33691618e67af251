/*
 * Turns each consent UI state into changes to the consent activity's views and dialogs. Loading
 * and loaded states switch between the loading and content layouts. The loaded state also fills
 * the consent text and can render offering cards. Submitting shows a progress overlay, and each
 * error state picks a network or API error dialog for the matching API. After the loaded and
 * submitted states it calls the view model on its IO dispatcher, and a successful submission ends
 * the activity with RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import kotlinx.coroutines.launch
import ui.OfferingViews
import ui.PelteViaConsentActivity

class ConsentResultHandler(private val wrapper: PelteViaConsentActivity) : Function1<ConsentUiState, Unit> {
    override fun invoke(consentResult: ConsentUiState) {
        // ConsentDataLoading, ConsentSubmitting and ConsentSubmitted are matched by equality; the
        // other states are matched by type.
        when (consentResult) {
            is ConsentDataError -> {
                KycLogger.log(
                    message = "Get consent data error",
                    tag = "PelteViaConsentActivity"
                )
                KycLogger.log(
                    message = "handleGetConsentDataError ${consentResult.errorType} Cause: ${consentResult.error?.cause}",
                    tag = "PelteViaConsentActivity"
                )
                val errorType = consentResult.errorType
                // Only a NETWORK_ERROR reaches the network dialog; NONE and every other type fall
                // through to the API error dialog with the current view model.
                if (errorType !is KycApiErrorType.NONE && errorType is KycApiErrorType.NETWORK_ERROR) {
                    wrapper.showNetworkErrorDialog(
                        api = KycApiName.API_GET_CONSENT_DATA,
                        errorType = errorType
                    )
                } else {
                    wrapper.showApiErrorDialog(
                        viewModel = wrapper.viewModel.value,
                        api = KycApiName.API_GET_CONSENT_DATA,
                        errorType = consentResult.errorType
                    )
                }
            }
            // While loading, only loadingLayout is visible; content and overlay are hidden, so a
            // reload from a loaded state clears them.
            ConsentDataLoading -> {
                wrapper.binding.value.apply {
                        loadingLayout.visibility = View.VISIBLE
                        contentLayout.visibility = View.GONE
                        progressOverlay.visibility = View.GONE
                }
            }
            is ConsentDataLoaded -> {
                KycLogger.log(
                    message = "Get consent data success",
                    tag = "PelteViaConsentActivity"
                )
                with(wrapper.binding.value){
                    loadingLayout.visibility = View.GONE
                    contentLayout.visibility = View.VISIBLE
                    progressOverlay.visibility = View.GONE
                }
                // The consent text is set whether or not offerings are shown.
                wrapper.binding.value.consentText.text =
                    consentResult.consentData.consentText
                val consentData = consentResult.consentData

                val thirdPartyConsent = consentData.thirdPartyConsent
                val hostConsent = consentData.hostConsent
                // showOfferings is compared with false, so a null value takes the else branch and
                // offerings are rendered; only an explicit false hides the container and enables
                // submit at once.
                if(wrapper.args.value.offeringConfig.showOfferings == false) {
                    with(wrapper.binding.value) {
                        offeringsContainer.visibility = View.GONE
                        submitButton.isEnabled = true
                    }
                } else {
                    wrapper.args.value.offeringConfig.apply {
                        val hostContent  = this.hostOffering
                        val thirdPartyContent  = this.thirdPartyOffering
                        val thirdPartyDimensions = this.dimensionOffering
                        // Two cards are built, content first and then dimensions, each with its
                        // own click handler and consent; both use hostContent's id as cardId.
                        OfferingViews.renderOfferings(
                            container = wrapper.binding.value.offeringsContainer,
                            checkBox =this.consentCheckBox,
                            hostDimensions =hostContent,
                            contentOfferings =  listOf(
                                thirdPartyContent.toOfferingCard(cardId = hostContent.id.toString() , offeringData = OfferingClickHandler(wrapper,thirdPartyContent,hostConsent)) ,
                                thirdPartyDimensions.toOfferingCard(cardId = hostContent.id.toString() , offeringData = DimensionClickHandler(wrapper,thirdPartyDimensions,thirdPartyConsent))
                            ),
                            isDimension = false,
                            clickListener = ConsentCheckChangeHandler(wrapper)
                        )
                    }
                }
                (wrapper.viewModel.value as PelteViaConsentViewModel).apply {
                    // The cast throws if the view model is of another type; launch returns at
                    // once, so this handler does not wait for onConsentDataShown.
                    viewModelScope.launch(dispatchers.io) {
                        onConsentDataShown()
                    }
                }
            }
            is ConsentSubmissionError -> {
                // On a submission error only the overlay is hidden; the content layout keeps its
                // current state.
                wrapper.binding.value.apply {
                    progressOverlay.visibility = View.GONE
                }
                KycLogger.log(
                    message = "handleSubmissionError ${consentResult.errorType} Cause: ${consentResult.error?.cause}",
                    tag = "PelteViaConsentActivity"
                )
                val errorType = consentResult.errorType
                if (errorType is KycApiErrorType.NETWORK_ERROR) {
                    // Unlike the load path, both submission dialogs get an extra false argument
                    // and name API_SUBMIT_CONSENT.
                    wrapper.showNetworkErrorDialog(false, KycApiName.API_SUBMIT_CONSENT, errorType)
                } else {
                    wrapper.showApiErrorDialog(
                        wrapper.viewModel.value,
                        KycApiName.API_SUBMIT_CONSENT,
                        false,
                        consentResult.errorType
                    )
                }
            }
            ConsentSubmitting -> {
                wrapper.binding.value.apply {
                    progressOverlay.visibility = View.VISIBLE
                }
            }
            ConsentSubmitted ->{
                KycLogger.log(
                    message = "Confirmation submission success",
                    tag = "PelteViaConsentActivity"
                )
                (wrapper.viewModel.value as PelteViaConsentViewModel).apply {
                    viewModelScope.launch(dispatchers.io) {
                        onConsentSubmitted()
                    }
                }

                wrapper.binding.value.apply {
                    progressOverlay.visibility = View.GONE
                }
                // setResult comes before finish so the caller receives RESULT_OK; the coroutine
                // launched above is not awaited.
                wrapper.setResult(Activity.RESULT_OK)
                wrapper.finish()
            }
        }
    }
}
