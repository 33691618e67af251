/*
 * Coroutine block that records one analytics event when a KYC redirect call-to-action is clicked.
 * invoke builds a fresh copy through create, carrying over host, screen type and CTA name, and
 * runs it at once. invokeSuspend completes in one step with no suspension point, reading the
 * partner, onboarding partner and KYC status from the host.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycRedirectCtaClickTask
  extends SuspendBlock
  implements Function2
{
  private KycFlowHost host;
  private String screenType;
  private String ctaName;
  
  public KycRedirectCtaClickTask(KycFlowHost host, String screenType, String ctaName, ResumeCallback completion)
  {
    super(2, completion);
    this.host = host;
    this.screenType = screenType;
    this.ctaName = ctaName;
  }
  
  @Override
  public final Object invoke(Object scope, Object completion)
  {
    return ((KycRedirectCtaClickTask)(Object)create((TaskScope)scope, (ResumeCallback)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
    // A failed result passed in on resume is rethrown instead of being tracked, so no event is
    // sent.
    if ((result instanceof Outcome.Failed)) {
      throw rethrow(((Outcome.Failed)result).cause);
    }
    EventTracker tracker = (EventTracker)host.analyticsTracker.getValue();
    GoPayIDKYCIntentModel model = host.intentModel;
    String partner = model.getPartner();
    GoPayIDKYCIntentModel onboardingModel = host.intentModel;
    String onboardingPartner = onboardingModel.getOnboardingPartner();
    KycStatus status = host.kycState.status;
    // A missing status is sent as an empty string, so the KycStatus property is never null.
    String statusName = null;
    if (status != null) {
      statusName = status.name();
    }
    if (statusName == null) {
      statusName = "";
    }
    // Flow type is fixed; the other five properties come from the host and the constructor
    // arguments.
    tracker.trackEvent("WI KYC Redirect CTA Clicked", MapHelpers.mapOfPairs(new Pair[] { new Pair("Source", partner), new Pair("OnboardingPartner", onboardingPartner), new Pair("ScreenType", screenType), new Pair("FlowType", "WalletID KYC"), new Pair("CTAName", ctaName), new Pair("KycStatus", statusName) }));
    return Unit.INSTANCE;
  }
  
  @Override
  public final ResumeCallback create(Object value, ResumeCallback completion)
  {
    return new KycRedirectCtaClickTask(host, screenType, ctaName, completion);
  }
  
  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
