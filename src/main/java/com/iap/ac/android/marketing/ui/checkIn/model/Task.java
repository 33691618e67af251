/*
 * One day slot in a round. isCheckIn is true only when state is exactly "FINISHED", and it stays
 * false for a null state.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

public class Task {
    public String campaignId;
    public String state;
    public Prize prize;

    public boolean isCheckIn() {
        return "FINISHED".equals(state);
    }
}
