/*
 * Keeps the rewards login session alive for callers that need a logged-in state. tryToLogin holds
 * a lock and asks MarketingSessionManager which action the stored state needs. That is either a
 * full auth login (get an auth code from the host, then call doLogin up to three times), or a hold
 * login that signs the stored client key with a nonce and timestamp to extend the session and
 * falls back to a full auth login if it fails, or nothing. The volatile flag mAuthLoginResult
 * carries the outcome between these steps and is returned to the caller. Each step reports a
 * result or timing event, and clear wipes cookies and stored session data.
 */
package com.iap.ac.android.marketing.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.adapter.AuthCodeCallback;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.model.request.AuthHoldLoginRequest;
import com.iap.ac.android.marketing.rpc.model.request.AuthLoginRequest;
import com.iap.ac.android.marketing.rpc.model.result.AuthHoldLoginResult;
import com.iap.ac.android.marketing.rpc.model.result.AuthLoginModel;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.marketing.ui.utils.MarketingCookieUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.BridgeHolder;
import unnamed.ModuleRegistry;
import unnamed.ParamsBundle;

public class MarketingLoginService {

    /**
     * Reported once when tryToLogin starts (the ENTER id) and once when it ends (the other id,
     * with result and time cost).
     */
    public static final String EVENT_ID_REWARDS_OAUTH_INTERCEPTOR = "ac_rewards_oauth_interceptor";
    public static final String EVENT_ID_REWARDS_OAUTH_INTERCEPTOR_ENTER = "ac_rewards_oauth_interceptor_enter";
    private static final String EVENT_NAME_AUTH_CODE = "ac_marketing_get_authcode";
    private static final String EVENT_NAME_AUTH_LOGIN = "ac_marketing_auth_login";
    private static final String EVENT_NAME_HOLD_LOGIN = "ac_marketing_hold_login";
    public static final String KEY_RESULT = "result";
    public static final String KEY_TIME_COST = "timeCost";
    /**
     * tryToLogin's final event reports "T" or "F" through these, while the per-step events write
     * "true" or "false" with String.valueOf.
     */
    public static final String RESULT_TRUE = "T";
    public static final String RESULT_FALSE = "F";
    public static final String BIZCODE_CENTER = "iapconnect_center";
    private static final String TAG = "MarketingLoginService";
    /**
     * Bound to the main looper, so clear can post cookie clearing onto the main thread when called
     * from a worker thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Makes concurrent tryToLogin calls run one at a time. A caller that waited then reads the
     * state the previous login stored.
     */
    private final ReentrantLock mAuthLock = new ReentrantLock();
    /**
     * The outcome of the current login step. holdLogin and sendAuthLoginRequest write it, the
     * retry loop reads it as its guard, and tryToLogin returns it. Volatile makes a write on one
     * thread visible to reads on another.
     */
    private volatile boolean mAuthLoginResult = false;
    /**
     * Written by the host's auth-code callback, which may run on another thread, and read by the
     * thread blocked in getAuthCode. Volatile makes that write visible across threads.
     */
    private volatile String authCode = null;
    private static MarketingLoginService instance = null;

    private MarketingLoginService() {
    }

    /**
     * The instance is checked, then the class monitor is locked and the instance checked again, so
     * concurrent first calls create only one instance. getAuthCode waits and notifies on this same
     * class monitor.
     */
    public static MarketingLoginService getInstance() {
        if (instance == null) {
            synchronized (MarketingLoginService.class) {
                if (instance == null) {
                    instance = new MarketingLoginService();
                }
            }
        }
        return instance;
    }

    /**
     * Removes only the cookie named ALIPAYPLUSREWARDSJSESSIONID for the RPC gateway URL.
     */
    private void clearCookies() {
        String url = MarketingExtServiceProvider.getInstance().getRpcProvider().getGatewayUrl();
        MarketingCookieUtils.clearCookies(PromoManager.getInstance().getContext(), url,
            "ALIPAYPLUSREWARDSJSESSIONID");
    }

    /**
     * Extends the current session without a new auth code, using the stored client key and openId.
     * If the server does not confirm, it clears the stored session and runs a full auth login on
     * the same thread.
     */
    private void holdLogin() {
        long startTime = System.currentTimeMillis();
        String instanceId = MarketingExtServiceProvider.getInstance()
            .getInstanceId(PromoManager.getInstance().getContext());
        // Milliseconds since the epoch as a decimal string. The same string goes into the signed
        // text and into the request.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String nonce = UUID.randomUUID().toString();
        // For client key "k", nonce "n" and timestamp "t", the text to sign is "k||n||t". Only its
        // SHA-256 hex digest is sent, not the key itself.
        String keyDigest = MarketingSessionManager.getInstance().getClientKey() + "||"
            + nonce
            + "||"
            + timeStamp;
        String clientKeyDigest = sign(keyDigest);

        PromoFacade promoFacade = MarketingExtServiceProvider.getInstance()
            .getRpcProvider()
            .getPromoFacadeImpl();
        //构造hold login请求参数
        AuthHoldLoginRequest authHoldLoginRequest = new AuthHoldLoginRequest();
        authHoldLoginRequest.timestamp = timeStamp;
        authHoldLoginRequest.instanceId = instanceId;
        authHoldLoginRequest.openId = MarketingSessionManager.getInstance().getOpenId();
        authHoldLoginRequest.nonce = nonce;
        authHoldLoginRequest.clientKeyDigest = clientKeyDigest;
        AuthHoldLoginResult result = null;
        try {
            result = promoFacade.holdLogin(authHoldLoginRequest);
        } catch (Exception e) {
            LogUtils.e("IAPPromo",
                "MarketingLoginService, #holdLogin, " + e.getLocalizedMessage());
        }
        // A thrown RPC exception leaves result null, which counts as a failed hold login.
        if ((result != null && result.success)) {
            mAuthLoginResult = true;
        } else {
            mAuthLoginResult = false;
        }
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if (mAuthLoginResult) {
            //有效刷新
            MarketingSessionManager.getInstance().refreshSessionExpireTime(result.sessionExpireTime);
            LogUtils.i("IAPPromo", "MarketingLoginService,  hold login success");
            reportHoldLoginResult(result, timeCost);
        } else {
            //hold无效，过期、或者异常需要auth
            LogUtils.i("IAPPromo", "MarketingLoginService,  hold login fail, client key expired");
            reportHoldLoginResult(result, timeCost);

            //清空原有的有效配置
            MarketingSessionManager.getInstance().clearConfig();

            getAuthCode();
            // sendAuthLoginRequest loops only while this flag is false, so resetting it guarantees
            // at least one doLogin attempt.
            mAuthLoginResult = false;
            sendAuthLoginRequest();
        }
    }

    /**
     * Called once per doLogin attempt, so a login that fails all three attempts sends three
     * auth-login events.
     */
    private void reportAuthLoginResult(AuthLoginModel authLoginResult, long timeCostLong) {
        Map<String, String> cdpAttributes = new HashMap<String, String>();
        if (authLoginResult != null && authLoginResult.success) {
            cdpAttributes.put(KEY_RESULT, String.valueOf(true));
        } else {
            cdpAttributes.put(KEY_RESULT, String.valueOf(false));
        }
        cdpAttributes.put("operationType", "ap.alipayplusrewards.auth.authlogin");
        cdpAttributes.put(KEY_TIME_COST, String.valueOf(timeCostLong));
        LogliteUtils.reportEvent(EVENT_NAME_AUTH_LOGIN, cdpAttributes);
    }

    /**
     * An error message is added only on failure. sendAuthLoginRequest calls this once per call,
     * before any RPC.
     */
    private void reportGetAuthCodeResult(boolean isSuccess, String message) {
        Map<String, String> cdpAttributes = new HashMap<String, String>();
        cdpAttributes.put("success", String.valueOf(isSuccess));
        if (!isSuccess) {
            cdpAttributes.put("error", message);
        }
        LogliteUtils.reportEvent(EVENT_NAME_AUTH_CODE, cdpAttributes);
    }

    /**
     * resultCode and resultMessage are sent whenever the server returned a result, on success as
     * well as on failure.
     */
    private void reportHoldLoginResult(AuthHoldLoginResult authHoldLoginResult, long timeCostLong) {
        Map<String, String> cdpAttributes = new HashMap<String, String>();
        if (authHoldLoginResult != null && authHoldLoginResult.success) {
            cdpAttributes.put(KEY_RESULT, String.valueOf(true));
        } else {
            cdpAttributes.put(KEY_RESULT, String.valueOf(false));
        }
        cdpAttributes.put("operationType", "ap.alipayplusrewards.auth.holdlogin");
        if (authHoldLoginResult != null) {
            cdpAttributes.put("resultCode", authHoldLoginResult.errorCode);
            cdpAttributes.put("resultMessage", authHoldLoginResult.errorMessage);
        }
        cdpAttributes.put(KEY_TIME_COST, String.valueOf(timeCostLong));
        LogliteUtils.reportEvent(EVENT_NAME_HOLD_LOGIN, cdpAttributes);
    }

    /**
     * Blocks the calling thread until the host's callback delivers an auth code, so it must not
     * run on a thread the callback itself needs. If the host invokes the callback before
     * getAuthCode returns to this method, authCode is already set and no wait happens. Clearing
     * authCode first keeps a code from an earlier call from being reused.
     */
    public void getAuthCode() {
        authCode = null;
        LogUtils.i("IAPPromo", "MarketingLoginService, #getAuthCode");
        LocalConfigModel.AuthModel authModel = LoadAssetsConfigManager.getInstance()
            .getAuthConfig();
        MarketingExtServiceProvider.getInstance().getAuthCode(authModel, new AuthCodeCallback() {
            @Override public void result(String auth) {
                LogUtils.i("IAPPromo",
                    "MarketingLoginService, #getAuthCode authCode is empty = " + TextUtils.isEmpty(auth));
                // The code is stored before notifyAll, so the woken thread reads the new value.
                authCode = auth;
                synchronized (MarketingLoginService.class) {
                    try {
                        LogUtils.d("IAPPromo",
                            "MarketingLoginService, #getAuthCode after getAuthCode() notifyAll");
                        MarketingLoginService.class.notifyAll();// 发信号，唤醒阻塞的线程
                    } catch (Exception e) {
                        LogUtils.e("IAPPromo",
                            "MarketingLoginService, #getAuthCode " + e.getMessage(), e);
                    }
                }
            }
        });

        // The outer check skips the monitor when the code has already arrived. The inner check
        // runs while the monitor is held, and the callback sets authCode before it takes the
        // monitor. So a notify that fires between the two checks leaves authCode non-null, and the
        // thread does not start waiting.
        if (authCode == null) {
            synchronized (MarketingLoginService.class) {
                try {
                    // 在获取到认证码前阻塞线程
                    if (authCode == null) {
                        LogUtils.d("IAPPromo",
                            "MarketingLoginService, #getAuthCode threadName = "
                                + Thread.currentThread().getName()
                                + " wait()");
                        // There is no timeout: the wait returns when the callback notifies. An
                        // InterruptedException is caught and logged below, and the method then
                        // returns with whatever authCode holds.
                        MarketingLoginService.class.wait();// 阻塞该线程，直到其他线程调用了notifyAll()方法
                    }
                } catch (Exception e) {
                    LogUtils.e("IAPPromo",
                        "MarketingLoginService, #getAuthCode, synchronized " + e.getMessage(), e);
                }
            }
        }
    }

    public boolean getAuthLoginResult() {
        return mAuthLoginResult;
    }

    /**
     * Expects getAuthCode to have run and mAuthLoginResult to be false. If the flag is already
     * true, no attempt is made. An empty code is reported as a failed auth-code fetch and leaves
     * the flag false without any RPC.
     */
    public void sendAuthLoginRequest() {
        LogUtils.i("IAPPromo",
            "MarketingLoginService, #sendAuthLoginRequest authCode is empty = " + TextUtils.isEmpty(authCode));
        if (TextUtils.isEmpty(authCode)) {// 如果没有获取到authcode不请求rpc直接返回失败
            LogUtils.i("IAPPromo",
                "MarketingLoginService, #sendAuthLoginRequest getAuth is empty");
            reportGetAuthCodeResult(false, "authCode is null");
            mAuthLoginResult = false;
            return;
        }

        String instanceId = MarketingExtServiceProvider.getInstance()
            .getInstanceId(PromoManager.getInstance().getContext());
        // Reaching here means a non-empty code was received, so the auth-code event is reported as
        // a success.
        reportGetAuthCodeResult(true, "");
        PromoFacade promoFacade = MarketingExtServiceProvider.getInstance()
            .getRpcProvider()
            .getPromoFacadeImpl();

        //构造auth login请求参数
        AuthLoginRequest authLoginRequest = new AuthLoginRequest();
        authLoginRequest.authCode = authCode;
        authLoginRequest.instanceId = instanceId;

        // Every attempt reuses the same request and auth code. Fail, fail, succeed makes three
        // calls and stops. Three failures raise the counter to 4, end the loop and leave the flag
        // false.
        int doLoginRetryIndex = 1;

        while (!mAuthLoginResult && doLoginRetryIndex <= 3) {
            LogUtils.i("IAPPromo",
                "MarketingLoginService,  #doLogin retryIndex = " + doLoginRetryIndex);
            long startTime = System.currentTimeMillis();
            AuthLoginModel result = null;
            try {
                result = promoFacade.doLogin(authLoginRequest);
            } catch (Exception e) {
                LogUtils.e("IAPPromo",
                    "MarketingLoginService, #doLogin, " + e.getLocalizedMessage());
            }
            if ((result != null && result.success)) {
                mAuthLoginResult = true;
            } else {
                mAuthLoginResult = false;
            }
            // refreshConfig stores the new client key and openId, and turns the relative expiry
            // seconds into absolute times.
            if (mAuthLoginResult) {
                //有效刷新
                MarketingSessionManager.getInstance().refreshConfig(result.clientKey, result.openId,
                    result.clientKeyExpireTime, result.sessionExpireTime);
            }
            // Both branches report the same way. The counter advances only on failure, and a
            // success ends the loop through the flag.
            if (!mAuthLoginResult) {
                doLoginRetryIndex++;
                long endTime = System.currentTimeMillis();
                long timeCost = endTime - startTime;
                reportAuthLoginResult(result, timeCost);
            } else {
                long endTime = System.currentTimeMillis();
                long timeCost = endTime - startTime;
                reportAuthLoginResult(result, timeCost);
            }
        }
    }

    /**
     * Reports the entry event before taking the lock, so time spent waiting for another caller's
     * login is included in the reported time cost.
     */
    public boolean tryToLogin() {
        long sTime = SystemClock.elapsedRealtime();
        LogliteUtils.reportEvent(EVENT_ID_REWARDS_OAUTH_INTERCEPTOR_ENTER, BIZCODE_CENTER, null);
        LogUtils.i("IAPPromo",
            "MarketingLoginService, tryToLogin, thread: "
                + Thread.currentThread().getName()
                + " enter tryToLogin,mInterceptorLock lock");
        mAuthLock.lock();
        try {
            // checkAuthStates reads the preferences again in the else-if test, so the stored state
            // is evaluated up to twice per call.
            if (MarketingSessionManager.ACTION_AUTH_LOGIN == MarketingSessionManager.getInstance()
                .checkAuthStates()) {
                LogUtils.i("IAPPromo", "MarketingLoginService, begin to perform auth login");
                getAuthCode();
                // Reset so the retry loop in sendAuthLoginRequest makes at least one attempt.
                mAuthLoginResult = false;
                sendAuthLoginRequest();
            } else if (MarketingSessionManager.ACTION_HOLD_LOGIN == MarketingSessionManager.getInstance()
                .checkAuthStates()) {
                LogUtils.i("IAPPromo", "MarketingLoginService, begin to perform hold login");
                mAuthLoginResult = false;
                holdLogin();
            } else {
                LogUtils.i("IAPPromo", "MarketingLoginService, no need authLogin or holdLoing");
                // A valid client key and an unexpired session count as logged in without any RPC.
                mAuthLoginResult = true;
            }
        } catch (Exception e) {
            LogUtils.e("IAPPromo",
                "MarketingLoginService, tryToLogin, wait exception: " + e);
        } finally {
            LogUtils.i("IAPPromo", "MarketingLoginService, tryToLogin finally");
            // Unlocking in finally releases the lock even when a step throws. The closing event is
            // sent after the unlock.
            mAuthLock.unlock();
            Map<String, String> cdpAttributes = new HashMap<String, String>();
            cdpAttributes.put(KEY_RESULT, mAuthLoginResult ? RESULT_TRUE : RESULT_FALSE);
            cdpAttributes.put(KEY_TIME_COST, (SystemClock.elapsedRealtime() - sTime) + "");
            LogliteUtils.reportEvent(EVENT_ID_REWARDS_OAUTH_INTERCEPTOR, BIZCODE_CENTER,
                cdpAttributes);
        }
        return mAuthLoginResult;
    }

    /**
     * Returns the SHA-256 digest of the string's bytes in the platform default charset, as 64
     * lowercase hex characters. It returns an empty string if SHA-256 is unavailable.
     */
    private String sign(String str) {
        String strDigest;
        try {
            //获取SHA256加密的安全摘要对象
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            //使用指定的字节更新摘要
            messageDigest.update(str.getBytes());
            //完成哈希计算，获得摘要
            byte[] data = messageDigest.digest();

            StringBuilder sb = new StringBuilder();
            //循环每个字节
            for (byte datum : data) {
                //获取每个字节的16进制形式
                String temp = Integer.toHexString(datum & 0xFF);
                // Integer.toHexString drops leading zeros, so a byte of 0x0A gives "a" and is
                // padded to "0a" to keep two characters per byte.
                if (temp.length() == 1) {
                    sb.append('0');
                }
                sb.append(temp);
            }
            strDigest = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            strDigest = "";
            LogUtils.i("IAPPromo",
                "MarketingLoginService,  sign is fail, " + e.getMessage());
        }
        return strDigest;
    }

    /**
     * Cookies are cleared on the main thread. From a worker thread they are only posted, so the
     * reported success means posting succeeded, not that clearing already happened. Stored session
     * config is always cleared, and the outcome goes to the APLUS_REWARDS bridge as
     * "clear_session" only when its bridge is set.
     */
    public void clear() {
        String errMsg = "";
        try {
            // Cookies are cleared at once when the caller is on the main thread. Otherwise
            // clearing is posted to mainHandler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("IAPPromo", "MarketingLoginService, main thread call clear()");
                clearCookies();
            } else {
                LogUtils.d("IAPPromo",
                    "MarketingLoginService, work thread call clear(), ready switch to main thread");
                mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        clearCookies();
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.w("IAPPromo",
                "MarketingLoginService,  clear cookie failed " + e.getMessage(), e);
            errMsg = "clear cookie failed " + e.getMessage();
        }

        MarketingSessionManager.getInstance().clearConfig();

        ParamsBundle params = new ParamsBundle();

        if (TextUtils.isEmpty(errMsg)) {
            params.data.put("success", "true");
        } else {
            params.data.put("success", "false");
            params.data.put("error", errMsg);
        }

        BridgeHolder client = ModuleRegistry.getNode("APLUS_REWARDS").bridgeHolder;
        if (client.bridge != null) {
            Map<String, String> res = BridgeHolder.toStringMap(params);
            client.bridge.onEvent("clear_session", res);
        }
    }
}
