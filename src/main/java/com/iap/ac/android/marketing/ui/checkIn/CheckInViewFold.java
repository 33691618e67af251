/*
 * Renders a foldable daily check-in block and runs the check-in flow behind it. render() checks
 * the block JSON, builds a CheckInConfig and fills the header, check-in button, a row of per-day
 * task views, the notification switch and the rules line. The agreement strip is filled separately
 * by renderAgreement(), which reads checkInConfig to decide whether to start folded, so it must
 * run after render(); fetchAndUpdateBlock() runs the two in that order. Tapping the button may
 * first sign the agreement or show an authorize modal, then checks in through CheckInViewModel.
 * Each result shows a toast or prize modal and then refetches the position and re-renders. Folding
 * animates the head and spacer heights from values measured in posted runnables, kept in
 * headLayoutHeight and emptyLayoutHeight.
 */
package com.iap.ac.android.marketing.ui.checkIn;

import com.alibaba.fastjson.util.TypeUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.CheckInViewModel;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.callback.GetPositionCallback;
import com.iap.ac.android.marketing.debug.MarketingRemoteDebugManager;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.rpc.model.result.CheckInNotificationQueryResult;
import com.iap.ac.android.marketing.rpc.model.result.CheckInResult;
import com.iap.ac.android.marketing.rpc.model.result.UserSignAgreementResult;
import com.iap.ac.android.marketing.rpc.model.result.model.CheckInPrizeResultVO;
import com.iap.ac.android.marketing.ui.PromoView;
import com.iap.ac.android.marketing.ui.agreement.model.AgreementConfig;
import com.iap.ac.android.marketing.ui.agreement.model.AgreementUnsignedConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.CampaignConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInBtnConfigConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.ContentConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.HeadConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.Prize;
import com.iap.ac.android.marketing.ui.checkIn.model.SignInRoundVO;
import com.iap.ac.android.marketing.ui.checkIn.model.Task;
import com.iap.ac.android.marketing.ui.checkIn.model.TaskViewFold;
import com.iap.ac.android.marketing.ui.common.AuthorizeModalView;
import com.iap.ac.android.marketing.ui.common.IBaseView;
import com.iap.ac.android.marketing.ui.common.PrizeModalViewFold;
import com.iap.ac.android.marketing.ui.common.RenderException;
import com.iap.ac.android.marketing.ui.common.SpmData;
import com.iap.ac.android.marketing.ui.common.Tooltip;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.marketing.ui.utils.UiUtils;
import com.iap.ac.android.marketing.ui.utils.ValueAnimatorUtils;
import com.iap.ac.android.marketing.user.RewardsUserInfo;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ViewUtils;
import unnamed.PositionRequest;
import unnamed.PositionData;

/**
 * A FrameLayout that draws itself from block JSON through the IBaseView render entry point; every
 * child view comes from the inflated layout and is looked up once in initView or again by id
 * during rendering.
 */
public class CheckInViewFold extends FrameLayout implements IBaseView {

    /**
     * Sent to viewModel.handleCheckIn as the template code with each check-in request.
     */
    public static final String TEMPLATE_CODE = "ac-marketing-check-in-fold";
    /**
     * Event name reported through LogliteUtils when a check-in succeeds; the error name below is
     * reported with the message and raw response when it fails.
     */
    private static final String EVENT_NAME_CHECK_IN_SUCCESS = "CHECK_IN_SUCCESS";
    private static final String EVENT_NAME_CHECK_IN_ERROR = "CHECK_IN_ERROR";
    // the delay time to dismiss tooltip
    private static final int DELAY_DISMISS_TOOLTIP = 3000;

    public static final List<String> POSITION_ID_ARRAY = Arrays.asList("634391", "623388");
    /**
     * Duration in milliseconds given to all three fold and unfold animators.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Height in dp the head layout shrinks to when folded; it is converted with dp2px before use,
     * so at density 3.0 it becomes 204 px.
     */
    private static final int HEAD_LAYOUT_MIN_HEIGHT = 68;
    /**
     * Subtracted, in dp, from the content layout's measured height to get the spacer's unfolded
     * height, so the spacer ends slightly above the content's bottom edge.
     */
    private static final int FOOT_LAYOUT_OFFSET = 20;
    /**
     * Spacer height in dp while folded; the collapse animation shrinks the spacer to this value
     * and the expand animation grows it back from it.
     */
    private static final int EMPTY_LAYOUT_MIN_HEIGHT = 2;

    private AgreementConfig agreementConfig;
    private CheckInConfig checkInConfig;
    /**
     * True while the content area is folded; the foot click flips it, shouldCollapseContentLayout
     * sets it, and handleCheckInClick clears it before checking in.
     */
    private boolean isFold = false;
    private LinearLayout vTaskContainer;
    private TextView vBtnCheckIn;
    private ProgressBar checkInPb;
    private CheckBox vRadio;
    private String positionId;
    private PromoView vPromoView;
    private SpmData spmData;
    private JSONObject spmExtInfo;
    private String chInfo;
    private LinearLayout agreementLayout;
    private JSONObject extParams;
    private View tooltipLayout;
    /**
     * mHandler and mRunnable only serve the auto-hide of the inline tooltip; showTooltip schedules
     * the runnable DELAY_DISMISS_TOOLTIP ms ahead.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tooltipLayout.setVisibility(GONE);
        }
    };
    private View emptyLayout;
    /**
     * Unfolded spacer height in pixels, written only by updateEmptyLayoutHeight's posted runnable;
     * it stays 0 until that runnable has run, and both fold animations use it as an end point.
     */
    private int emptyLayoutHeight;
    private View headLayout;
    private View contentLayout;
    private ImageView foldIv;
    private TextView foldTv;
    /**
     * Defers work to a later main-thread message, so measured heights are read after the current
     * render calls have returned rather than in the middle of them.
     */
    private final Handler mainHandler = new Handler();
    private View notificationView;
    private View taskRuleView;
    private ImageView headIv;
    /**
     * Head height in pixels captured just before folding, either by the collapse animation or by
     * shouldCollapseContentLayout; expandContentLayout animates back to it.
     */
    private int headLayoutHeight;
    private TextView rulesTv;
    /**
     * Owns the check-in, sign and notification requests and the spm click and exposure logging for
     * this view.
     */
    private final CheckInViewModel viewModel = new CheckInViewModel();

    /**
     * Callback carrying the signed state; after a successful check-in the code calls
     * onChange(true) on the listener it gets from the PromoView.
     */
    public interface StatusChangeListener {
        void onChange(boolean isSigned);
    }

    public CheckInViewFold(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated with attachToRoot true so its children are this view's descendants,
     * which initView's findViewById calls need; initView must therefore come after the inflate.
     */
    public CheckInViewFold(Context context, AttributeSet attrs) {
        super(context, attrs);
        // get the layout and add it to view
        LayoutInflater.from(context).inflate(R.layout.view_check_in_fold, this, true);
        initView();
        setTag(R.id.instance_name, "APLUS_REWARDS");
        ViewUtils.applyDefaultFont(this);
    }

    /**
     * Attaches a click handler that starts MarketingRemoteDebugManager's debug session for the
     * clicked view; initView puts it on the agreement strip and the end-days text.
     */
    private void addListenerToRbTextTv(View tv) {
        tv.setOnClickListener(v -> MarketingRemoteDebugManager.getInstance()
                .startDebug(v));
    }

    /**
     * Builds the agreement text in two passes: the first joins every non-empty link text with two
     * spaces, and the second puts a clickable span over each item that has both a link and a text.
     * For ["Terms", "Privacy"] the text is "Terms  Privacy", with spans at 0–5 and 7–14. The
     * separator is added only when the index is above 0, so an empty first item makes the second
     * item start with two spaces.
     */
    private SpannableString createAgreementSpannableString(List<AgreementUnsignedConfig.LinkItem> linkContent) {
        StringBuilder textBuilder = new StringBuilder();
        for (int i = 0; i < linkContent.size(); i++) {
            String linkText = linkContent.get(i).text;
            if (!TextUtils.isEmpty(linkText)) {
                if (i > 0) {
                    textBuilder.append("  ");
                }
                textBuilder.append(linkText);
            }
        }
        String text = textBuilder.toString();
        SpannableString spannableAgreementText = new SpannableString(text);
        for (int i = 0; i < linkContent.size(); i++) {
            String link = linkContent.get(i).link;
            String linkText = linkContent.get(i).text;
            if (!TextUtils.isEmpty(link) && !TextUtils.isEmpty(linkText)) {
                // indexOf finds the first occurrence, so two items with the same text, or one
                // whose text appears inside an earlier one, both get their span on that first
                // occurrence.
                int linkTextStart = text.indexOf(linkText);
                int linkTextEnd = linkTextStart + linkText.length();
                // Clicking a span opens its link through the ext service provider and logs an
                // AgreementLink click.
                ClickableSpan linkClickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // open link
                        MarketingExtServiceProvider.getInstance().openWithUrl(getContext(), link);
                        viewModel.spmClick("AgreementLink", spmData, positionId, checkInConfig);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Links default to this blue unless contentConfig gives a highlight
                        // colour; Color.parseColor throws IllegalArgumentException for a value it
                        // cannot parse.
                        String textHighlightColor = "#1677FF";
                        if (checkInConfig.contentConfig != null && !TextUtils.isEmpty(checkInConfig.contentConfig.textHighlightColor)) {
                            textHighlightColor = checkInConfig.contentConfig.textHighlightColor;
                        }
                        ds.setColor(Color.parseColor(textHighlightColor));
                        ds.setUnderlineText(true); // set link text as underline
                    }
                };
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a link outside
                // its span.
                spannableAgreementText.setSpan(linkClickSpan, linkTextStart, linkTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableAgreementText;
    }

    /**
     * Greys out and disables the notification switch while its toggle request is in flight, so it
     * cannot be tapped again; enableNotificationView below undoes this in both callbacks.
     */
    private void disableNotificationView(View notificationView) {
        notificationView.setEnabled(false);
        notificationView.setAlpha(0.5f);
    }

    /**
     * Reverses showLoadingInCheckInBtn: it re-enables the button, sets its text and hides the
     * spinner.
     */
    private void dismissLoadingInCheckInBtn(String text) {
        vBtnCheckIn.setEnabled(true);
        vBtnCheckIn.setText(text);
        checkInPb.setVisibility(GONE);
    }

    private void enableNotificationView(View notificationView) {
        notificationView.setAlpha(1f);
        notificationView.setEnabled(true);
    }

    /**
     * doing the check in operation
     */
    private void executeCheckIn() {
        // Uses the count of days already checked in as an index into taskList, so with 2 days done
        // it reads the third task's prize; signInRoundVO must be non-null and the count must be
        // below the task list size.
        Prize prize = checkInConfig.taskList.get(checkInConfig.signInRoundVO.userSignInTotalDays).prize;
        // A prize that needs authorization stops the flow here: the authorize modal opens, the
        // button returns to its not-signed text and no check-in request is sent.
        if (prize != null && prize.needAuth) {
            // Non Authorized user shows the authorize model
            showAuthorizeModal();
            dismissLoadingInCheckInBtn(getResources().getString(R.string.checkBtnNotSignedText));
            return;
        }
        viewModel.handleCheckIn(checkInConfig, chInfo, spmData, TEMPLATE_CODE, new CheckInViewModel.CheckInCallback() {
            @Override
            public void onFailure(Exception exception) {
                dismissLoadingInCheckInBtn(getResources().getString(R.string.checkBtnNotSignedText));
                handleCheckInFailed(null, exception);
            }

            @Override
            public void onSuccess(CheckInResult checkInResult) {
                // Empty text only clears the spinner; renderCheckInBtn just below sets the real
                // label and background.
                dismissLoadingInCheckInBtn("");
                if (checkInResult == null || !checkInResult.success) {
                    handleCheckInFailed(checkInResult, null);
                } else {
                    handleCheckInSuccess(checkInResult);
                    viewModel.spmClick("CheckInSuccess", spmData, positionId, checkInConfig);
                }
                // Despite its name, this flag only means the request succeeded; it is passed as
                // the disabled flag so the button switches to its claimed state, and it also
                // triggers the status listener.
                boolean isFinishAllCheckIn = (checkInResult != null && checkInResult.success);
                renderCheckInBtn(checkInConfig.checkInBtnConfigConfig, isFinishAllCheckIn);
                if (isFinishAllCheckIn && vPromoView.getCheckInStatusChangeListener() != null) {
                    vPromoView.getCheckInStatusChangeListener().onChange(true);
                }
            }
        });
    }

    /**
     * Called when user click the check in button
     * Note: 1. isSigned = false (Not active member): RPC sign request + Check in
     * 2. isSigned = true (Active member): Check in
     */
    private void handleCheckInClick() {
        // && binds tighter than ||, so the flow goes ahead when the signature type is non-empty
        // and not "selectable" (for example "defaultChecked" or "hidden"), when the checkbox is
        // ticked, or when the user is already signed. With type "selectable", an unticked box and
        // no signature, the agreement tooltip shows instead; an empty type behaves the same way.
        boolean isCheckboxChecked = vRadio.isChecked();
        if (!TextUtils.isEmpty(getSignatureType()) && !TextUtils.equals("selectable", getSignatureType()) || isCheckboxChecked || viewModel.isSigned()) {
            showLoadingInCheckInBtn("");
            // A check-in started while folded unfolds the content first, so the day progress and
            // any prize modal are shown against the expanded block.
            if (isFold) {
                isFold = false;
                handleFoldExpandView();
            }
            // Signed users go straight to check-in; others first sign the agreement, and the
            // check-in runs only from the sign success callback.
            if (viewModel.isSigned()) {
                executeCheckIn();
            } else {
                viewModel.handleSign(new CheckInViewModel.SignCallback() {
                    @Override
                    public void onFailure(Exception exception) {
                        LogliteUtils.reportError("SIGN_AGREEMENT_ERROR", exception.getMessage());
                        String errMsg = getResources().getString(R.string.signAgreementFail);
                        // Only a RuntimeException with a non-empty message replaces the default
                        // sign-failure text shown in the toast.
                        if (exception instanceof RuntimeException) {
                            String message = exception.getMessage();
                            if (!TextUtils.isEmpty(message)) {
                                errMsg = message;
                            }
                        }
                        vPromoView.showToast(errMsg);
                        dismissLoadingInCheckInBtn(getResources().getString(R.string.checkBtnNotSignedText));
                    }

                    @Override
                    public void onSuccess(UserSignAgreementResult agreementResult) {
                        LogliteUtils.reportEvent("SIGN_AGREEMENT_SUCCESS");
                        RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
                        // A missing user info after a successful sign is treated like a failed
                        // sign: toast, button reset, and no check-in.
                        if (userInfo == null) {
                            String errMsg = getResources().getString(R.string.signAgreementFail);
                            vPromoView.showToast(errMsg);
                            dismissLoadingInCheckInBtn(getResources().getString(R.string.checkBtnNotSignedText));
                            return;
                        }
                        // Sets apMemberSigned on the user info returned by the manager;
                        // renderNotificationView reads this same flag to decide whether the switch
                        // shows.
                        userInfo.apMemberSigned = true;
                        //check in
                        agreementLayout.setVisibility(GONE);
                        updateEmptyLayoutHeight();
                        executeCheckIn();
                        viewModel.spmClick("SignAgreementSuccess", spmData, positionId, checkInConfig);
                    }
                });
            }
        } else {
            // show agreement tooltip
            showAgreementTooltip();
        }
    }

    /**
     * Shows the server's errorMessage when present, otherwise the default failure text, then logs
     * the exception message if there is one, or the shown text if not. The raw response is added
     * as JSON only when a result exists, and the block is refetched so the view matches the
     * server.
     */
    private void handleCheckInFailed(CheckInResult result, Exception e) {
        String errMessage = getResources().getString(R.string.defaultFailedTip);

        if (result != null && !TextUtils.isEmpty(result.errorMessage)) {
            errMessage = result.errorMessage;
        }
        vPromoView.showToast(errMessage);
        Map<String, String> kvMap = new HashMap<String, String>();
        if (result != null) {
            kvMap.put("response", JSON.toJSONString(result));
        }
        LogliteUtils.reportError(EVENT_NAME_CHECK_IN_ERROR, e != null ? e.getMessage() : errMessage, kvMap);
        fetchAndUpdateBlock();
    }

    private void handleCheckInSuccess(CheckInResult result) {
        // checkInConfig has not been refetched yet, so this index still points at the task that
        // was just checked in.
        Prize prize = checkInConfig.taskList.get(checkInConfig.signInRoundVO.userSignInTotalDays).prize;

        // A prize modal opens only when the task has a prize and exactly one prize result came
        // back; with zero or several results a toast is shown and the block refreshes at once. In
        // the modal case the refresh waits for the modal's onClose.
        if (prize != null && result.prizes != null && result.prizes.size() == 1) {// has prize after check in
            showPrizeModal(prize, result.prizes.get(0));
        } else {// no prize after check in
            vPromoView.showToast(getContext().getResources().getString(R.string.checkSuccess));
            fetchAndUpdateBlock();
        }
        LogliteUtils.reportEvent(EVENT_NAME_CHECK_IN_SUCCESS);
    }

    /**
     * Reads isFold after the caller has already flipped it: true runs the collapse animation,
     * false the expand.
     */
    private void handleFoldExpandView() {
        handleFoldTvStatus();
        if (isFold) {
            collapseContentLayout();
        } else {
            // 展开
            expandContentLayout();
        }
    }

    private void handleFoldTvStatus() {
        // A folded view shows the expand label and its icon, an unfolded view the fold label and
        // the other icon.
        ImageLoader.getInstance().loadImage(
                isFold ? "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/953eb952-7613-4e4a-b698-05869161ceb3.png" :
                        "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/9d6f42dd-6479-4d59-b599-f19e2ba66705.png"
                , foldIv, null);
        foldTv.setText(isFold ? getResources().getString(R.string.checkExpandBtnText) : getResources().getString(R.string.checkFoldBtnText));
    }

    /**
     * Looks up each child the class keeps and wires the foot layout as the fold toggle; it runs
     * once from the constructor, before any data exists.
     */
    private void initView() {
        vRadio = findViewById(R.id.checkbox);
        emptyLayout = findViewById(R.id.emptyLayout);
        tooltipLayout = findViewById(R.id.tooltipLayout);
        headLayout = findViewById(R.id.headLayout);
        agreementLayout = findViewById(R.id.agreementLayout);
        vTaskContainer = findViewById(R.id.taskContainer);
        vBtnCheckIn = findViewById(R.id.btnCheckIn);
        checkInPb = findViewById(R.id.checkInPb);

        foldIv = findViewById(R.id.foldIv);
        // Loads the same icon handleFoldTvStatus uses when isFold is false, which matches the
        // initial unfolded state.
        ImageLoader.getInstance().loadImage("https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/9d6f42dd-6479-4d59-b599-f19e2ba66705.png",
                foldIv, null);
        contentLayout = findViewById(R.id.contentLayout);
        rulesTv = findViewById(R.id.rulesTv);
        notificationView = findViewById(R.id.notificationView);
        taskRuleView = findViewById(R.id.taskRuleView);
        headIv = findViewById(R.id.headIv);
        View footLayout = findViewById(R.id.footLayout);

        foldTv = findViewById(R.id.foldTv);
        // The foot layout is the only user control for folding; each tap flips isFold and animates
        // to the new state.
        footLayout.setOnClickListener((view) -> {
            isFold = !isFold;
            handleFoldExpandView();
        });
        // Applies the configured corner radius to the foot background only when
        // LoadAssetsConfigManager has a layer model.
        LocalConfigModel.LayerModel layerModel = LoadAssetsConfigManager.getInstance().getLayerModel();
        if (layerModel != null) {
            UiUtils.setCornerRadius(footLayout, R.drawable.bg_checkin_fold_foot, layerModel.cornerRadius);
        }
        addListenerToRbTextTv(agreementLayout);
        addListenerToRbTextTv(findViewById(R.id.endDaysTv));
    }

    /**
     * already checked in today or all days finished
     */
    private boolean isCannotSigned() {
        // Precedence makes this (a round exists and today is signed) OR all days are done, so a
        // null signInRoundVO still reaches isFinishAllCheckIn, which also checks it for null.
        return checkInConfig.signInRoundVO != null && checkInConfig.signInRoundVO.hasTodaySignIn || isFinishAllCheckIn();

    }

    /**
     * check in all days
     */
    private boolean isFinishAllCheckIn() {
        // Uses ==, so with 7 required days it is true only at exactly 7 done; a null round counts
        // as not finished.
        return checkInConfig.signInRoundVO != null && checkInConfig.signInRoundVO.roundRequireSignInDays == checkInConfig.signInRoundVO.userSignInTotalDays;

    }


    /**
     * Redirect mode needs both a selected URL and a redirection image; if either is missing, the
     * disabled button falls back to the claimed or disabled look.
     */
    private boolean isRedirection() {
        return checkInConfig.checkInBtnConfigConfig != null && !TextUtils.isEmpty(checkInConfig.checkInBtnConfigConfig.selectedUrl) &&
                !TextUtils.isEmpty(checkInConfig.checkInBtnConfigConfig.backgroundRedirectionImage);
    }

    /**
     * Render the task view
     */
    private void rendTaskView() {
        // The local isFinishAllCheckIn here holds isCannotSigned, meaning today is done or all
        // days are done, and no task is highlighted in that case.
        setCustomToContentLayout();
        boolean isFinishAllCheckIn = isCannotSigned();
        boolean hasSetTodayCheckBackground = false;
        List<TaskViewFold> taskViewList = new ArrayList<>();
        boolean hasPrizeName = false;
        int index = 0;
        // Each task view gets weight 1 and width 0 so all days share the row equally. Only the
        // first task that is not checked in is highlighted as today: with tasks [done, done, open,
        // open] and today not yet signed, index 2 is highlighted and index 3 is not.
        for (Task task : checkInConfig.taskList) {
            TaskViewFold taskViewFold = new TaskViewFold(getContext());
            taskViewList.add(taskViewFold);
            vTaskContainer.addView(taskViewFold);
            // The cast works because addView without explicit params gives the child the
            // LinearLayout's default params.
            LinearLayout.LayoutParams vParams = (LinearLayout.LayoutParams) taskViewFold.getLayoutParams();
            vParams.weight = 1f;
            vParams.width = 0;
            taskViewFold.setLayoutParams(vParams);
            if (isFinishAllCheckIn || task.isCheckIn() || hasSetTodayCheckBackground) {
                taskViewFold.render(task, index, false, checkInConfig.contentConfig);
            } else {
                taskViewFold.render(task, index, true, checkInConfig.contentConfig);
                hasSetTodayCheckBackground = true;
            }
            index++;
            Prize prize = task.prize;
            if (prize != null && !TextUtils.isEmpty(prize.prizeName)) {
                hasPrizeName = true;
            }
        }
        // Prize names are kept only if at least one task's prize has a name; otherwise the name
        // line is hidden on every task so the row stays aligned.
        if (!hasPrizeName) {
            for (TaskViewFold taskViewFold : taskViewList) {
                taskViewFold.hidePrizeName();
            }
        }
    }

    /**
     * Render block view by block data
     */
    private void renderBlock(JSONObject blockData) throws RenderException {
        // Clears the task row first, because fetchAndUpdateBlock renders again into the same view
        // and would otherwise append a second set of days.
        vTaskContainer.removeAllViews();
        checkInConfig = new CheckInConfig(blockData);
        if (checkInConfig.taskList.isEmpty()) {
            throw new RenderException("render block error", "Check in block invalid: task list is empty");
        }
        SignInRoundVO signInRoundVO = checkInConfig.signInRoundVO;
        // signInRoundVO is dereferenced without a null check, so the block data must contain a
        // round. The disabled flag computed here is captured by the click listener below, and each
        // re-render installs a new listener with a fresh value.
        boolean isFinishAllCheckIn = signInRoundVO.roundRequireSignInDays == signInRoundVO.userSignInTotalDays;
        boolean isDisabledCheckIn = signInRoundVO.hasTodaySignIn || isFinishAllCheckIn;
        // Header, button, tasks, notification and rules must run in this order: renderRuleView
        // re-anchors the rules link depending on whether renderNotificationView hid the switch.
        renderHeaderView();
        renderCheckInBtn(checkInConfig.checkInBtnConfigConfig, isDisabledCheckIn);
        rendTaskView();
        renderNotificationView();
        renderRuleView();

        // The inline tooltip shows only when today can still be signed, the reminder is not
        // disabled with "true", and collapsedBeforeCheckIn is exactly "false"; a missing flag
        // shows no tooltip.
        if (!isDisabledCheckIn && !TextUtils.equals("true", checkInConfig.isUncheckInReminderDisabled) && TextUtils.equals("false", checkInConfig.isCollapsedBeforeCheckIn)) {
            // not checked in and not disabled show undisabled marketing-check tips
            showTooltip();
        }


        viewModel.spmExpo("CheckInButton", spmData, positionId, checkInConfig);
        // An empty element name logs the block's own exposure next to the button's.
        viewModel.spmExpo("", spmData, positionId, checkInConfig);

        vBtnCheckIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.spmClick("CheckInButton", spmData, positionId, checkInConfig);
                // The button works normally when the user is signed, the signature type is not
                // "hidden", or no unsigned agreement config exists. Only an unsigned user with
                // type "hidden" and a full config takes the else branch, which opens the sign link
                // instead of checking in.
                if (viewModel.isSigned() || !TextUtils.equals("hidden", getSignatureType()) || agreementConfig == null || agreementConfig.spaceProperties == null || agreementConfig.spaceProperties.unsigned == null) {
                    // When checking in is disabled, a tap only opens the selected URL in redirect
                    // mode; otherwise it does nothing.
                    if (!isDisabledCheckIn) {
                        handleCheckInClick();
                    } else {
                        if (isRedirection()) {
                            MarketingExtServiceProvider.getInstance().openWithUrl(getContext(), checkInConfig.checkInBtnConfigConfig.selectedUrl);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(agreementConfig.spaceProperties.unsigned.signLink)) {
                        MarketingExtServiceProvider.getInstance().openWithUrl(getContext(), agreementConfig.spaceProperties.unsigned.signLink);
                    }
                }
            }
        });
    }

    /**
     * The second parameter really means "disabled"; callers pass true when today is done, all days
     * are done, or a check-in has just succeeded. Enabling first undoes a disabled state from an
     * earlier render.
     */
    private void renderCheckInBtn(CheckInBtnConfigConfig checkInBtnConfigConfig, boolean isFinishAllCheckIn) {
        vBtnCheckIn.setEnabled(true);
        String textColor = "#000000";
        String textColorDisEnabled = "#000000";
        if (checkInBtnConfigConfig != null) {
            textColor = !TextUtils.isEmpty(checkInBtnConfigConfig.textColor) ? checkInBtnConfigConfig.textColor : "#000000";
            textColorDisEnabled = !TextUtils.isEmpty(checkInBtnConfigConfig.textColorDisEnabled) ? checkInBtnConfigConfig.textColorDisEnabled : "#000000";
        }
        // The spinner is tinted with the normal text colour, so it matches the label it
        // temporarily replaces.
        checkInPb.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(textColor)));
        // set default check in button background and test text info
        UiUtils.setTexViewTextColor(vBtnCheckIn, isFinishAllCheckIn ? textColorDisEnabled : textColor);
        // There are three disabled looks: redirect mode shows its image with no text and stays
        // enabled so taps can redirect; a configured disabled image disables the button; otherwise
        // the default image shows the claimed text and the button stays enabled but ignores taps.
        if (isFinishAllCheckIn) {
            String texText = getResources().getString(R.string.checkBtnClaimedText);
            String backgroundRedirection = "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/42ff907c-5d32-40fe-b9a3-fbf3dd08113e.png";
            if (isRedirection()) {
                backgroundRedirection = checkInBtnConfigConfig.backgroundRedirectionImage;
                texText = "";
            } else {
                if (checkInBtnConfigConfig != null && !TextUtils.isEmpty(checkInBtnConfigConfig.backgroundImageDisEnabled)) {
                    backgroundRedirection = checkInBtnConfigConfig.backgroundImageDisEnabled;
                    vBtnCheckIn.setEnabled(false);

                }
            }
            vBtnCheckIn.setText(texText);
            ViewUtils.applyBackground(vBtnCheckIn, backgroundRedirection, null);
        } else {
            // The normal state uses the configured normal image when it is non-empty, otherwise
            // the built-in default, with the not-signed label.
            String backgroundNormal = "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/3dd754e4-1ad0-4bf5-a9c7-1101c74c997f.png";
            if (checkInBtnConfigConfig != null && !TextUtils.isEmpty(checkInBtnConfigConfig.backgroundImageNormal)) {
                backgroundNormal = checkInBtnConfigConfig.backgroundImageNormal;

            }
            vBtnCheckIn.setText(getResources().getString(R.string.checkBtnNotSignedText));
            ViewUtils.applyBackground(vBtnCheckIn, backgroundNormal, null);
        }
    }

    /**
     * Starts every render from the in-progress header, e.g. " 3/7" plus " days". It then overrides
     * the header for two cases: all days done shows the last task's prize, and today done shows
     * the latest checked-in day's prize.
     */
    private void renderHeaderView() {

        SignInRoundVO signInRoundVO = checkInConfig.signInRoundVO;
        CampaignConfig campaignConfig = checkInConfig.campaignConfig;
        boolean isFinishAllCheckIn = isFinishAllCheckIn();
        boolean isFinishTodayCheckIn = isCannotSigned();
        TextView vTitle = findViewById(R.id.title);
        vTitle.setText(campaignConfig.title);
        ViewUtils.applyFont(vTitle, "bold");
        TextView vSubTitle = findViewById(R.id.subTitle);
        TextView vSubTitleDayNumber = findViewById(R.id.subTitleDayNumber);
        TextView vSubTitleDay = findViewById(R.id.subTitleDay);
        vSubTitle.setText(getResources().getString(R.string.checkHeaderClaimSubText));
        vSubTitleDayNumber.setVisibility(VISIBLE);
        vSubTitleDayNumber.setText(" " + signInRoundVO.userSignInTotalDays + "/" + signInRoundVO.roundRequireSignInDays);
        ViewUtils.applyFont(vSubTitleDayNumber, "bold");
        vSubTitleDay.setVisibility(VISIBLE);
        vSubTitleDay.setText(" " + getResources().getString(R.string.checkDays));
        if (isFinishAllCheckIn) {// finish all check in
            // When all days are done, the title names the last task's prize; without a prize the
            // in-progress title and counter stay.
            Task taskItem = checkInConfig.taskList.get(checkInConfig.taskList.size() - 1);
            Prize prize = taskItem.prize;
            if (prize != null) {
                vTitle.setText(getResources().getString(R.string.checkHeaderClaimedTitleText, prize.name));
                vSubTitle.setText(getResources().getString(R.string.checkHeaderDoneSubText));
                vSubTitleDayNumber.setVisibility(GONE);
                vSubTitleDay.setVisibility(GONE);
            }
        } else if (isFinishTodayCheckIn) {// today finish check in
            // Searches backwards for the most recent checked-in task. The subtitle and hidden
            // counter apply whenever one is found, but the title changes only if its prize has a
            // non-empty name.
            for (int i = checkInConfig.taskList.size() - 1; i >= 0; i--) {
                if (checkInConfig.taskList.get(i).isCheckIn()) {
                    Prize prize = checkInConfig.taskList.get(i).prize;
                    vSubTitle.setText(getResources().getString(R.string.checkHeaderClaimedSubText) + " 😉");
                    vSubTitleDayNumber.setVisibility(GONE);
                    vSubTitleDay.setVisibility(GONE);
                    if (prize != null && !TextUtils.isEmpty(prize.name)) {
                        vTitle.setText(getResources().getString(R.string.checkHeaderClaimedTitleText, prize.name));
                        vSubTitleDayNumber.setVisibility(GONE);
                        vSubTitleDay.setVisibility(GONE);
                    }
                    break;
                }
            }
        }
        // isFinishTodayCheckIn here is isCannotSigned, so the disabled title image is used once
        // today is done or all days are done.
        setHeaderConfigToView(checkInConfig.headerConfig, vTitle, vSubTitle, vSubTitleDayNumber, vSubTitleDay, isFinishTodayCheckIn);
    }

    private void renderNotificationView() {
        RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
        // The switch shows only for a signed user with a known profile and a non-empty
        // notificationSwitchVisible other than "false".
        if (userInfo == null || !userInfo.apMemberSigned || TextUtils.isEmpty(checkInConfig.notificationSwitchVisible) || "false".equals(checkInConfig.notificationSwitchVisible)) {
            notificationView.setVisibility(GONE);
            return;
        }
        notificationView.setVisibility(VISIBLE);
        ImageView notificationIv = findViewById(R.id.notificationIv);
        // isEnabled is read once per render and captured by the click listener, so each click
        // requests the opposite of the state at render time.
        boolean isEnabled = checkInConfig.signInRoundVO.checkInNotification;
        String imageUrl = isEnabled ? "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/a874d56b-3385-4607-8025-58e0859cbf67.png" :
                "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/da38a64d-ff83-49f9-bce7-5d1545c74df2.png";
        ImageLoader.getInstance().loadImage(imageUrl, notificationIv, null);
        notificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.spmClick("NotificationButton", spmData, positionId, checkInConfig);
                // to disable ui
                disableNotificationView(notificationView);
                // send the handle switch request
                viewModel.handleEnableNotification(!isEnabled, new CheckInViewModel.EnableCheckInNotificationCallback() {
                    @Override
                    public void onFailure(Exception exception) {
                        enableNotificationView(notificationView);
                        String errMsg = getResources().getString(R.string.defaultFailedTip);
                        // A message containing the interceptor text falls back to the default
                        // failure text; any other non-empty message is shown as it is.
                        if (exception != null && !TextUtils.isEmpty(exception.getMessage()) && !exception.getMessage().contains("RPCException: [20] : Rpc request be intercepted in onBeforeSend()!")) {
                            errMsg = exception.getMessage();
                        }
                        vPromoView.showToast(errMsg);
                        // change the icon status
                        setNotificationIv(notificationIv, isEnabled);
                    }

                    @Override
                    public void onSuccess(CheckInNotificationQueryResult checkInNotificationResult) {
                        enableNotificationView(notificationView);

                        // change the icon status
                        setNotificationIv(notificationIv, !isEnabled);
                    }
                });
            }
        });
        TextView vTv = findViewById(R.id.notificationTv);
        if (checkInConfig.contentConfig != null && !TextUtils.isEmpty(checkInConfig.contentConfig.subTitleColor)) {
            vTv.setTextColor(Color.parseColor(checkInConfig.contentConfig.subTitleColor));
        }
        viewModel.spmExpo("NotificationButton", spmData, positionId, checkInConfig);
    }

    private void renderRuleView() {
        rulesTv.setText(R.string.checkInRulesText);
        TextView settlementTv = findViewById(R.id.endDaysTv);
        // Builds the end-of-round line as the rule text, the roundLeftDays count and the days
        // label, e.g. "… 5 days".
        settlementTv.setText(getResources().getString(R.string.checkTaskRuleGojek) + " " + checkInConfig.signInRoundVO.roundLeftDays + " " + getResources().getString(R.string.checkDays));
        settlementTv.setVisibility(VISIBLE);
        if (checkInConfig.contentConfig != null && !TextUtils.isEmpty(checkInConfig.contentConfig.subTitleColor)) {
            settlementTv.setTextColor(Color.parseColor(checkInConfig.contentConfig.subTitleColor));
        }
        // The rules link shows only when campaignConfig.rules is non-empty, and that value is also
        // the URL it opens.
        taskRuleView.setVisibility(TextUtils.isEmpty(checkInConfig.campaignConfig.rules) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(checkInConfig.campaignConfig.rules)) {
            ImageView taskRuleIv = findViewById(R.id.taskRuleIv);
            ImageLoader.getInstance().loadImage("https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/e9d2b3d7-2f80-4a6e-bf15-d91dad45bfd5.png", taskRuleIv, null);

            if (checkInConfig.contentConfig != null && !TextUtils.isEmpty(checkInConfig.contentConfig.textHighlightColor)) {
                rulesTv.setTextColor(Color.parseColor(checkInConfig.contentConfig.textHighlightColor));
                taskRuleIv.setColorFilter(Color.parseColor(checkInConfig.contentConfig.textHighlightColor));
            } else {
                rulesTv.setTextColor(Color.parseColor("#1677FF"));
                taskRuleIv.setColorFilter(Color.parseColor("#1677FF"));
            }
            taskRuleView.setVisibility(VISIBLE);
            taskRuleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context is cast to Activity, so this view must be created with an
                    // Activity context for the rules link to open.
                    MarketingExtServiceProvider.getInstance().openWithUrl((Activity) getContext(), checkInConfig.campaignConfig.rules);
                }
            });
            // With the notification switch hidden, the rules link drops its RIGHT_OF anchor and
            // aligns to the parent's right edge with a 12 dp margin, so it does not sit next to an
            // empty space.
            if (notificationView.getVisibility() == View.GONE) {
                RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) taskRuleView.getLayoutParams();
                detailParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                detailParams.rightMargin = UiUtils.dp2px(getContext(), 12);
                detailParams.removeRule(RelativeLayout.RIGHT_OF);
            }
        }
    }

    private void setCustomToContentLayout() {
        // Applies the configured corner radius to the content background when a layer model
        // exists, then sets the content background colour from contentConfig when one is given.
        LocalConfigModel.LayerModel layerModel = LoadAssetsConfigManager.getInstance().getLayerModel();
        if (layerModel != null) {
            UiUtils.setCornerRadius(contentLayout, R.drawable.bg_checkin_fold_content, layerModel.cornerRadius);
        }
        GradientDrawable gradientDrawable = (GradientDrawable) contentLayout.getResources().getDrawable(R.drawable.bg_checkin_fold_content);
        if (checkInConfig.contentConfig != null && !TextUtils.isEmpty(checkInConfig.contentConfig.backgroundColor)) {
            gradientDrawable.setColor(Color.parseColor(checkInConfig.contentConfig.backgroundColor));
        }
    }

    /**
     * Each built-in image is replaced only by a non-empty config value. Text colours and corner
     * radii are applied only when a head config exists; without one the three default images are
     * still loaded.
     */
    private void setHeaderConfigToView(HeadConfig headConfig, TextView vTitle, TextView vSubTitle, TextView vSubTitleDayNumber, TextView vSubTitleDay, boolean isFinishTodayCheckIn) {
        MarketingRoundedImageView headerView = findViewById(R.id.headBgIv);
        String headBg = "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/5a6b5c9f-f8dc-43be-9729-d20dff942a82.png";
        String headTitleImgNormal = "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/f1685b1d-1f2c-4d47-ac92-554aab892a98.png";
        String headTitleImgDisable = "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/64989b84-a884-45ed-b5bb-f94803fc710c.png";

        if (headConfig != null) {
            if (!TextUtils.isEmpty(headConfig.titleColor)) {
                UiUtils.setTexViewTextColor(vTitle, headConfig.titleColor);
            }
            if (!TextUtils.isEmpty(headConfig.subTitleColor)) {
                UiUtils.setTexViewTextColor(vSubTitle, headConfig.subTitleColor);
                UiUtils.setTexViewTextColor(vSubTitleDayNumber, headConfig.subTitleColor);
                UiUtils.setTexViewTextColor(vSubTitleDay, headConfig.subTitleColor);
            }

            LocalConfigModel.LayerModel layerModel = LoadAssetsConfigManager.getInstance().getLayerModel();
            // The fallback radius is 8 passed through ViewUtils.dpToPx with the context. All
            // eight corner values are set to the same radius.
            int defaultCornerRadius = layerModel != null ? layerModel.cornerRadius : ViewUtils.dpToPx(getContext(), 8);
            headerView.setCorners(new int[]{defaultCornerRadius, defaultCornerRadius, defaultCornerRadius, defaultCornerRadius, defaultCornerRadius, defaultCornerRadius, defaultCornerRadius, defaultCornerRadius});


            if (!TextUtils.isEmpty(headConfig.backgroundImage)) {
                headBg = headConfig.backgroundImage;
            }

            if (!TextUtils.isEmpty(headConfig.titleDisableImage)) {
                headTitleImgDisable = headConfig.titleDisableImage;
            }
            if (!TextUtils.isEmpty(headConfig.titleNormalImage)) {
                headTitleImgNormal = headConfig.titleNormalImage;
            }
        }
        // Once check-in is no longer possible, the disabled title image replaces the normal one.
        headTitleImgNormal = isFinishTodayCheckIn ? headTitleImgDisable : headTitleImgNormal;
        ViewUtils.loadImage(getContext(), headBg, headerView);
        ViewUtils.loadImage(getContext(), headTitleImgNormal, headIv);
    }

    /**
     * Shown when the user taps check-in without agreeing; it points at the agreement checkbox.
     */
    private void showAgreementTooltip() {
        Tooltip tooltip = new Tooltip(getContext());
        tooltip.setMessage(getResources().getString(R.string.agreementTooltip));
        tooltip.show(findViewById(R.id.checkbox));
    }

    /**
     * Opening the wallet authorize modal logs its exposure; closing it refetches the block so a
     * newly granted authorization is reflected.
     */
    private void showAuthorizeModal() {
        vPromoView.showWalletAuthModal(new AuthorizeModalView.AuthorizeViewCallback() {
            @Override
            public void onAuthButtonClick() {
                viewModel.spmExpo("AuthorizeButton", spmData, positionId, checkInConfig);
            }

            @Override
            public void onClose() {
                fetchAndUpdateBlock();
            }
        });
        viewModel.spmExpo("AuthorizeModal", spmData, positionId, checkInConfig);
    }


    /**
     * Disables the button while a request runs so repeated taps cannot start a second sign or
     * check-in.
     */
    private void showLoadingInCheckInBtn(String text) {
        vBtnCheckIn.setEnabled(false);
        vBtnCheckIn.setText(text);
        checkInPb.setVisibility(VISIBLE);
    }

    /**
     * show prize modal
     */
    private void showPrizeModal(Prize prize, CheckInPrizeResultVO resultVo) {
        PrizeModalViewFold prizeModalView = new PrizeModalViewFold(getContext());


        PrizeModalViewFold.PrizeModalConfig modalConfig = new PrizeModalViewFold.PrizeModalConfig();
        // Modal texts and links come from the current config; the rules URL also serves as the
        // risk-reject link.
        modalConfig.headerImg = checkInConfig.campaignConfig.prizeModalHeaderImg;
        modalConfig.awardingTips = checkInConfig.awardingTips;
        modalConfig.awardedTips = checkInConfig.awardedTips;
        modalConfig.riskRejectUrl = checkInConfig.campaignConfig.rules;
        modalConfig.customServiceUrl = checkInConfig.customServiceUrl;
        // Writes the returned asset id and status onto the config's Prize object before rendering,
        // so the modal can show the awarded or failed state.
        prize.assetId = resultVo.awardAssetId;
        prize.status = resultVo.status;
        prizeModalView.render(prize, resultVo.failReason, modalConfig, this, checkInConfig, new PrizeModalViewFold.OnActionListener() {
            @Override
            public void onActionButtonClick() {
                viewModel.spmClick("PrizeButton", spmData, positionId, checkInConfig);
            }

            @Override
            public void onClose() {
                // Closing the prize modal is the only point where the success path refetches the
                // block when a modal was shown.
                fetchAndUpdateBlock();
            }
        });
        viewModel.spmExpo("PrizeModal", spmData, positionId, checkInConfig);
    }

    private void showTooltip() {
        // Schedules the hide before showing the tooltip; a touch can also hide it earlier through
        // dispatchTouchEvent.
        mHandler.postDelayed(mRunnable, DELAY_DISMISS_TOOLTIP);
        TextView tooltipTv = findViewById(R.id.tooltipTv);
        tooltipTv.setText(getResources().getString(R.string.checkBtnToastTips));
        tooltipLayout.setVisibility(VISIBLE);
        ImageView tooltipIv = findViewById(R.id.imageView);
        ImageLoader.getInstance().loadImage("https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/9c6f1f32-6a2b-433a-924f-a165d97ffcad.png",
                tooltipIv, null);
    }

    /**
     * Posted so contentLayout has a measured height when it is read. The unfolded spacer height is
     * that height minus 20 dp: 600 px of content at density 3.0 gives 600 − 60 = 540 px, which is
     * stored for the fold animations.
     */
    private void updateEmptyLayoutHeight() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams emptyLayoutLp = (RelativeLayout.LayoutParams) emptyLayout.getLayoutParams();
                emptyLayoutLp.height = contentLayout.getMeasuredHeight() - UiUtils.dp2px(getContext(), FOOT_LAYOUT_OFFSET);
                emptyLayout.setLayoutParams(emptyLayoutLp);
                emptyLayoutHeight = emptyLayoutLp.height;
            }
        });
    }

    public void collapseContentLayout() {
        // Shrinks the spacer from emptyLayoutHeight to 2 dp and the head from its current measured
        // height to 68 dp, and fades the content from 1 to 0; the three animators go to
        // ValueAnimatorUtils.startAnimator together.
        RelativeLayout.LayoutParams emptyLayoutLp = (RelativeLayout.LayoutParams) emptyLayout.getLayoutParams();
        ValueAnimator emptyHeight = ValueAnimatorUtils.createAnimator(emptyLayoutHeight, UiUtils.dp2px(getContext(), EMPTY_LAYOUT_MIN_HEIGHT), ANIMATION_DURATION);
        emptyHeight.addUpdateListener((animation) -> {
            int tempValue = (int) animation.getAnimatedValue();
            emptyLayoutLp.height = tempValue;
            emptyLayout.setLayoutParams(emptyLayoutLp);
        });
        emptyHeight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The content is set to GONE only after the spacer animation ends, so it stays
                // laid out while it fades.
                contentLayout.setVisibility(GONE);
            }
        });
        // Saves the current head height before shrinking, so expandContentLayout can return the
        // head to this exact size.
        headLayoutHeight = headLayout.getMeasuredHeight();
        RelativeLayout.LayoutParams headLayoutLp = (RelativeLayout.LayoutParams) headLayout.getLayoutParams();
        ValueAnimator headHeight = ValueAnimatorUtils.createAnimator(headLayoutHeight, UiUtils.dp2px(getContext(), HEAD_LAYOUT_MIN_HEIGHT), ANIMATION_DURATION);
        headHeight.addUpdateListener((animation) -> {
            int tempValue = (int) animation.getAnimatedValue();
            headLayoutLp.height = tempValue;
            headLayout.setLayoutParams(headLayoutLp);
        });
        ValueAnimator contentAlpha = ValueAnimatorUtils.createAnimator(1f, 0f, ANIMATION_DURATION);
        contentAlpha.addUpdateListener((animation) -> {
            float tempValue = (float) animation.getAnimatedValue();
            contentLayout.setAlpha(tempValue);
        });
        ValueAnimatorUtils.startAnimator(headHeight, contentAlpha, emptyHeight);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 拦截点击事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN && tooltipLayout.getVisibility() == VISIBLE) {
            tooltipLayout.setVisibility(GONE);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Mirrors collapseContentLayout. The content is made visible before animating so its fade-in
     * shows, and the spacer and head grow back to the stored emptyLayoutHeight and
     * headLayoutHeight.
     */
    public void expandContentLayout() {
        RelativeLayout.LayoutParams emptyLayoutLp = (RelativeLayout.LayoutParams) emptyLayout.getLayoutParams();
        ValueAnimator emptyHeight = ValueAnimatorUtils.createAnimator(UiUtils.dp2px(getContext(), EMPTY_LAYOUT_MIN_HEIGHT), emptyLayoutHeight, ANIMATION_DURATION);
        emptyHeight.addUpdateListener((animation) -> {
            int tempValue = (int) animation.getAnimatedValue();
            emptyLayoutLp.height = tempValue;
            emptyLayout.setLayoutParams(emptyLayoutLp);
        });
        contentLayout.setVisibility(VISIBLE);

        RelativeLayout.LayoutParams headLayoutLp = (RelativeLayout.LayoutParams) headLayout.getLayoutParams();
        ValueAnimator headHeight = ValueAnimatorUtils.createAnimator(UiUtils.dp2px(getContext(), HEAD_LAYOUT_MIN_HEIGHT), headLayoutHeight, ANIMATION_DURATION);
        headHeight.addUpdateListener((animation) -> {
            int tempValue = (int) animation.getAnimatedValue();
            headLayoutLp.height = tempValue;
            headLayout.setLayoutParams(headLayoutLp);
        });
        ValueAnimator contentAlpha = ValueAnimatorUtils.createAnimator(0f, 1f, ANIMATION_DURATION);
        contentAlpha.addUpdateListener((animation) -> {
            float tempValue = (float) animation.getAnimatedValue();
            contentLayout.setAlpha(tempValue);
        });
        ValueAnimatorUtils.startAnimator(headHeight, contentAlpha, emptyHeight);
    }

    /**
     * Fetch the latest block data and update views.
     */
    public void fetchAndUpdateBlock() {
        // forceRefresh asks PromoManager for fresh data, so the view shows the server state after
        // a check-in, sign or modal close.
        PositionRequest positionRequest = new PositionRequest();
        positionRequest.positionId = positionId;
        positionRequest.extParams = extParams;
        positionRequest.forceRefresh = true;
        PromoManager.getInstance().getPosition(positionRequest, new GetPositionCallback() {
            @Override
            public void onDataReturn(PositionData result) {
                try {
                    // Re-renders the block first and the agreement second, because
                    // renderAgreement's fold decision reads the new checkInConfig. The local
                    // extParams parsed from configJson shadows the field, which keeps the value
                    // given to render.
                    renderBlock(result.data);
                    JSONObject extParams = JSON.parseObject(result.configJson);
                    AgreementConfig agreementConfig = TypeUtils.castToJavaBean(extParams.get("signBlockInfo"), AgreementConfig.class);
                    JSONObject spmExtParams = extParams.getJSONObject("spmExtInfo");
                    renderAgreement(agreementConfig, spmExtParams);
                } catch (Exception e) {
                    vPromoView.showToast("Sorry, something wrong happens.");
                    LogUtils.e("IAPPromo", "check-in block update view error: " + e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Folds in two cases, both matched against the string "true": today can no longer be signed
     * and collapsedAfterCheckIn is set, or the user is signed, can still sign, and
     * collapsedBeforeCheckIn is set.
     */
    public boolean isCollapseContentLayout() {
        // 当前已经签到
        if (isCannotSigned() && TextUtils.equals("true", checkInConfig.isCollapsedAfterCheckIn)) {
            return true;
        }
        // 还没签到，已签署协议，签到前折叠
        if (viewModel.isSigned() && !isCannotSigned() && TextUtils.equals("true", checkInConfig.isCollapsedBeforeCheckIn)) {
            return true;
        }
        return false;
    }

    @Override
    public void render(String positionId, JSONObject extParams, JSONObject blockData, PromoView promoView) throws RenderException {
        this.positionId = positionId;
        this.extParams = extParams;
        // chInfo is kept as a string, or null when absent, and sent with each check-in request.
        Object chInfoObj = blockData.get("chInfo");
        this.chInfo = chInfoObj == null ? null : chInfoObj.toString();

        this.spmData = new SpmData(blockData);

        // A missing "success" key is accepted; when present it must cast to true, otherwise, as
        // with null or false, rendering stops with a RenderException.
        if (blockData.containsKey("success")) {
            Boolean result = TypeUtils.castToBoolean(blockData.get("success"));
            if (result == null || !result) {
                throw new RenderException("block data error", "CheckIn block data error");
            }
        }

        // vPromoView is set before renderBlock because the listeners installed there use it for
        // toasts, modals and the status listener.
        this.vPromoView = promoView;
        renderBlock(blockData);
        ViewUtils.applyFont(vBtnCheckIn, "bold");
        // Clears the host PromoView's background so this block's own backgrounds show.
        vPromoView.setBackground(null);
    }

    /**
     * Without spaceProperties the strip is hidden and only the spacer and fold are updated.
     * Otherwise spaceProperties.unsigned is dereferenced directly, so it must be present.
     */
    public void renderAgreement(AgreementConfig agreementConfig, JSONObject spmExtInfo) throws RenderException {
        this.spmExtInfo = spmExtInfo;
        this.agreementConfig = agreementConfig;
        boolean isSigned = viewModel.isSigned();
        AgreementConfig.SpaceProperties spaceProperties = agreementConfig.spaceProperties;
        if (spaceProperties == null) {
            agreementLayout.setVisibility(GONE);
            updateEmptyLayoutHeight();
            shouldCollapseContentLayout();
            return;
        }
        List<AgreementUnsignedConfig.LinkItem> linkContent = spaceProperties.unsigned.linkContent;
        String signatureType = getSignatureType();
        // show the agreement view when not signed, links exist and signature type is not hidden.
        agreementLayout.setVisibility(isSigned || linkContent == null || linkContent.isEmpty() || TextUtils.equals("hidden", signatureType) ? GONE : VISIBLE);
        if (agreementLayout.getVisibility() == VISIBLE) {
            ImageView checkInInfoIv = findViewById(R.id.infoIv);
            TextView agreementText = findViewById(R.id.agreementInfoTv);
            SpannableString spannableAgreementText = createAgreementSpannableString(linkContent);
            agreementText.setText(spannableAgreementText);
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());

            AgreementUnsignedConfig unSignedObj = agreementConfig.spaceProperties.unsigned;
            // "defaultChecked" shows an info icon instead of the checkbox; handleCheckInClick then
            // lets the user through, because that type is non-empty and not "selectable".
            if (TextUtils.equals("defaultChecked", signatureType)) {// default checked
                vRadio.setVisibility(GONE);
                checkInInfoIv.setVisibility(VISIBLE);
                ImageLoader.getInstance().loadImage("https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/ae3b9254-eb28-4407-b6ca-660c20ed17e4.png",
                        checkInInfoIv, null);
            } else {// other signature types
                vRadio.setVisibility(VISIBLE);
                checkInInfoIv.setVisibility(GONE);
                // set checkbox status
                vRadio.setChecked(unSignedObj.defaultChecked != null && unSignedObj.defaultChecked);
                vRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Map<String, String> data = new HashMap<>();
                        data.put("checked", "" + b);
                        viewModel.spmClick("CheckAgreement", spmData, CheckInViewFold.this.spmExtInfo, data);
                    }
                });
            }
        }
        viewModel.spmExpo("", spmData, positionId, checkInConfig);
        // Both calls post to mainHandler, in this order, so the spacer's unfolded height is
        // measured and stored before the fold runnable shrinks it to 2 dp.
        updateEmptyLayoutHeight();
        shouldCollapseContentLayout();
    }

    /**
     * Folds at once without animation. The label and icon change right away, and the layout
     * changes run in a posted runnable. It saves the current head height for a later expand and
     * leaves the content at alpha 0 so the expand fade starts from invisible.
     */
    public void shouldCollapseContentLayout() {
        if (isCollapseContentLayout()) {
            isFold = true;
            handleFoldTvStatus();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams emptyLayoutLp = (RelativeLayout.LayoutParams) emptyLayout.getLayoutParams();
                    emptyLayoutLp.height = UiUtils.dp2px(getContext(), EMPTY_LAYOUT_MIN_HEIGHT);
                    emptyLayout.setLayoutParams(emptyLayoutLp);
                    contentLayout.setVisibility(GONE);

                    headLayoutHeight = headLayout.getMeasuredHeight();
                    RelativeLayout.LayoutParams headLayoutLp = (RelativeLayout.LayoutParams) headLayout.getLayoutParams();
                    headLayoutLp.height = UiUtils.dp2px(getContext(), HEAD_LAYOUT_MIN_HEIGHT);
                    headLayout.setLayoutParams(headLayoutLp);
                    contentLayout.setAlpha(0f);
                }
            });
        }
    }

    /**
     * Chooses the enabled or disabled switch icon, the same pair renderNotificationView uses.
     */
    private void setNotificationIv(ImageView notificationIv, boolean isEnabled) {
        String imageUrl = isEnabled ? "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/a874d56b-3385-4607-8025-58e0859cbf67.png" :
                "https://cdn.marmot-cloud.com/storage/iquic-mng/dev/APLUS_REWARDS/png/da38a64d-ff83-49f9-bce7-5d1545c74df2.png";
        ImageLoader.getInstance().loadImage(imageUrl, notificationIv, null);
    }

    /**
     * Returns "" when any level of the agreement config is missing; handleCheckInClick treats ""
     * like "selectable", requiring a ticked box or an existing signature.
     */
    public String getSignatureType() {
        if (agreementConfig != null && agreementConfig.spaceProperties != null && agreementConfig.spaceProperties.unsigned != null) {
            return agreementConfig.spaceProperties.unsigned.signatureType;
        }
        return "";
    }

}
