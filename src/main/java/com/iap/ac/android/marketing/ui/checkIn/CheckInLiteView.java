/*
 * Shows a check-in campaign block as a row of day tasks and runs the daily check-in from it.
 * render stores the position id, block properties and host PromoView, then calls realRender, which
 * paints the background and calls renderBlock to rebuild every task view from a CheckInConfig.
 * Clicking the checkable task goes through handleCheckInClick to executeCheckIn; success shows a
 * prize modal or a toast, and failure shows a toast. Either way fetchAndUpdateBlock reloads the
 * position with forceRefresh and renders again, immediately or when the modal closes. Colours and
 * icons are picked from two-entry lists, with index 0 for light mode and 1 for dark mode.
 */
package com.iap.ac.android.marketing.ui.checkIn;

import com.alibaba.fastjson.util.TypeUtils;

import com.alibaba.fastjson.JSONObject;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.CheckInViewModel;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.callback.GetPositionCallback;
import com.iap.ac.android.marketing.debug.MarketingRemoteDebugManager;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.rpc.model.result.CheckInResult;
import com.iap.ac.android.marketing.rpc.model.result.model.CheckInPrizeResultVO;
import com.iap.ac.android.marketing.ui.PromoView;
import com.iap.ac.android.marketing.ui.agreement.model.AgreementConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.CampaignConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.Prize;
import com.iap.ac.android.marketing.ui.checkIn.model.SignInRoundVO;
import com.iap.ac.android.marketing.ui.checkIn.model.Task;
import com.iap.ac.android.marketing.ui.common.IBaseView;
import com.iap.ac.android.marketing.ui.common.PrizeModalViewLite;
import com.iap.ac.android.marketing.ui.common.RenderException;
import com.iap.ac.android.marketing.ui.common.SpmData;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.marketing.ui.utils.UiUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.DarkModeChecker;
import unnamed.PositionRequest;
import unnamed.PositionData;
import unnamed.ViewUtils;

public class CheckInLiteView extends FrameLayout
    implements IBaseView {

    private static final String EVENT_NAME_CHECK_IN_ERROR = "CHECK_IN_ERROR";
    private static final String EVENT_NAME_CHECK_IN_SUCCESS = "CHECK_IN_SUCCESS";
    public static final String TEMPLATE_CODE = "ac-marketing-check-in-lite";
    /**
     * Index 0 is used in light mode and index 1 in dark mode; setImageViewSrc refuses a list with
     * fewer than two entries.
     */
    public static final List<String> IMAGE_RULES = Arrays.asList(
        "https://assets.example/storage/rewards/png/rules-icon-light.png",
        "https://assets.example/storage/rewards/png/rules-icon-dark.png");
    /**
     * Each colour list holds a light colour at index 0 and a dark colour at index 1, parsed with
     * Color.parseColor when applied.
     */
    public static final List<String> COLOR_VIEW_BG =
        Arrays.asList("#F9FAFB", "#252A2E");

    public static final List<String> COLOR_TITLE_TEXT = Arrays.asList("#616E7A", "#B2B5B9");
    public static final List<String> COLOR_SUBTITLE_TEXT = Arrays.asList("#BD5204", "#FFA927");
    public static final List<String> COLOR_DOT_BG = Arrays.asList("#616E7A", "#B2B5B9");
    public static final List<String> COLOR_RULES_TEXT = Arrays.asList("#616E7A", "#B2B5B9");
    private AgreementConfig agreementConfig;
    private LinearLayout vTaskContainer;
    /**
     * Rebuilt from blockProperties on every renderBlock; the check-in, prize and spm calls read
     * the config from the latest render.
     */
    private CheckInConfig checkInConfig;
    /**
     * Assigned only when a task is rendered in the checkable state, and not cleared by later
     * renders; executeCheckIn and the fetch callback use it to show and hide the loading state.
     */
    private TaskViewLite checkInTaskView;
    private PromoView vPromoView;
    private JSONObject extParams;
    private String positionId;
    /**
     * Latest render data; render sets it first, and later it is replaced with the renderParams of
     * each refreshed position.
     */
    private JSONObject blockProperties;
    private SpmData spmData;
    private String chInfo;
    private final CheckInViewModel viewModel = new CheckInViewModel();
    /**
     * Non-null only while a prize modal is open, so realRender can redraw the modal after a
     * configuration change; onClose resets it.
     */
    private PrizeModalViewLite vPrize;
    /**
     * Layout weights for the row: the highlighted task gets 1.55 and the others get 1. For
     * example, seven tasks with one highlighted give a total of 7.55, so the highlighted task
     * takes about 20% of the width.
     */
    private static final float WIDTH_TASK_VIEW_ACTIVE = 1.55f;
    private static final float WIDTH_TASK_VIEW_NORMAL = 1f;
    /**
     * Passed only to the checkable or active task view. A tap logs a click and starts the check-in
     * flow, and the end of that view's countdown reloads the block.
     */
    private final TaskViewLite.OnTaskViewActionListener onTaskViewActionListener = new TaskViewLite.OnTaskViewActionListener() {
        @Override
        public void onClick() {
            viewModel.spmClick("CheckInButton",
                spmData, positionId, checkInConfig);
            handleCheckInClick();
        }

        @Override
        public void onCompleteCountDown() {
            fetchAndUpdateBlock();
        }
    };

    public CheckInLiteView(Context context) {
        this(context, null);
    }

    public CheckInLiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view (attachToRoot true), so initView can find the task container and
        // other children directly on this layout.
        LayoutInflater.from(context).inflate(R.layout.view_check_in_lite, this, true);
        initView();
        this.setTag(R.id.instance_name, "APLUS_REWARDS");
        ViewUtils.applyDefaultFont(this);
    }

    /**
     * The listener is attached to the whole view, so a tap on the block hands the tapped view to
     * the remote debug manager.
     */
    private void addListenerToRbTextTv(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                MarketingRemoteDebugManager.getInstance().startDebug(paramView);
            }
        });
    }

    /**
     * Loading is shown before the request. On a failed or error result, loading is dismissed here
     * and handleCheckInFailed reloads the block. On success, loading stays until the reload's
     * callback dismisses it.
     */
    private void executeCheckIn() {
        if (checkInTaskView != null) {
            //show loading view in current check in task view
            checkInTaskView.showLoading();
        }
        viewModel.handleCheckIn(checkInConfig, chInfo, spmData, TEMPLATE_CODE, new CheckInViewModel.CheckInCallback() {
            @Override
            public void onFailure(Exception e) {
                if (checkInTaskView != null) {
                    checkInTaskView.dismissLoading();
                }
                handleCheckInFailed(null, e);
            }

            @Override
            public void onSuccess(CheckInResult result) {
                // A null result or success == false counts as a failure even though the request
                // itself returned.
                if (result == null || !result.success) {
                    //show failed info and re-fetch check in data.
                    handleCheckInFailed(result, null);
                    if (checkInTaskView != null) {
                        checkInTaskView.dismissLoading();
                    }
                } else {
                    //handle success logic
                    handleCheckInSuccess(result);
                    viewModel.spmClick("CheckInSuccess", spmData,
                        positionId, checkInConfig);
                }
                // The status-change listener and the promo event listener are notified only for a
                // successful check-in, after the success UI has started.
                boolean isSuccess = result != null && result.success;
                if (isSuccess && vPromoView.getCheckInStatusChangeListener() != null) {
                    vPromoView.getCheckInStatusChangeListener().onChange(true);
                }
                if (isSuccess) {
                    noticeCheckInStatusChanged();
                }
            }
        });
    }

    /**
     * Precondition: setAgreementConfig must have been called before an unsigned user taps.
     * Otherwise the sign link cannot be read and no check-in request is sent.
     */
    private void handleCheckInClick() {
        if (viewModel.isSigned()) {
            executeCheckIn();
        } else {
            MarketingExtServiceProvider.getInstance().openWithUrl(getContext(), agreementConfig.spaceProperties.unsigned.signLink);
        }
    }

    /**
     * The toast falls back to the localized default message unless the result has a non-empty
     * errorMessage. The error report uses the exception message when there is one, and attaches
     * the serialized result only when a result exists. The block is then reloaded.
     */
    private void handleCheckInFailed(CheckInResult result, Exception exception) {
        String failedMessage = UiUtils.getStringWithLocal(getContext(), R
            .string.defaultFailedTipGopay);
        if (result != null && !TextUtils.isEmpty(result.errorMessage)) {
            failedMessage = result.errorMessage;
        }
        vPromoView.showToast(failedMessage);

        AbstractMap<String, String> params = new HashMap<>();
        if (result != null) {
            params.put("response", JSON.toJSONString(result));
        }
        LogliteUtils.reportError(EVENT_NAME_CHECK_IN_ERROR, exception != null ? exception.getMessage() : failedMessage, params);
        fetchAndUpdateBlock();
    }

    private void handleCheckInSuccess(CheckInResult result) {
        // The prize is read from the task at index userSignInTotalDays of the last rendered
        // config. For example, with 2 days signed, taskList.get(2), the third task, is used. This
        // index must be less than the task list size.
        Prize prize = checkInConfig.taskList.get(checkInConfig.signInRoundVO.userSignInTotalDays).prize;
        // The modal is shown only when that task has a prize and the result holds exactly one
        // prize. In every other case, including an empty or multi-prize list, a toast is shown and
        // the block is reloaded.
        if (prize != null && result.prizes!= null && result.prizes.size() == 1) {
            CheckInPrizeResultVO prizeResultVO = result.prizes.get(0);
            showPrizeModal(prize,prizeResultVO);
        } else {
            showFetchDataView();
            vPromoView.showToast(UiUtils.getStringWithLocal(getContext(), R.string.checkSuccessGopay));
            fetchAndUpdateBlock();
        }
        LogliteUtils.reportEvent(EVENT_NAME_CHECK_IN_SUCCESS);
    }

    private void initView() {
        vTaskContainer = findViewById(R.id.taskContainer);
        addListenerToRbTextTv(this);
    }

    private void noticeCheckInStatusChanged() {
        if (vPromoView.getPromoEventListener() != null) {
            vPromoView.getPromoEventListener().onCheckInStatusChanged(true);
        }
    }

    /**
     * Throws RenderException when the task list is missing or empty. Callers on the refresh path
     * catch it and render the fallback view.
     */
    private void renderBlock(JSONObject data) throws RenderException {
        vTaskContainer.removeAllViews();

        checkInConfig = new CheckInConfig(data);
        //check block valid
        if (checkInConfig.taskList == null || checkInConfig.taskList.isEmpty()) {
            throw new RenderException("render block error", "Check in block invalid: task list is empty");
        }
        // task view states passed to TaskViewLite#render
        final int CHECK_IN_STATE_NORMAL = 0;
        final int CHECK_IN_STATE_CHECKABLE = 1;

        final int CHECK_IN_STATE_ACTIVE = 2;
        final int CHECK_IN_STATE_LEFT_COMPLETED = 3;
        final int CHECK_IN_STATE_UPCOMING = 4;
        SignInRoundVO signInRoundVO = checkInConfig.signInRoundVO;
        CampaignConfig campaignConfig = checkInConfig.campaignConfig;
        // The round counts as finished when the signed days equal the required days, e.g. 7 of 7.
        // A finished round is also treated as checked in today.
        boolean isLeftCheckInCompleted = signInRoundVO.roundRequireSignInDays == signInRoundVO.userSignInTotalDays;
        boolean isCheckInToday = signInRoundVO.hasTodaySignIn || isLeftCheckInCompleted;

        // set text
        //set title text
        TextView titleTv = findViewById(R.id.titleTv);
        titleTv.setText(campaignConfig.title);
        setTextColor(titleTv, COLOR_TITLE_TEXT);
        TextView subTitleTv = findViewById(R.id.subTitleTv);
        setTextColor(subTitleTv, COLOR_SUBTITLE_TEXT);
        setDotBackgroundColor();
        // set sub title info
        if (isLeftCheckInCompleted) {
            subTitleTv.setText(UiUtils.getStringWithLocal(getContext(), R.string.checkInHeaderSubText));
        } else if (signInRoundVO.roundLeftDays == 0) {
            subTitleTv.setText(UiUtils.getStringWithLocal(getContext(), R.string.checkInHeaderSubText));
        } else if (isCheckInToday) {
            subTitleTv.setText(UiUtils.getStringWithLocal(getContext(), R.string.checkInHeaderTomorrowSubText));
        } else if (signInRoundVO.roundLeftDays == 1) {
            subTitleTv.setText(String.format(UiUtils.getStringWithLocal(getContext(), R.string.checkTaskRuleGopay2), "" + signInRoundVO.roundLeftDays));
        } else {
            subTitleTv.setText(String.format(UiUtils.getStringWithLocal(getContext(), R.string.checkTaskRuleGopay), "" + signInRoundVO.roundLeftDays));
        }
        //render task view
        boolean hasTaskDisplay = false;
        boolean showPrizeTitle = false;//if any task has prize, then show prize title
        List<TaskViewLite> taskViewList = new ArrayList<>();
        // Each task gets a new view with width 0, so the row is divided by layout weight alone.
        for (int i = 0; i < checkInConfig.taskList.size(); i++) {
            Task task = checkInConfig.taskList.get(i);
            TaskViewLite taskView = new TaskViewLite(getContext());
            taskViewList.add(taskView);
            vTaskContainer.addView(taskView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) taskView.getLayoutParams();
            layoutParams.width = 0;
            // In a finished round only the last task is highlighted, in state 3 with weight 1.55.
            // Every task gets the same 5dp right padding.
            if (isLeftCheckInCompleted) {
                boolean isLeftContinuousCompletedTask = i == checkInConfig.taskList.size() - 1;
                taskView.render(task, checkInConfig.campaignTimeZone,
                    isLeftContinuousCompletedTask ? CHECK_IN_STATE_LEFT_COMPLETED : CHECK_IN_STATE_NORMAL,null,null,null,null,null);
                layoutParams.weight = isLeftContinuousCompletedTask ?  WIDTH_TASK_VIEW_ACTIVE : WIDTH_TASK_VIEW_NORMAL;
                vTaskContainer.setPadding(0,0,
                    UiUtils.getPxFromDp(getContext(),5),0);
            } else {
                // The first task, in list order, that is not checked in is highlighted;
                // hasTaskDisplay stops any later task from taking it. For example, with 7 tasks,
                // the first 3 checked in and no check-in today, index 3 becomes checkable and gets
                // the click listener.
                if (!isCheckInToday && !task.isCheckIn() && !hasTaskDisplay) {
                    checkInTaskView = taskView;
                    taskView.render(task, checkInConfig.campaignTimeZone, CHECK_IN_STATE_CHECKABLE,
                        onTaskViewActionListener, null, null, null, null);
                    layoutParams.weight = WIDTH_TASK_VIEW_ACTIVE;
                    hasTaskDisplay = true;
                    //set padding for first and last view
                    if (i == 0) {
                        vTaskContainer.setPadding(UiUtils.dp2px(getContext(), 5), 0, 0, 0);
                    } else if (i == checkInConfig.taskList.size() - 1) {
                        vTaskContainer.setPadding(0, 0,
                            UiUtils.getPxFromDp(getContext(), 5), 0);
                    }
                } else if (isCheckInToday && !task.isCheckIn() && !hasTaskDisplay) {
                    //set this task active
                    taskView.render(task, checkInConfig.campaignTimeZone,
                        CHECK_IN_STATE_ACTIVE, onTaskViewActionListener, viewModel, positionId, spmData, checkInConfig);
                    layoutParams.weight = WIDTH_TASK_VIEW_ACTIVE;
                    hasTaskDisplay = true;
                    //set padding for first and last view
                    if (i == 0) {
                        vTaskContainer.setPadding(UiUtils.dp2px(getContext(), 5), 0, 0, 0);
                    } else if (i == checkInConfig.taskList.size() - 1) {
                        vTaskContainer.setPadding(0, 0,
                            UiUtils.getPxFromDp(getContext(), 5), 0);
                    }
                } else {
                    // All remaining tasks are normal if checked in and upcoming otherwise, with
                    // the standard weight.
                    taskView.render(task, checkInConfig.campaignTimeZone,
                        task.isCheckIn() ? CHECK_IN_STATE_NORMAL : CHECK_IN_STATE_UPCOMING, null, null, null, null,null);
                    layoutParams.weight = WIDTH_TASK_VIEW_NORMAL;
                }
            }

            taskView.setLayoutParams(layoutParams);
            // Prize names are hidden on every task view unless at least one task has a non-empty
            // prize name.
            if (task.prize != null && !TextUtils.isEmpty(task.prize.prizeName)) {
                showPrizeTitle = true;
            }
        }
        if (!showPrizeTitle) {
            for (TaskViewLite view : taskViewList) {
                view.hidePrizeName();
            }
        }
        //set rules
        TextView taskRuleActionTv = findViewById(R.id.taskRuleActionTv);
        taskRuleActionTv.setText(UiUtils.getStringWithLocal(getContext(), R.string.checkInRulesText));
        setTextColor(taskRuleActionTv, COLOR_RULES_TEXT);
        ImageView taskRuleIv = findViewById(R.id.taskRuleIv);
        setImageViewSrc(taskRuleIv, IMAGE_RULES);
        // Casts the context, so the view must be created with an Activity context.
        final Activity activity = (Activity) getContext();
        // The rules label is shown and the rules view made clickable only when the campaign has a
        // rules link. Otherwise only the label is hidden, and no click listener is set in this
        // render.
        if (!TextUtils.isEmpty(campaignConfig.rules)) {
            taskRuleActionTv.setVisibility(VISIBLE);
            findViewById(R.id.taskRuleView).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MarketingExtServiceProvider.getInstance().openWithUrl(activity, campaignConfig.rules);
                }
            });
        } else {
            taskRuleActionTv.setVisibility(GONE);
        }
        // An exposure event with an empty name is logged on every successful render, including
        // re-renders after a refresh or theme change.
        viewModel.spmExpo("", spmData, positionId, checkInConfig);
    }

    private void setImageViewSrc(ImageView iv, List<String> srcList) {
        if (srcList == null || srcList.size() < 2) {
            LogUtils.d("CheckInLiteView", "#setImageViewSrc srcList size must more than 2");
            return;
        }
        // Loads the dark-mode URL at index 1 when not in light mode, and index 0 otherwise.
        ImageLoader.getInstance().loadImage(srcList.get(!DarkModeChecker.isLightMode(getContext()) ? 1 : 0), iv, null);
    }

    /**
     * Does nothing when no task was rendered as checkable.
     */
    private void showFetchDataView() {
        if (checkInTaskView != null) {
            checkInTaskView.showFetchDataView();
        }
    }

    /**
     * The modal is built from campaign fields of the current config. The prize object is changed
     * in place so that the modal shows the awarded asset id and status from the check-in result.
     */
    private void showPrizeModal(Prize prize,CheckInPrizeResultVO prizeResultVO) {
        vPrize = new PrizeModalViewLite(getContext());
        PrizeModalViewLite.PrizeModalConfig prizeModalConfig = new PrizeModalViewLite.PrizeModalConfig();
        prizeModalConfig.headerImg = checkInConfig.campaignConfig.prizeModalHeaderImg;
        prizeModalConfig.awardingTips = checkInConfig.awardingTips;
        prizeModalConfig.awardedTips = checkInConfig.awardedTips;
        prizeModalConfig.riskRejectUrl = checkInConfig.campaignConfig.rules;
        prizeModalConfig.customServiceUrl = checkInConfig.customServiceUrl;
        //replace prize assetId/status with result data
        prize.assetId = prizeResultVO.awardAssetId;
        prize.status = prizeResultVO.status;
        vPrize.render(prize,prizeResultVO.failReason,prizeModalConfig,this, checkInConfig, new PrizeModalViewLite.OnActionListener() {
            @Override
            public void onActionButtonClick() {
                viewModel.spmClick("PrizeButton", spmData, positionId, checkInConfig);
            }

            // Closing the modal starts the reload that the no-modal success path starts at once.
            @Override
            public void onClose() {
                showFetchDataView();
                fetchAndUpdateBlock();
                vPrize = null;
            }

        });
        viewModel.spmExpo("PrizeModal", spmData, positionId, checkInConfig);
    }

    /**
     * Requests the position again with forceRefresh set. Any exception while rendering the
     * returned data, including the RenderException for an empty task list, shows a toast and
     * replaces the block with the fallback view.
     */
    public void fetchAndUpdateBlock() {
        LogUtils.d("IAPPromo", "#CheckInLiteView fetchAndUpdateBlock");
        PositionRequest param = new PositionRequest();
        param.positionId = positionId;
        param.extParams = extParams;
        param.forceRefresh = true;
        PromoManager.getInstance().getPosition(param, new GetPositionCallback() {
            @Override
            public void onDataReturn(PositionData result) {
                try {
                    if (checkInTaskView != null) {
                        checkInTaskView.dismissLoading();
                    }
                    // Stored before rendering, so a later realRender, for example on a theme
                    // change, reuses the newest data.
                    blockProperties = result.renderParams;
                    renderBlock(blockProperties);
                } catch (Exception e) {
                    vPromoView.showToast("Sorry, something wrong happens.");
                    vPromoView.renderFallback(new RenderException("render block error", "check-in block update view error: " + e.getMessage()));
                }
            }
        });
    }

    /**
     * Lets a caller outside this view trigger the same refresh as a successful in-view check-in.
     */
    public void onCheckInSuccess() {
        showFetchDataView();
        fetchAndUpdateBlock();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        UiUtils.isSystemInDarkMode(getContext());
        realRender();
    }

    /**
     * Requires blockProperties and, for toasts and the modal, vPromoView to be set; render sets
     * both before its first call.
     */
    public void realRender() {
        LogUtils.d("IAPPromo", "#CheckInLiteView realRender");
        setBackgroundColor();
        renderBlock(blockProperties);
        if(vPrize!=null){
            vPrize.renderView();
        }
    }

    @Override
    public void render(String positionId, JSONObject extParams, JSONObject blockProperties, PromoView vPromoView) throws RenderException {
        this.positionId = positionId;
        this.blockProperties = blockProperties;
        this.extParams = extParams;
        Object chInfoObj = blockProperties.get("chInfo");
        // chInfo is kept as a string, or as null when absent, and later passed with every check-in
        // request.
        chInfo = chInfoObj == null ? null : chInfoObj.toString();
        spmData = new SpmData(blockProperties);
        Boolean success = TypeUtils.castToBoolean(blockProperties.get("success"));
        if (success != null && success) {
            this.vPromoView = vPromoView;
            realRender();
        } else {
            throw new RenderException("block data error", "CheckIn block data error");
        }
    }

    public void setAgreementConfig(AgreementConfig configEntity) {
        agreementConfig = configEntity;
    }

    public void setBackgroundColor() {
        setBackgroundColor(Color.parseColor(COLOR_VIEW_BG.get(DarkModeChecker.isLightMode(getContext()) ? 0 : 1)));
    }

    public void setDotBackgroundColor() {
        TextView roundPotTv = findViewById(R.id.roundPotTv);
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.bg_round);
        // The shared round drawable is recoloured to the light or dark dot colour and then set as
        // the dot's background.
        drawable.setColor(Color.parseColor(COLOR_DOT_BG.get(DarkModeChecker.isLightMode(getContext()) ? 0 : 1)));
        roundPotTv.setBackground(drawable);
    }

    /**
     * Picks index 1 when not in light mode and index 0 otherwise; the list needs both entries.
     */
    public void setTextColor(TextView titleTv, List<String> colorList) {
        titleTv.setTextColor(Color.parseColor(colorList.get(!DarkModeChecker.isLightMode(getContext()) ? 1 : 0)));
    }

}
