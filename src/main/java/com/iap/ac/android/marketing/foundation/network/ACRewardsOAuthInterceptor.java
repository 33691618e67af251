package com.iap.ac.android.marketing.foundation.network;

/**
 * Rewards OAuth interceptor of the payment setups (auth type neither "payment-lite" nor
 * "mini-program"): the auth code comes through the same adapter and login service, so it works
 * as the non-payment one.
 */
public class ACRewardsOAuthInterceptor extends RewardsOAuthInterceptor4NonPayment {
    public ACRewardsOAuthInterceptor(String bizCode) {
        super(bizCode);
    }
}
