/*
 * Component names that AgreementView passes to its click tracking to pick each component's spm and
 * bizTag.
 */
package com.iap.ac.android.marketing.ui.agreement;

public class AgreementViewSpmDefine {

    // 用户勾选协议
    public static final String CheckAgreement = "CheckAgreement";
    // 签订协议并发起签约服务成功
    public static final String SignAgreementSuccess = "SignAgreementSuccess";
    // 点击前往入口
    public static final String EntryLink = "EntryLink";
    // 点击查看协议明细
    public static final String AgreementLink = "AgreementLink";
}
