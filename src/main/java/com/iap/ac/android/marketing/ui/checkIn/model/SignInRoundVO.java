/*
 * Holds round progress counters; CheckInConfig sizes the task list from roundRequireSignInDays and
 * marks tasks finished from userSignInTotalDays.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

public class SignInRoundVO {
    public int userSignInTotalDays;
    public int roundTotalDays;
    public boolean hasTodaySignIn;
    public int roundRequireSignInDays;
    public int roundLeftDays;
    public boolean checkInNotification;
}
