/*
 * Holds the string keys CheckInView passes to the view model's spmExpo and spmClick calls, tagging
 * the check-in block's buttons, modals and successful check-ins.
 */
package com.iap.ac.android.marketing.ui.checkIn;

/**
 * 打卡组件SPM定义类
 */
public class CheckInViewSpmDefine {
    public static final String AuthorizeButton = "AuthorizeButton";
    public static final String AuthorizeModal = "AuthorizeModal";
    public static final String CheckInButton = "CheckInButton";
    public static final String CheckInSuccess = "CheckInSuccess";
    public static final String NotificationButton = "NotificationButton";
    public static final String PrizeButton = "PrizeButton";
    public static final String PrizeModal = "PrizeModal";
}
