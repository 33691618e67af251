/*
 * Ends the host activity through finishWithResult, passing an empty Intent when none was given.
 */
package unnamed

import android.content.Intent
import verification.ActivityHost

public class AttachUseCasesLambda15(private val receiver: ActivityHost, private val intent: Intent?) : Function0<Unit> {
    override public operator fun invoke() {
        ActivityHost.finishWithResult(receiver, 0, intent ?: Intent(), 1)
    }
}
