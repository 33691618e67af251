/*
 * Final button that passes its Context straight to CredentialButtonBase and adds nothing else.
 */
package unnamed;

import android.content.Context;

public final class CredentialButton extends CredentialButtonBase {
    public CredentialButton(Context mContext) {
        super(mContext);
    }
}
