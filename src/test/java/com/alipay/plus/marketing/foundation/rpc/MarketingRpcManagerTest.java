/*
 * Checks MarketingRpcManager against a local MarketingGateway. setUp points the manager at the
 * gateway's URL, clears interceptors and takes the PromoFacade proxy that every test calls. Calls
 * go through offMain because the manager refuses them on the main thread, so failures arrive
 * wrapped in ExecutionException. The tests cover a login that opens a session for a later call,
 * refusals by the gateway, and interceptors that abort a request or replace a failure with a
 * result. Interceptors are cleared in both setUp and tearDown, so one test's interceptors never
 * reach the next.
 */
package com.alipay.plus.marketing.foundation.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.plus.marketing.foundation.rpc.interceptor.MarketingFoundationRpcInterceptor;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.model.request.AuthLoginRequest;
import com.iap.ac.android.marketing.rpc.model.request.MarketingBaseRpcRequest;
import com.iap.ac.android.marketing.rpc.model.result.AuthLoginModel;
import com.iap.ac.android.marketing.rpc.model.result.UserSignAgreementResult;

import gateway.MarketingGateway;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarketingRpcManagerTest {
    private MarketingGateway gateway;
    private PromoFacade facade;

    @Before
    public void setUp() throws Exception {
        gateway = new MarketingGateway(0).start();
        MarketingRpcAppInfo appInfo = new MarketingRpcAppInfo();
        appInfo.rpcGateWayUrl = gateway.gatewayUrl();
        // init runs again before every test because each test starts its own gateway with its own
        // URL.
        MarketingRpcManager.getInstance().init(RuntimeEnvironment.getApplication(), appInfo);
        MarketingRpcManager.getInstance().clearRpcInterceptors();
        facade = MarketingRpcManager.getInterfaceProxy(PromoFacade.class);
    }

    @After
    public void tearDown() {
        MarketingRpcManager.getInstance().clearRpcInterceptors();
        gateway.stop();
    }

    private static <T> T offMain(Callable<T> call) throws Exception {
        // Runs the call on a fresh single-thread executor and waits at most 20 seconds. An
        // exception from the call comes back as the cause of an ExecutionException, and a hung
        // call fails the test with a TimeoutException.
        return Executors.newSingleThreadExecutor().submit(call).get(20, TimeUnit.SECONDS);
    }

    @Test
    public void loginThenSignAgreementGoesThroughTheGateway() throws Exception {
        // The gateway accepts only codes it has issued; "code-1" is tied to user u1, so the login
        // is expected to yield openId "open-u1".
        gateway.issueAuthCode("code-1", "u1");
        AuthLoginRequest login = new AuthLoginRequest();
        login.authCode = "code-1";
        AuthLoginModel model = offMain(() -> facade.doLogin(login));
        assertTrue(model.success);
        assertEquals("open-u1", model.openId);
        // signAgreement succeeds only because the login above opened a session. The next test
        // makes the same call without a login and gets SESSION_EXPIRED.
        UserSignAgreementResult signed = offMain(() -> facade.signAgreement(new MarketingBaseRpcRequest()));
        assertTrue(signed.success);
        assertTrue(gateway.user("u1").signed);
    }

    @Test
    public void unknownAuthCodeIsRefused() throws Exception {
        AuthLoginRequest login = new AuthLoginRequest();
        login.authCode = "forged";
        AuthLoginModel model = offMain(() -> facade.doLogin(login));
        assertFalse(model.success);
    }

    @Test
    public void rewardsCallWithoutSessionThrowsSessionExpired() throws Exception {
        try {
            offMain(() -> facade.signAgreement(new MarketingBaseRpcRequest()));
            fail();
        } catch (java.util.concurrent.ExecutionException e) {
            assertEquals(MarketingGateway.SESSION_EXPIRED, ((RpcException) e.getCause()).getCode());
        }
    }

    @Test
    public void interceptorRulesAbortRecoverAndRefuseMainThread() throws Exception {
        // When onBeforeSend returns true the request is aborted, and the call is expected to fail
        // with an RpcException of code 20.
        MarketingFoundationRpcInterceptor abort = new Interceptor(true, null);
        MarketingRpcManager.getInstance().addRpcInterceptor(abort);
        try {
            offMain(() -> facade.signAgreement(new MarketingBaseRpcRequest()));
            fail();
        } catch (java.util.concurrent.ExecutionException e) {
            assertEquals(20, ((RpcException) e.getCause()).getCode());
        }
        // The aborting interceptor is removed before the recovering one is added, so the next call
        // reaches the gateway.
        MarketingRpcManager.getInstance().removeRpcInterceptor(abort);
        UserSignAgreementResult recovered = new UserSignAgreementResult();
        recovered.success = true;
        MarketingRpcManager.getInstance().addRpcInterceptor(new Interceptor(false, recovered));
        // No login has happened in this test, so the gateway's session error reaches
        // onExceptionOccurred, which hands back the prepared successful result.
        assertTrue(offMain(() -> facade.signAgreement(new MarketingBaseRpcRequest())).success);
        try {
            // Called directly on the test thread, the same call is expected to throw
            // IllegalThreadStateException.
            facade.signAgreement(new MarketingBaseRpcRequest());
            fail();
        } catch (IllegalThreadStateException expected) {
        }
    }

    /**
     * Test interceptor: the abort flag is what onBeforeSend returns, and a non-null recovery
     * object replaces the result of a failed call.
     */
    private static class Interceptor implements MarketingFoundationRpcInterceptor {
        private final boolean abort;
        private final Object recovery;

        Interceptor(boolean abort, Object recovery) {
            this.abort = abort;
            this.recovery = recovery;
        }

        @Override
        public boolean onBeforeSend(RpcRequest rpcRequest) {
            return abort;
        }

        @Override
        public Object onAfterReceive(RpcRequest rpcRequest, Object response, DefaultRpcFacadeInvoker invoker, Method method) {
            return null;
        }

        @Override
        public RpcExceptionInterceptResult onExceptionOccurred(RpcRequest rpcRequest, Throwable throwable, DefaultRpcFacadeInvoker invoker, Method method) {
            RpcExceptionInterceptResult result = new RpcExceptionInterceptResult();
            // A failure is marked handled only when a recovery object was given; with null it is
            // left unhandled.
            result.isHandled = recovery != null;
            result.response = recovery;
            return result;
        }
    }
}
