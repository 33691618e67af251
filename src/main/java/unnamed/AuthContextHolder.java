package unnamed;

import com.alipay.iap.android.wallet.acl.base.APIContext;

/**
 * The mini-program context that the Alipay+ adapter builds once for its auth-code requests.
 */
public class AuthContextHolder {
    public static APIContext apiContext;
}
