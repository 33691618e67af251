/*
 * Bound to SetupActivity's setupGuidelineClick with one argument. It casts that argument to
 * GuidelineType and asks the activity's lanmeMexDialogs to show the matching guideline over the
 * activity.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import screens.SetupActivity

class Camera2CapturePipelineTorchTaskExternalSyntheticLambda3(activity: SetupActivity) :
    FunctionReferenceImpl(
        1, activity, SetupActivity::class.java, "setupGuidelineClick",
        "setupGuidelineClick(Lcom/iab/digitalidentity/ui/commonviews/GuidelineType;)V", 0
    ),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // An argument that is not a GuidelineType fails here with ClassCastException.
        val guidelineType = p1 as GuidelineType
        val setupActivity: KycBaseActivity = receiver as SetupActivity
        LanmeMexDialogs.showGuideline(setupActivity.lanmeMexDialogs, setupActivity, guidelineType)
        return Unit
    }
}
