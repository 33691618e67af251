/*
 * Coroutine body that runs a stored block once per invocation. invoke clones this object through
 * create, binding the new continuation and dropping the selector argument, then drives
 * invokeSuspend with Unit. invokeSuspend rethrows a failure outcome unchecked; otherwise it runs
 * the block and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlashModeContinuation extends CoroutineBlock
    implements Function2<CameraSelector, CoroutineContinuation, Object> {
  private Invokable block;
  
  public FlashModeContinuation(Invokable block, CoroutineContinuation continuation) {
    // Arity 2 matches the selector and continuation parameters of invoke.
    super(2, continuation);
    this.block = block;
  }
  
  @Override
  public final Object invoke(CameraSelector selector, CoroutineContinuation continuation) {
    return ((FlashModeContinuation) this.create(selector, continuation)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
    FlashModeContinuation created = new FlashModeContinuation(this.block, continuation);
    return created;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    SuspensionMarker marker = SuspensionMarker.COROUTINE_SUSPENDED;
    // A Failure result skips the block entirely.
    if (result instanceof Outcome.Failure) {
      throw sneakyThrow(((Outcome.Failure) result).exception);
    } else {
      this.block.invoke();
      return Unit.INSTANCE;
    }
  }
  
  // Rethrows any Throwable without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
