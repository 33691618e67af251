/*
 * Plain data holder for the rewards user's identifiers, member flag and hash.
 */
package com.iap.ac.android.marketing.user;

public class RewardsUserInfo {

    public String userId;
    public String openId;
    public String apUserId;
    public Boolean apMemberSigned;
    public String userHash;
}
