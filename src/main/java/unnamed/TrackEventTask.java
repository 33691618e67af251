/*
 * Coroutine block that sends one analytics event through AnalyticsHelper with the given name and
 * event details. invoke copies it through create with the same host, name and details and runs the
 * copy right away. invokeSuspend finishes in one step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackEventTask
  extends SuspendBlock
  implements Function2
{
  private TrackingHost host;
  private String eventName;
  private TrackingModels.EventDetails details;
  
  public TrackEventTask(TrackingHost host, String eventName, TrackingModels.EventDetails details, ResumeCallback completion)
  {
    super(2, completion);
    this.host = host;
    this.eventName = eventName;
    this.details = details;
  }
  
  @Override
  public final Object invoke(Object scope, Object completion)
  {
    return ((TrackEventTask)(Object)create((TaskScope)scope, (ResumeCallback)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
    // A failed resume result is rethrown rather than tracked, so no event is sent.
    if ((result instanceof Outcome.Failed)) {
      throw rethrow(((Outcome.Failed)result).cause);
    }
    // The tracker comes from the host's lazily held value, and the two middle arguments are passed
    // as empty strings.
    AnalyticsHelper.track((EventTracker)host.analyticsTracker.getValue(), eventName, "", "", details);
    return Unit.INSTANCE;
  }
  
  @Override
  public final ResumeCallback create(Object value, ResumeCallback completion)
  {
    return new TrackEventTask(host, eventName, details, completion);
  }
  
  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
