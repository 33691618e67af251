/*
 * Implements an activity that walks the user through a sequence of form sections, each shown as a
 * selectable RecyclerView list. onCreate copies dependencies from a static component, if one
 * exists, before the base class is created. Setup only goes on if the base class's asInterface()
 * returns true. That setup applies colours and inset handling, registers a back callback, fills
 * the CaptureCallbackContainer with flow strings, observes two of its LiveData, and requests
 * "GetPelteViaForms". The companion helpers build the list for a given form key, animate it in,
 * and after a selection move the container to the next section.
 */
package a

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import com.iab.digitalidentity.sdk.slikform.models.PelteViaSlikFormDataHolder
import kotlin.Pair
import unnamed.BiometricViewModelDefaultExecutor
import unnamed.CameraEffectOutputOptions
import unnamed.CaptureCallbackContainer
import unnamed.CaptureSession1
import unnamed.CaptureSession2
import unnamed.CaptureSessionExternalSyntheticLambda6
import unnamed.CaptureSessionState
import unnamed.CustomTabsCallbackActivityLayoutState
import unnamed.FingerprintDialogFragment1
import unnamed.MeteringRepeatingSessionMeteringRepeatingConfig
import unnamed.ProcessingCaptureSessionExternalSyntheticLambda1
import unnamed.Toolbar3
import unnamed.canResolve
import unnamed.cancelIssuedCaptureRequests
import unnamed.copyNotificationOntoChannel
import unnamed.ensureContentInsets
import unnamed.getCaptureSessions
import unnamed.getCreatingCaptureSessions
import unnamed.getFingerprintManager
import unnamed.getNavigationIcon
import unnamed.getPreviewSize
import unnamed.isAffectedOnePlusDevices
import unnamed.isAssociatedWith
import unnamed.isInOpenState
import unnamed.isTkq1Build
import unnamed.isValidCamera2InteropOverride
import unnamed.issueRepeatingCaptureRequests
import unnamed.lambdaissueBurstCaptureRequest3androidxcameracamera2internalCaptureSession
import unnamed.lambdaissuePendingCaptureRequest2androidxcameracamera2internalCaptureSession
import unnamed.lambdarelease1androidxcameracamera2internalCaptureSession
import unnamed.lambdasetExposureCompensationIndex2androidxcameracamera2internalExposureControl
import unnamed.onSessionFinished
import unnamed.populateSurfaceToStreamUseCaseMapping
import unnamed.setContentInsetEndWithActions
import unnamed.setStreamUseCaseMap

public class viewModels : KycBaseActivity(CaptureCallbackContainer::class.java) {
    /**
     * When true, the next list slides in from the opposite side. asBinder clears it after each
     * list is shown.
     */
    @JvmField
    var ICustomTabsServiceStub: Boolean = false
    @JvmField
    var IPostMessageServiceStub: Boolean = false
    /**
     * This is true only when the layout-state string equals "PROGRESSIVE".
     */
    @JvmField
    var onTransact: Boolean = false
    @JvmField
    var values: getCaptureSessions? = null
    private var read: isAffectedOnePlusDevices = isTkq1Build(lambdaissueBurstCaptureRequest3androidxcameracamera2internalCaptureSession(this))
    @JvmField
    val asInterface: isAffectedOnePlusDevices = isTkq1Build(isInOpenState(this))
    @JvmField
    val asBinder: isAffectedOnePlusDevices = isTkq1Build(CaptureSession1(this))
    @JvmField
    val ICustomTabsCallbackStub: isAffectedOnePlusDevices = isTkq1Build(issueRepeatingCaptureRequests(this))
    @JvmField
    val IEngagementSignalsCallbackStub: isAffectedOnePlusDevices = isTkq1Build(onSessionFinished(this))
    /**
     * Maps a form key to its selected row index. asBinder reads it, and a missing key gives -1,
     * meaning no row is selected.
     */
    @JvmField
    val ITrustedWebActivityCallbackStub: HashMap<String, Int> = hashMapOf()
    /**
     * Starts as true so that the first list asBinder shows appears without the slide-in. Every
     * later list slides in.
     */
    private var write: Boolean = true
    @JvmField
    var INotificationSideChannelStub: String = ""
    @JvmField
    var ITrustedWebActivityServiceStub: PelteViaSlikFormDataHolder = PelteViaSlikFormDataHolder()
    private var RemoteActionCompatParcelizer: cancelIssuedCaptureRequests = cancelIssuedCaptureRequests(this)

    /**
     * Gives the base class the root ConstraintLayout held by asInterface.
     */
    override fun ICustomTabsCallbackStub(): View {
        return (asInterface.value as getNavigationIcon).asBinder
    }

    /**
     * Styles a row for its active or inactive state. The view's background is tinted with SRC_IN
     * using the matching configured colour; if there is no background or no colour, it is left as
     * it is. isActivated is always updated. Text styling is applied only when a style is given,
     * and it uses the active pair or the inactive pair of style fields.
     */
    fun asInterface(view: View?, cancellable: Cancellable, style: isValidCamera2InteropOverride?, active: Boolean) {
        if (view != null) {
            val background: Drawable? = view.background
            if (background != null) {
                val colors = (IEngagementSignalsCallbackStub.value as ProcessingCaptureSessionExternalSyntheticLambda1).onTransact
                val color = (if (active) colors.asBinder else colors.ICustomTabsCallbackStub).asBinder
                if (color != null) {
                    background.colorFilter = PorterDuffColorFilter(color.toInt(), PorterDuff.Mode.SRC_IN)
                }
            }
        }
        cancellable.isActivated = active
        if (style != null) {
            lambdasetExposureCompensationIndex2androidxcameracamera2internalExposureControl.ICustomTabsCallbackStub(
                cancellable,
                if (active) style.values else style.asInterface,
                false
            )
            lambdasetExposureCompensationIndex2androidxcameracamera2internalExposureControl.values(
                cancellable,
                if (active) style.valueOf else style.ICustomTabsCallbackStub
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The dependencies are assigned before super.onCreate, so they are in place when the base
        // class's onCreate runs. With no component, these fields keep whatever values they already
        // had.
        val component: isAssociatedWith? = setContentInsetEndWithActions.asBinder
        if (component != null) {
            themeManager = MeteringRepeatingSessionMeteringRepeatingConfig(component.valueOf)
            kycCoreSdk = component.ICustomTabsCallbackStub.get() as Toolbar3
            lanmeMexDialogs = component.IEngagementSignalsCallbackStub.get() as getPreviewSize
            unifiedJagoKycConfigs = component.asBinder
            factory = component.ICustomTabsCallbackStub()
            values = component.asInterface.get() as getCaptureSessions
        }
        super.onCreate(bundle)
        // Everything below is skipped when the base class's asInterface() returns false.
        if (asInterface()) {
            lambdasetExposureCompensationIndex2androidxcameracamera2internalExposureControl.values(
                window,
                (IEngagementSignalsCallbackStub.value as ProcessingCaptureSessionExternalSyntheticLambda1).ICustomTabsServiceStub
            )

            val majorView: ConstraintLayout = (this.asInterface.value as getNavigationIcon).asBinder
            lambdasetExposureCompensationIndex2androidxcameracamera2internalExposureControl.values(
                majorView,
                (IEngagementSignalsCallbackStub.value as ProcessingCaptureSessionExternalSyntheticLambda1).ICustomTabsCallbackStub
            )

            val topSpace: Space = (this.asInterface.value as getNavigationIcon).valueOf
            val bottomSpace: Space = (this.asInterface.value as getNavigationIcon).asInterface
            // The insets listener is given the top and bottom Space views. requestApplyInsets
            // makes it run now instead of waiting for the next inset change.
            ViewCompat.setOnApplyWindowInsetsListener(majorView, canResolve(topSpace, bottomSpace))
            ViewCompat.requestApplyInsets(majorView)

            // The callback is registered with this activity as lifecycle owner, so the dispatcher
            // removes it when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, RemoteActionCompatParcelizer)

            (onConnected.value as CaptureCallbackContainer).asInterface(BiometricViewModelDefaultExecutor.SLIK_FORM)

            // The same layout-state string is also stored on the container as write, a few lines
            // below.
            onTransact = (read.value as CustomTabsCallbackActivityLayoutState).AudioAttributesImplApi26Parcelizer() == "PROGRESSIVE"

            (onConnected.value as CaptureCallbackContainer).RemoteActionCompatParcelizer = onConnectionSuspended.value as String
            (onConnected.value as CaptureCallbackContainer).INotificationSideChannelStub = onConnectionFailed.value as String
            // RemoteActionCompatParcelizer and write on the container must be set before the forms
            // request below, because that call reads both. A missing "slik_form_flow" extra
            // becomes an empty string.
            val container = onConnected.value as CaptureCallbackContainer
            container.AudioAttributesCompatParcelizer = intent.getStringExtra("slik_form_flow") ?: ""
            (onConnected.value as CaptureCallbackContainer).write = (read.value as CustomTabsCallbackActivityLayoutState).AudioAttributesImplApi26Parcelizer()

            (onConnected.value as CaptureCallbackContainer).onTransact.observe(
                this,
                setStreamUseCaseMap(lambdarelease1androidxcameracamera2internalCaptureSession(this))
            )
            (onConnected.value as CaptureCallbackContainer).ITrustedWebActivityCallbackStub.observe(
                this,
                setStreamUseCaseMap(lambdaissuePendingCaptureRequest2androidxcameracamera2internalCaptureSession(this))
            )

            // request the forms from the server
            val formsContainer = onConnected.value as CaptureCallbackContainer
            (formsContainer.asInterface.value as getFingerprintManager)
                .valueOf("GetPelteViaForms", formsContainer.RemoteActionCompatParcelizer, null, formsContainer.write, null)
            CameraEffectOutputOptions.asInterface(
                formsContainer.viewModelScope,
                formsContainer.asBinder.values,
                null,
                getCreatingCaptureSessions(formsContainer, null),
                2
            )
        }
    }

    companion object {
        @JvmField
        val valueOf: Int = 0

        @JvmStatic
        fun asBinder(models: viewModels, pair: Pair<*, *>) {
            // Builds the list for a form key. The RecyclerView is shown and the other content view
            // is hidden. The key is pair.second, and the cast throws if it is not a String.
            val content = models.ICustomTabsCallbackStub.value as ensureContentInsets
            content.read.visibility = View.VISIBLE
            content.IPostMessageServiceStub.visibility = View.GONE
            val formKey = pair.second as String
            val items = (models.onConnected.value as CaptureCallbackContainer).valueOf(formKey)
            // If this form key has no saved selection, the adapter gets -1.
            val selectedIndex = models.ITrustedWebActivityCallbackStub[formKey] ?: -1
            val itemStyle: populateSurfaceToStreamUseCaseMapping =
                (models.IEngagementSignalsCallbackStub.value as ProcessingCaptureSessionExternalSyntheticLambda1).asInterface
            val slikFormAdapter = CaptureSessionState(items, selectedIndex, itemStyle, CaptureSession2(models))
            val read: RecyclerView = (models.ICustomTabsCallbackStub.value as ensureContentInsets).read
            read.layoutManager = LinearLayoutManager(models)
            val configuredColor =
                (models.IEngagementSignalsCallbackStub.value as ProcessingCaptureSessionExternalSyntheticLambda1).values.asBinder
            // The divider uses the configured colour when one is set. Otherwise it uses the data
            // of a theme attribute resolved from the list's context.
            val dividerColor: Int
            if (configuredColor != null) {
                dividerColor = configuredColor.toInt()
            } else {
                // fall back to the theme's colour attribute
                val context: Context = read.context
                val typedValue = TypedValue()
                context.theme.resolveAttribute(2130968994, typedValue, true)
                dividerColor = typedValue.data
            }
            // This is 1 dp truncated to whole pixels, so at density 2.625 the divider is 2 px
            // high.
            val dividerHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat()
            read.addItemDecoration(copyNotificationOntoChannel(dividerColor, dividerHeight))
            read.adapter = slikFormAdapter
            // slide the list in, except on the first display
            if (!models.write) {
                // Every list after the first starts offset sideways and animates to 0 over 300 ms.
                // When ICustomTabsServiceStub is set, the offset is negated so the list enters
                // from the other side.
                read.translationX = FingerprintDialogFragment1.ICustomTabsCallbackStub(models)
                if (models.ICustomTabsServiceStub) {
                    read.translationX = -read.translationX
                }
                read.animate().translationX(0f).setDuration(300L).start()
            }
            // Both flags are reset here, so every later list slides in from the default side
            // unless ICustomTabsServiceStub is set again.
            models.write = false
            models.ICustomTabsServiceStub = false
        }

        @JvmStatic
        fun asInterface(models: viewModels) {
            // Goes through the dispatcher, so the back callback registered in onCreate handles it.
            models.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun asInterface(state: CaptureSessionState, models: viewModels) {
            // The adapter is refreshed and its valueOf flag cleared right away. The move to the
            // next section is posted on the main looper 200 ms later.
            state.notifyDataSetChanged()
            state.valueOf = false
            Handler(Looper.getMainLooper()).postDelayed({ valueOf(models) }, 200L)
        }

        @JvmStatic
        fun valueOf(models: viewModels) {
            val callBackContainer = models.onConnected.value as CaptureCallbackContainer
            // Reads the current (section, form) pair. A null pair, or a null first element, falls
            // through to INCOME_SOURCE.
            val current = (models.onConnected.value as CaptureCallbackContainer).IEngagementSignalsCallbackStub.value as Pair<*, *>?
            val section = current?.first as CaptureSessionExternalSyntheticLambda6?
            val key = when (section) {
                // The sections advance in this order: INCOME_SOURCE, MONTHLY_INCOME, OCCUPATION,
                // MAIDEN_NAME. For example, MONTHLY_INCOME leads to OCCUPATION. MAIDEN_NAME, or
                // any other value, starts again at INCOME_SOURCE.
                CaptureSessionExternalSyntheticLambda6.INCOME_SOURCE -> CaptureSessionExternalSyntheticLambda6.MONTHLY_INCOME
                CaptureSessionExternalSyntheticLambda6.MONTHLY_INCOME -> CaptureSessionExternalSyntheticLambda6.OCCUPATION
                CaptureSessionExternalSyntheticLambda6.OCCUPATION -> CaptureSessionExternalSyntheticLambda6.MAIDEN_NAME
                else -> CaptureSessionExternalSyntheticLambda6.INCOME_SOURCE
            }
            // postValue can be called from any thread, and observers receive the new pair on the
            // main thread.
            callBackContainer.IEngagementSignalsCallbackStub.postValue(
                Pair(
                    key,
                    CaptureCallbackContainer.ICustomTabsCallbackStub(key)
                )
            )
        }
    }
}
