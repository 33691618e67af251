package com.iap.ac.android.marketing.rpc;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.annotation.SignCheck;
import com.iap.ac.android.marketing.rpc.model.request.ApplyCampaignForDynamicRequest;
import com.iap.ac.android.marketing.rpc.model.request.ApplyCampaignRequest;
import com.iap.ac.android.marketing.rpc.model.request.AuthHoldLoginRequest;
import com.iap.ac.android.marketing.rpc.model.request.AuthLoginRequest;
import com.iap.ac.android.marketing.rpc.model.request.CheckInNotificationQueryRequest;
import com.iap.ac.android.marketing.rpc.model.request.CheckInRequest;
import com.iap.ac.android.marketing.rpc.model.request.EmergencyRequest;
import com.iap.ac.android.marketing.rpc.model.request.ExposureEventRequest;
import com.iap.ac.android.marketing.rpc.model.request.InvokeLotteryRequest;
import com.iap.ac.android.marketing.rpc.model.request.MarketingBaseRpcRequest;
import com.iap.ac.android.marketing.rpc.model.request.PositionQueryRequest;
import com.iap.ac.android.marketing.rpc.model.result.ApplyCampaignForDynamicResult;
import com.iap.ac.android.marketing.rpc.model.result.ApplyCampaignResult;
import com.iap.ac.android.marketing.rpc.model.result.AuthHoldLoginResult;
import com.iap.ac.android.marketing.rpc.model.result.AuthLoginModel;
import com.iap.ac.android.marketing.rpc.model.result.CheckInNotificationQueryResult;
import com.iap.ac.android.marketing.rpc.model.result.CheckInResult;
import com.iap.ac.android.marketing.rpc.model.result.EmergencyResult;
import com.iap.ac.android.marketing.rpc.model.result.InvokeLotteryResult;
import com.iap.ac.android.marketing.rpc.model.result.MarketingBaseRpcResult;
import com.iap.ac.android.marketing.rpc.model.result.PositionBatchQueryResult;
import com.iap.ac.android.marketing.rpc.model.result.PositionQueryResult;
import com.iap.ac.android.marketing.rpc.model.result.UserSignAgreementResult;

/**
 * 签到模块和抽奖模块
 */
public interface PromoFacade {
    // 抽奖运营位查询
    @OperationType("ap.alipayplusrewards.imktuserprod.position.delivery.content.query.v2")
    @SignCheck
    PositionQueryResult queryPosition(PositionQueryRequest request);

    // 抽奖运营位批量查询
    @OperationType("ap.alipayplusrewards.imktuserprod.position.delivery.content.query.all.v2")
    @SignCheck
    PositionBatchQueryResult queryAllPosition(MarketingBaseRpcRequest request);

    // 抽奖运营位参与
    @OperationType("ap.alipayplusrewards.imktuserprod.position.promotion.campaign.apply")
    @SignCheck
    ApplyCampaignResult applyCampaign(ApplyCampaignRequest request);

    // 抽奖
    @OperationType("ap.alipayplusrewards.imktuserprod.position.campaign.apply.v2")
    @SignCheck
    ApplyCampaignForDynamicResult applyCampaignForDynamic(ApplyCampaignForDynamicRequest request);

    // 抽奖控制
    @OperationType("ap.alipayplusrewards.imktuserprod.position.draw.apply")
    @SignCheck
    InvokeLotteryResult invokeLottery(InvokeLotteryRequest request);

    // 签到
    @OperationType("ap.alipayplusrewards.imktuserprod.position.singin.signinandaward")
    @SignCheck
    CheckInResult checkIn(CheckInRequest request);

    // 自动登录
    @OperationType("ap.alipayplusrewards.position.auth.authlogin")
    @SignCheck
    AuthLoginModel doLogin(AuthLoginRequest authLoginRequest);

    // 应急接口查询
    @OperationType("ac.imktuserprod.common.system.config")
    @SignCheck
    EmergencyResult queryEmergencyConfig(EmergencyRequest request);

    // 注册用户，并已签署协议
    @OperationType("ap.alipayplusrewards.imktuserprod.position.user.agreement.sign")
    @SignCheck
    UserSignAgreementResult signAgreement(MarketingBaseRpcRequest request);

    /**
     * 借权登录
     */
    @OperationType("ap.alipayplusrewards.position.auth.holdlogin")
    @SignCheck
    AuthHoldLoginResult holdLogin(AuthHoldLoginRequest request);

    /**
     * 上传曝光数据
     */
    @OperationType("ap.alipayplusrewards.imktuserprod.slidepoint.trigger")
    @SignCheck
    MarketingBaseRpcResult uploadExposureEvent(ExposureEventRequest request);

    /**
     * 会员中心签到订阅状态更新接口
     */
    @OperationType("ap.alipayplusrewards.imktuserprod.position.userprofile.update")
    @SignCheck
    CheckInNotificationQueryResult enableCheckInNotification(CheckInNotificationQueryRequest request);
}
