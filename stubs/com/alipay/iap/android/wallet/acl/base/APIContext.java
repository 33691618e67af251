// Stand-in for the Alipay+ wallet ACL API context (not served): the caller's kind, mini program
// and extra values.
package com.alipay.iap.android.wallet.acl.base;

import java.util.Map;

public class APIContext {
    public final String source;
    public final MiniProgramMetaData miniProgram;
    public final Map<String, String> extra;

    public APIContext(String source, MiniProgramMetaData miniProgram, Map<String, String> extra) {
        this.source = source;
        this.miniProgram = miniProgram;
        this.extra = extra;
    }
}
