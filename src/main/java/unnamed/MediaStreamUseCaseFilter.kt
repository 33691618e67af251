/*
 * Wraps a SupervisionActivity as a one-argument bound function reference described as
 * setupSupervisionClick; invoking it with info data shows that data in the activity's info dialog.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import ui.SupervisionActivity

class MediaStreamUseCaseFilter(download : SupervisionActivity) : FunctionReferenceImpl(1, download,
    SupervisionActivity::class.java, "setupSupervisionClick", "setupSupervisionClick(Lcom/iab/digitalidentity/ui/theme/widgets/commons/DigitalIdentityInfoData;)V",
    0
), Function1<DigitalIdentityInfoData,Unit> {
    override fun invoke(infoData: DigitalIdentityInfoData) {
        // receiver is the activity passed to the constructor.
        val baseActivity = receiver as SupervisionActivity
        baseActivity.lanmeMexDialogs.showInfoDialog(baseActivity,infoData)
    }
}
