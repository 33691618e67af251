/*
 * Renders a daily check-in campaign block from position data and runs the check-in flow. render
 * stores the position id, extra params, chInfo and SpmData, rejects data whose success flag is
 * present but not true, then calls renderBlock and renderNotificationView, which rebuild the
 * subviews from a fresh CheckInConfig. A check-in tap goes through the agreement check, an
 * optional wallet authorization, the check-in RPC in CheckInViewModel, and then a toast or prize
 * modal. Each check-in result, and closing either modal, leads to fetchAndUpdateBlock, which
 * reloads the position with forceRefresh and renders it again. handleCheckIn and the modals read
 * the shared checkInConfig field, which each renderBlock replaces.
 */
package com.iap.ac.android.marketing.ui.checkIn;

import com.alibaba.fastjson.util.TypeUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.CheckInViewModel;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.callback.EnsureAgreementSignedCallback;
import com.iap.ac.android.marketing.callback.GetPositionCallback;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.rpc.model.result.CheckInNotificationQueryResult;
import com.iap.ac.android.marketing.rpc.model.result.CheckInResult;
import com.iap.ac.android.marketing.rpc.model.result.model.CheckInPrizeResultVO;
import com.iap.ac.android.marketing.ui.PromoView;
import com.iap.ac.android.marketing.ui.checkIn.model.CampaignConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInBtnConfigConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.HeadConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.Prize;
import com.iap.ac.android.marketing.ui.checkIn.model.SignInRoundVO;
import com.iap.ac.android.marketing.ui.checkIn.model.Task;
import com.iap.ac.android.marketing.ui.checkIn.model.TaskViewFold;
import com.iap.ac.android.marketing.ui.common.AuthorizeModalView;
import com.iap.ac.android.marketing.ui.common.IBaseView;
import com.iap.ac.android.marketing.ui.common.PrizeModalView;
import com.iap.ac.android.marketing.ui.common.RenderException;
import com.iap.ac.android.marketing.ui.common.SpmData;
import com.iap.ac.android.marketing.ui.utils.UiUtils;
import com.iap.ac.android.marketing.user.RewardsUserInfo;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.ViewUtils;
import unnamed.PositionData;
import unnamed.PositionRequest;

public class CheckInView extends FrameLayout implements IBaseView {
    /**
     * Event names reported through LogliteUtils: the error event carries a reason and, when
     * present, the serialized response; the success event has no attributes.
     */
    private static final String EVENT_NAME_CHECK_IN_ERROR = "CHECK_IN_ERROR";
    private static final String EVENT_NAME_CHECK_IN_SUCCESS = "CHECK_IN_SUCCESS";

    /**
     * Passed with each check-in request made through the view model.
     */
    public static final String TEMPLATE_CODE = "ac-marketing-check-in";

    /**
     * Makes the check-in and notification RPCs and the spm exposure and click reports; being
     * final, one instance serves every render of this view.
     */
    private final CheckInViewModel viewModel = new CheckInViewModel();
    private PromoView vPromoView;
    private Button vBtnCheckIn;
    private LinearLayout vTaskContainer;

    private String positionId;
    private JSONObject extParams;
    private SpmData spmData;
    /**
     * Rebuilt from the latest position data by each renderBlock call, so handleCheckIn and the
     * modals see the round state from the most recent render.
     */
    private CheckInConfig checkInConfig;
    /**
     * String form of initData's chInfo, or null when the key is absent; sent unchanged with each
     * check-in request.
     */
    private String chInfo;

    public CheckInView(Context context) {
        this(context, null);
    }

    public CheckInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout is attached to this FrameLayout, so the findViewById calls here and
        // in renderBlock search inside it.
        LayoutInflater.from(context).inflate(R.layout.view_check_in, this, true);
        vTaskContainer = findViewById(R.id.taskContainer);
        vBtnCheckIn = findViewById(R.id.btnCheckIn);
        setTag(R.id.instance_name, "APLUS_REWARDS");
        ViewUtils.applyDefaultFont(this);
    }

    /**
     * Stops taps while a check-in is in flight and dims the button to half opacity;
     * enableCheckInBtn restores both.
     */
    private void disableCheckInBtn() {
        vBtnCheckIn.setClickable(false);
        vBtnCheckIn.setAlpha(0.5f);
    }

    /**
     * Uses setEnabled rather than setClickable, so the notification view's click listener does not
     * fire while its toggle request is pending.
     */
    private void disableNotificationView(View vNotificationView) {
        vNotificationView.setEnabled(false);
        vNotificationView.setAlpha(0.5f);
    }

    private void enableCheckInBtn() {
        vBtnCheckIn.setClickable(true);
        vBtnCheckIn.setAlpha(1f);
    }

    private void enableNotificationView(View vNotificationView) {
        vNotificationView.setAlpha(1.0f);
        vNotificationView.setEnabled(true);
    }

    /**
     * Reloads this position with forceRefresh set, then rebuilds the block and the notification
     * view from the returned data.
     */
    private void fetchAndUpdateBlock() {
        PositionRequest positionRequest = new PositionRequest();
        positionRequest.positionId = positionId;
        positionRequest.extParams = extParams;
        positionRequest.forceRefresh = true;
        PromoManager.getInstance().getPosition(positionRequest, new GetPositionCallback() {
            @Override
            public void onDataReturn(PositionData result) {
                // Any rendering error, including the empty task list RenderException, is shown as
                // a toast and switches PromoView to its fallback with the error text.
                try {
                    renderBlock(result.data);
                    renderNotificationView();
                    // The button is re-enabled only after the new data has rendered, so a tap
                    // cannot act on the previous round state.
                    enableCheckInBtn();
                } catch (Exception e) {
                    vPromoView.showToast("Sorry, something wrong happens.");
                    vPromoView.renderFallback(new RenderException("render block error", "check-in block update view error: " + e.getMessage()));
                }
            }
        });
    }

    /**
     * Chooses between the authorization modal and the check-in RPC, based on the prize of today's
     * task.
     */
    private void handleCheckIn() {
        // The number of days already checked in is today's index; for example, after 2 days
        // taskList.get(2), the third task, is today's. The disable rule in renderBlock routes taps
        // on a completed round to the selectedUrl branch instead of here.
        int curIndex = checkInConfig.signInRoundVO.userSignInTotalDays;
        Prize prize = checkInConfig.taskList.get(curIndex).prize;
        if (prize != null && prize.needAuth) {
            showAuthorizeModal();
            // No request runs in this branch, so the button is re-enabled right away; closing the
            // modal refreshes the block.
            enableCheckInBtn();
        } else {
            viewModel.handleCheckIn(checkInConfig, chInfo, spmData, TEMPLATE_CODE, new CheckInViewModel.CheckInCallback() {
                @Override
                public void onFailure(Exception e) {
                    handleCheckInFailed(null, e);
                }

                @Override
                public void onSuccess(CheckInResult result) {
                    // A null result or success false counts as a failure and passes the result on
                    // so its errorMessage can be shown.
                    if (result != null && result.success) {
                        handleCheckInSuccess(result);
                        viewModel.spmClick(CheckInViewSpmDefine.CheckInSuccess, spmData, positionId, checkInConfig);
                    } else {
                        handleCheckInFailed(result, null);
                    }
                }
            });
        }
    }

    /**
     * Disables the button before the asynchronous agreement check so a second tap cannot start a
     * parallel check-in. If the check fails, the button is re-enabled here; otherwise it stays
     * disabled until the authorization branch or a later refresh re-enables it.
     */
    private void handleCheckInClick() {
        disableCheckInBtn();
        vPromoView.ensureAgreementSigned(new EnsureAgreementSignedCallback() {
            @Override
            public void onFailure(Exception e) {
                enableCheckInBtn();
            }

            @Override
            public void onSuccess() {
                handleCheckIn();
            }
        });
    }

    /**
     * Shows the server's errorMessage when it is non-empty, otherwise the default failure tip.
     */
    private void handleCheckInFailed(CheckInResult result, Exception e) {
        String message = getResources().getString(R.string.defaultFailedTip);
        if (result != null && !TextUtils.isEmpty(result.errorMessage)) {
            message = result.errorMessage;
        }
        vPromoView.showToast(message);
        Map<String, String> attr = new HashMap<>();
        if (result != null) {
            attr.put("response", JSON.toJSONString(result));
        }
        // The logged reason prefers the exception message over the toast text, and the serialized
        // result is attached only when there is one.
        LogliteUtils.reportError(EVENT_NAME_CHECK_IN_ERROR, e != null ? e.getMessage() : message, attr);
        // Refreshes even after a failure, so the block shows the server's current round state and
        // the button becomes usable again.
        fetchAndUpdateBlock();
    }

    private void handleCheckInSuccess(CheckInResult result) {
        int curIndex = checkInConfig.signInRoundVO.userSignInTotalDays;
        Prize prize = checkInConfig.taskList.get(curIndex).prize;
        // The prize modal opens only when today's task has a prize and the server returned exactly
        // one prize. Otherwise a toast is shown and the block refreshes at once; in the modal
        // case, the refresh happens when the modal closes.
        if (prize != null && result.prizes != null && result.prizes.size() == 1) {
            showPrizeModal(prize, result.prizes.get(0));
        } else {
            vPromoView.showToast(getContext().getResources().getString(R.string.checkSuccess));
            fetchAndUpdateBlock();
        }
        LogliteUtils.reportEvent(EVENT_NAME_CHECK_IN_SUCCESS);
    }

    /**
     * Returns true when CheckInHelper yields no tip text, whatever the config says. Otherwise it
     * returns true only when isHideCheckInTips is the string "true"; null or any other value shows
     * the tip.
     */
    private boolean isHideErrorTipView() {
        if (TextUtils.isEmpty(CheckInHelper.getErrorTips(getContext(), checkInConfig))) {
            return true;
        }
        return checkInConfig != null && "true".equals(checkInConfig.isHideCheckInTips);
    }

    /**
     * Rebuilds the block's header, task row, tips, rules button and check-in button from initData,
     * and records spm exposures. It runs on the first render and on every refresh.
     */
    private void renderBlock(JSONObject initData) throws RenderException {
        // Removes the task views left by an earlier render; without this, each refresh would
        // append another row of tasks.
        vTaskContainer.removeAllViews();

        checkInConfig = new CheckInConfig(initData);

        // An empty task list is rejected, because handleCheckIn indexes taskList by the day count.
        if (checkInConfig.taskList.size() == 0) {
            throw new RenderException("render block error", "Check in block invalid: task list is empty");
        }

        SignInRoundVO signInRoundVO = checkInConfig.signInRoundVO;
        CampaignConfig campaignConfig = checkInConfig.campaignConfig;

        // Campaign title
        TextView titleView = findViewById(R.id.title);
        titleView.setText(campaignConfig.title);

        // Campaign subtitle
        TextView subTitleView = findViewById(R.id.subTitle);
        // Before the first check-in the campaign subtitle is shown; after it, a progress line is
        // formatted from the days done and the days required, for example 3 and 7.
        if (signInRoundVO.userSignInTotalDays == 0) {
            subTitleView.setText(campaignConfig.subTitle);
        } else {
            String tip = getResources().getString(R.string.checkSubTitleWarn, signInRoundVO.userSignInTotalDays, signInRoundVO.roundRequireSignInDays);
            subTitleView.setText(tip);
        }

        setCustomConfigToHead(checkInConfig.headerConfig, titleView, subTitleView);

        int index = 0;
        for (Task task : checkInConfig.taskList) {
            TaskViewFold taskView = new TaskViewFold(getContext());
            vTaskContainer.addView(taskView);
            // Width 0 with weight 1 splits the row equally among the tasks; seven tasks each take
            // one seventh.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) taskView.getLayoutParams();
            layoutParams.weight = 1;
            layoutParams.width = 0;
            taskView.setLayoutParams(layoutParams);
            // Each task view receives its zero-based position in the list, the same indexing
            // handleCheckIn uses with userSignInTotalDays.
            taskView.render(task, index++, false, null);
        }

        TextView errorView = findViewById(R.id.error);
        String errorTips = CheckInHelper.getErrorTips(getContext(), checkInConfig);
        if (!isHideErrorTipView()) {
            errorView.setText(errorTips);
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }

        TextView taskRuleView = findViewById(R.id.taskRule);
        View taskRuleBtnView = findViewById(R.id.taskRuleBtn);
        // The remaining-days rule text appears only after at least one check-in this round, filled
        // with roundLeftDays.
        if (signInRoundVO.userSignInTotalDays > 0) {
            String tip = getResources().getString(R.string.checkTaskRule, signInRoundVO.roundLeftDays);
            taskRuleView.setText(tip);
            taskRuleView.setVisibility(View.VISIBLE);
        } else {
            taskRuleView.setVisibility(View.GONE);
        }

        // Requires the view to be created with an Activity context, because the cast throws
        // otherwise; the activity is used to open the rules and selectedUrl pages.
        Activity activity = (Activity) getContext();
        // Rules
        if (!TextUtils.isEmpty(campaignConfig.rules)) {
            taskRuleBtnView.setVisibility(View.VISIBLE);
            taskRuleBtnView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.taskRuleBtn) {
                        MarketingExtServiceProvider.getInstance().openWithUrl(activity, campaignConfig.rules);
                    }
                }
            });
        } else {
            taskRuleBtnView.setVisibility(View.GONE);
        }

        // 打卡按钮
        boolean disableCheckInBtn = (signInRoundVO.hasTodaySignIn || (signInRoundVO.roundRequireSignInDays == signInRoundVO.userSignInTotalDays));
        // The default drawable is set first; setCustomConfigToCheckInBtn may then replace the
        // background, text color and label from checkInBtnConfigConfig.
        vBtnCheckIn.setBackgroundResource(disableCheckInBtn ? R.drawable.checked_in_button : R.drawable.check_in_button);
        setCustomConfigToCheckInBtn(disableCheckInBtn);
        CheckInBtnConfigConfig checkInBtnConfigConfig = checkInConfig.checkInBtnConfigConfig;

        // spm
        viewModel.spmExpo(CheckInViewSpmDefine.CheckInButton, spmData, positionId, checkInConfig);

        // view operation
        vBtnCheckIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disableCheckInBtn) {
                    if (checkInBtnConfigConfig != null && !TextUtils.isEmpty(checkInBtnConfigConfig.selectedUrl)) {
                        MarketingExtServiceProvider.getInstance().openWithUrl(activity, checkInConfig.checkInBtnConfigConfig.selectedUrl);
                    }
                } else {
                    handleCheckInClick();
                    viewModel.spmClick(CheckInViewSpmDefine.CheckInButton, spmData, positionId, checkInConfig);
                }
            }
        });

        viewModel.spmExpo("", spmData, positionId, checkInConfig);
    }

    /**
     * Shows the reminder toggle and wires it to the notification RPC, switching its icon between
     * the on and off images.
     */
    private void renderNotificationView() {
        // 会员未签约时不展示“提醒我”按钮
        RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
        // The toggle is for signed members only: missing user info or apMemberSigned false hides
        // it.
        boolean needShowPrivacyModal = !((userInfo != null) && userInfo.apMemberSigned);
        View vNotificationView = findViewById(R.id.notificationView);
        // notificationSwitchVisible is a string flag: null, empty or "false" hides the view, and
        // any other value shows it.
        if (needShowPrivacyModal || TextUtils.isEmpty(checkInConfig.notificationSwitchVisible) || "false".equals(checkInConfig.notificationSwitchVisible)) {
            vNotificationView.setVisibility(View.GONE);
            return;
        }
        vNotificationView.setVisibility(View.VISIBLE);

        ImageView ivNotification = findViewById(R.id.notificationIv);
        // The current reminder state from the round data is captured by the click handler, which
        // requests the opposite state.
        boolean enableNotification = checkInConfig.signInRoundVO.checkInNotification;
        String notificationDisabledImg = "https://cdn.example/png/notification-off.png";
        String notificationEnabledImg = "https://cdn.example/png/notification-on.png";
        String notificationImg = enableNotification ? notificationEnabledImg : notificationDisabledImg;
        ImageLoader.getInstance().loadImage(notificationImg, ivNotification, null);
        // view operation
        vNotificationView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // spm
                viewModel.spmClick(CheckInViewSpmDefine.NotificationButton, spmData, positionId, checkInConfig);
                // Disabled for the duration of the request and re-enabled in both callbacks.
                disableNotificationView(vNotificationView);
                viewModel.handleEnableNotification(!enableNotification, new CheckInViewModel.EnableCheckInNotificationCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        enableNotificationView(vNotificationView);

                        String message = getResources().getString(R.string.defaultFailedTip);
                        // Shows the exception text, unless it is empty or contains the
                        // intercepted-request RPC message; in those cases the default tip is
                        // shown.
                        if (e != null && !TextUtils.isEmpty(e.getMessage()) && !e.getMessage().contains("RPCException: [20] : Rpc request be intercepted in onBeforeSend()!")) {
                            message = e.getMessage();
                        }
                        vPromoView.showToast(message);
                        // Reloads the icon for the state from before the click.
                        setNotificationIv(ivNotification, enableNotification);
                    }

                    @Override
                    public void onSuccess(CheckInNotificationQueryResult result) {
                        enableNotificationView(vNotificationView);
                        // The icon now shows the requested state.
                        setNotificationIv(ivNotification, !enableNotification);
                    }
                });
            }
        });
        // spm
        viewModel.spmExpo(CheckInViewSpmDefine.NotificationButton, spmData, positionId, checkInConfig);
    }

    /**
     * Uses the disabled image only when the button is checked in and has no selectedUrl. For
     * example, a checked-in button with a selectedUrl uses backgroundImageNormal.
     */
    private void setCheckInButtonBackground(final CheckInBtnConfigConfig config, boolean disableCheckInBtn) {
        String backgroundImage = (disableCheckInBtn && TextUtils.isEmpty(config.selectedUrl)) ? config.backgroundImageDisEnabled : config.backgroundImageNormal;
        if (!TextUtils.isEmpty(backgroundImage)) {
            // Clears the drawable so the remote image is not drawn over the default button shape.
            vBtnCheckIn.setBackgroundResource(android.R.color.transparent);
            ViewUtils.applyBackground(vBtnCheckIn, backgroundImage, null);
        } else if (disableCheckInBtn && !TextUtils.isEmpty(config.selectedUrl)) {
            // With no image but a link to open, restores the active-looking drawable over the
            // checked-in one set in renderBlock.
            vBtnCheckIn.setBackgroundResource(R.drawable.check_in_button);
        }
    }

    /**
     * Applies the configured text color and background; a checked-in button with a selectedUrl
     * also gets the selected label.
     */
    private void setCustomConfigToCheckInBtn(boolean disableCheckInBtn) {
        CheckInBtnConfigConfig config = checkInConfig.checkInBtnConfigConfig;
        if (config != null) {
            UiUtils.setTexViewTextColor(vBtnCheckIn, config.textColor);
            setCheckInButtonBackground(config, disableCheckInBtn);
            if (disableCheckInBtn && !TextUtils.isEmpty(config.selectedUrl)) {
                vBtnCheckIn.setText(R.string.checkInBtnSelectedText);
            }
        }
    }

    /**
     * Applies the header text colors and, when a background image is configured, shows it in the
     * rounded image view.
     */
    private void setCustomConfigToHead(HeadConfig headConfig, TextView titleView, TextView subTitleView) {
        if (headConfig != null) {
            UiUtils.setTexViewTextColor(titleView, headConfig.titleColor);
            UiUtils.setTexViewTextColor(subTitleView, headConfig.subTitleColor);

            LocalConfigModel.LayerModel layerModel = LoadAssetsConfigManager.getInstance().getLayerModel();
            // The corner radius comes from the assets layer config when it is loaded, otherwise 8
            // dp.
            int roundCornerRadius = layerModel != null ? layerModel.cornerRadius : ViewUtils.dpToPx(getContext(), 8);

            if (!TextUtils.isEmpty(headConfig.backgroundImage)) {
                MarketingRoundedImageView vRoundBackgroundIv = findViewById(R.id.roundBackgroundIv);
                vRoundBackgroundIv.setVisibility(View.VISIBLE);
                // setCorners reads only the first four entries, in the order top-left, top-right,
                // bottom-right, bottom-left, so only the top two corners get the radius.
                vRoundBackgroundIv.setCorners(new int[]{roundCornerRadius, roundCornerRadius, 0, 0, 0, 0, 0, 0});
                ViewUtils.loadImage(getContext(), headConfig.backgroundImage, vRoundBackgroundIv);
            }
        }
    }

    /**
     * Shows the wallet authorization modal and reports its exposure; closing it refreshes the
     * block.
     */
    private void showAuthorizeModal() {
        vPromoView.showWalletAuthModal(new AuthorizeModalView.AuthorizeViewCallback() {
            @Override
            public void onAuthButtonClick() {
                viewModel.spmExpo(CheckInViewSpmDefine.AuthorizeButton, spmData, positionId, checkInConfig);
            }

            @Override
            public void onClose() {
                fetchAndUpdateBlock();
            }
        });
        viewModel.spmExpo(CheckInViewSpmDefine.AuthorizeModal, spmData, positionId, checkInConfig);
    }

    /**
     * Builds the prize modal from campaign and block config, with the rules link used as
     * riskRejectUrl; closing it refreshes the block.
     */
    private void showPrizeModal(final Prize prize, CheckInPrizeResultVO prizeResult) {
        PrizeModalView modalView = new PrizeModalView(getContext());
        PrizeModalView.PrizeModalConfig config = new PrizeModalView.PrizeModalConfig();
        CampaignConfig campaignConfig = checkInConfig.campaignConfig;
        config.headerImg = campaignConfig.prizeModalHeaderImg;
        config.awardingTips = checkInConfig.awardingTips;
        config.awardedTips = checkInConfig.awardedTips;
        config.riskRejectUrl = campaignConfig.rules;
        config.customServiceUrl = checkInConfig.customServiceUrl;
        // 更新prize的一些字段
        prize.assetId = prizeResult.awardAssetId;
        prize.status = prizeResult.status;
        modalView.render(prize, prizeResult.failReason, config, vPromoView, checkInConfig, new PrizeModalView.OnActionListener() {
            @Override
            public void onActionButtonClick() {
                viewModel.spmClick(CheckInViewSpmDefine.PrizeButton, spmData, positionId, checkInConfig);
            }

            @Override
            public void onClose() {
                fetchAndUpdateBlock();
            }
        });
        viewModel.spmExpo(CheckInViewSpmDefine.PrizeModal, spmData, positionId, checkInConfig);
    }

    @Override
    public void render(String positionId, JSONObject extParams, JSONObject initData, PromoView vPromoView) throws RenderException {
        this.positionId = positionId;
        this.extParams = extParams;
        Object chInfoValue = initData.get("chInfo");
        this.chInfo = chInfoValue == null ? null : chInfoValue.toString();
        spmData = new SpmData(initData);
        // A missing success key passes; a present one must cast to true. A null, false or
        // uncastable value throws a RenderException.
        if (initData.containsKey("success")) {
            Boolean success = TypeUtils.castToBoolean(initData.get("success"));
            if (success == null || !success) {
                throw new RenderException("block data error", "CheckIn block data error");
            }
        }
        // Assigned before rendering because the click handlers and fetchAndUpdateBlock use
        // vPromoView for toasts, modals and fallback.
        this.vPromoView = vPromoView;
        renderBlock(initData);
        renderNotificationView();
    }

    /**
     * Loads the on or off icon for the given state, using the same image choice as
     * renderNotificationView.
     */
    private void setNotificationIv(ImageView ivNotification, boolean enableNotification) {
        String notificationDisabledImg = "https://cdn.example/png/notification-off.png";
        String notificationEnabledImg = "https://cdn.example/png/notification-on.png";
        String notificationImg = enableNotification ? notificationEnabledImg : notificationDisabledImg;
        ImageLoader.getInstance().loadImage(notificationImg, ivNotification, null);
    }
}
