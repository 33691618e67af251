/*
 * Contract for a single sign-on session: login, token lookup, logout and user id setting are
 * suspending calls taking a Continuation, while clear and setHostData take none.
 */
package unnamed;

import com.fenridex.login.sso.data.HostDataInternal;
import com.fenridex.login.sso.data.network.SSOData;

import kotlin.Unit;

public interface SsoSessionManager {

    Object login(SSOData ssoData, ResultCallback listener, Continuation<? super LoginResult> Continuation);

    Object clear();

    Object getToken(Continuation<? super String> continuation);

    Object logout(Continuation<? super Unit> continuation);

    Object setHostData(HostDataInternal hostDataInternal);

    Object setUserId(String userId, Continuation<? super Unit> continuation);
}
