/*
 * Ends the service host through finishWithResult with the stored intent when invoked.
 */
package unnamed

import android.content.Intent
import verification.ServiceHost

public class ConnectLambda0(private val receiver: ServiceHost, private val intent: Intent) : Function0<Unit> {
    override public operator fun invoke() {
        ServiceHost.finishWithResult(receiver, 0, intent, 1)
    }
}
