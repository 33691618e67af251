/*
 * Shows a styled prize dialog with a configurable rounded background, 3D title text and an
 * image-backed action button. render() first paints the background. It then uses isShowSuccessUi
 * to choose either a success layout (empty, INIT, PROCESS or SUCCESS) or one of three failure
 * layouts, and sets texts, visibility, margins and colours from the popup config. Finally it adds
 * this view to the container with a fade-in. The action button notifies the listener and opens the
 * URL only for non-cashback prizes that have one; in every other case it closes. Closing removes
 * the view from its parent and calls onClose.
 */
package com.iap.ac.android.marketing.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.ui.checkIn.MarketingRoundedImageView;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.Prize;
import com.iap.ac.android.marketing.ui.checkIn.model.PrizePopupConfigConfig;
import com.iap.ac.android.marketing.ui.utils.RewardsUrlUtils;
import com.iap.ac.android.marketing.ui.utils.UiUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.ViewUtils;

public class PrizeModalViewFold extends FrameLayout {
    private static final String STATUS_INIT = "INIT";
    private static final String STATUS_PROCESS = "PROCESS";
    private static final String STATUS_SUCCESS = "SUCCESS";
    private static final String FAIL_REASON_TOTAL_BUDGET_NOT_ENOUGH = "TOTAL_BUDGET_NOT_ENOUGH";
    private static final String FAIL_REASON_RISK_REJECT = "RISK_REJECT";
    private static final String STATUS_CLOSE="CLOSE";
    /**
     * Rounded image view that holds the popup background; its corner radius is set once in the
     * constructor.
     */
    private final MarketingRoundedImageView roundBackgroundIv;
    /**
     * Title and subtitle are visible only in the success layout; failure layouts hide both.
     */
    private final ThreeDTextView titleTv;
    private final ThreeDTextView subTitleTv;
    private final TextView tipsTv;
    private final TextView awardedTipsTv;
    private ImageView closeIv;
    private RelativeLayout contentLayout;

    /**
     * A config type of this class, distinct from PrizeModalView's though with the same fields.
     * awardedTips is used for SUCCESS cashback and awardingTips for pending cashback.
     * riskRejectUrl only selects the risk layout and is never opened here.
     */
    public static final class PrizeModalConfig {
        public String headerImg;
        public String awardingTips;
        public String customServiceUrl;
        public String awardedTips;
        public String riskRejectUrl;
    }

    public interface OnActionListener {
        void onActionButtonClick();

        void onClose();
    }

    private OnActionListener onActionListener;

    public PrizeModalViewFold(Context context) {
        this(context, null);
    }

    public PrizeModalViewFold(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_prize_fold, this, true);
        setTag(R.id.instance_name, "APLUS_REWARDS");
        ViewUtils.applyDefaultFont(this);

        roundBackgroundIv = findViewById(R.id.roundBackgroundIv);
        // A missing layer model falls back to the default radius, and the one radius fills all
        // eight corner entries.
        LocalConfigModel.LayerModel layerModel = LoadAssetsConfigManager.getInstance().getLayerModel();
        // The layer config radius is used as it is given; the fallback is 8 converted through
        // ViewUtils.dpToPx with the context.
        int cornerRadius = layerModel != null ? layerModel.cornerRadius : ViewUtils.dpToPx(getContext(), 8);
        roundBackgroundIv.setCorners(new int[]{cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});

        titleTv = findViewById(R.id.titleTv);
        titleTv.setTextSize(UiUtils.dp2px(getContext(), 30));
        subTitleTv = findViewById(R.id.subTitleTv);
        subTitleTv.setTextSize(UiUtils.dp2px(getContext(), 30));
        tipsTv = findViewById(R.id.tipsTv);
        awardedTipsTv = findViewById(R.id.awardedTipsTv);

        contentLayout = findViewById(R.id.contentLayout);
        setClickable(true);
        setFocusable(true);

        closeIv = findViewById(R.id.close);
        ImageLoader.getInstance().loadImage(
            "https://cdn.example/rewards/close-2.png",
                closeIv, null);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.close) {
                    handleCloseClick();
                }
            }
        });
    }

    /**
     * config must be non-null. The default background URL is used unless prizePopupConfigConfig
     * exists and has a non-empty backgroundImage.
     */
    public void renderBackground(CheckInConfig config) {
        String backgroundUrl = "https://cdn.example/rewards/popup-bg.png";
        if (config.prizePopupConfigConfig != null && !TextUtils.isEmpty(config.prizePopupConfigConfig.backgroundImage)) {
            backgroundUrl = config.prizePopupConfigConfig.backgroundImage;
        }
        ImageLoader.getInstance().loadImage(backgroundUrl, roundBackgroundIv, null);
    }

    public void render(final Prize prize, String failReason, final PrizeModalConfig modalConfig,
                       ViewGroup container, final CheckInConfig config, OnActionListener actionListener) {
        renderBackground(config);
        this.onActionListener = actionListener;
        String actionText;
        final String actionURL;
        // Stays null unless a cashback success or a failure layout assigns a tip; that null
        // decides how the tips area is laid out below.
        String tips = null;
        String content;
        // Left empty in failure layouts, so the hidden title views keep whatever text they had.
        String title = "";
        String subTitle = "";

        boolean showSuccess = isShowSuccessUi(prize.status);
        if (showSuccess) {
            title = getResources().getString(R.string.prizeModalViewTitle);
            subTitle = prize.name;
            // With an asset id the target is the voucher page; otherwise it is the reward home.
            // For example, a non-cashback SUCCESS with an empty assetId gets the home URL and the
            // view label.
            if(!TextUtils.isEmpty(prize.assetId)){
                actionURL = RewardsUrlUtils.getRewardsVoucherUrl(config, prize.assetId);
            } else {
                actionURL = RewardsUrlUtils.getRewardHomeUrl(config);
            }
            content = getResources().getString(R.string.prizeModalViewTips);
            // For cashback, SUCCESS shows awardedTips and pending shows awardingTips. Both read
            // modalConfig without a null check, so a cashback prize needs a non-null modalConfig.
            if (prize.isCashback()) {
                if (STATUS_SUCCESS.equals(prize.status)) {
                    tips = modalConfig.awardedTips;
                } else {
                    tips = modalConfig.awardingTips;
                }
            }
            if (prize.isCashback()) {
                actionText = getResources().getString(R.string.checkPrizeBtnSuccessText);
            } else {
                actionText = getResources().getString(R.string.prizeModalViewActionView);
            }
            titleTv.setVisibility(View.VISIBLE);
            subTitleTv.setVisibility(View.VISIBLE);
            tipsTv.setVisibility(View.VISIBLE);
            // Provisional only; the tips check further down sets the final visibility of
            // awardedTipsTv.
            if(TextUtils.isEmpty(tips)) {
                awardedTipsTv.setVisibility(View.INVISIBLE);
            }else {
                awardedTipsTv.setVisibility(View.VISIBLE);
            }
        } else {
            // Failure layouts never get an action URL, so their button always closes. Each failure
            // layout sets its own content text and tip.
            actionURL = null;
            if (STATUS_CLOSE.equals(prize.status) && FAIL_REASON_RISK_REJECT.equals(failReason) && modalConfig != null
                    && !TextUtils.isEmpty(modalConfig.riskRejectUrl)) {
                content = getResources().getString(R.string.checkPrizeRiskTitle);
                tips = getResources().getString(R.string.checkPrizeRiskTips);
                actionText = getResources().getString(R.string.checkPrizeBtnSuccessText);
                titleTv.setVisibility(View.GONE);
                subTitleTv.setVisibility(View.GONE);
                tipsTv.setVisibility(View.VISIBLE);
                awardedTipsTv.setVisibility(View.VISIBLE);
            } else if (STATUS_CLOSE.equals(prize.status) && FAIL_REASON_TOTAL_BUDGET_NOT_ENOUGH.equals(failReason)) {
                content = getResources().getString(R.string.checkPrizeNoStockTitle);
                tips = getResources().getString(R.string.checkPrizeNoStockTips);
                actionText = getResources().getString(R.string.checkPrizeBtnSuccessText);
                titleTv.setVisibility(View.GONE);
                subTitleTv.setVisibility(View.GONE);
                tipsTv.setVisibility(View.VISIBLE);
                awardedTipsTv.setVisibility(View.VISIBLE);
            } else {
                content = getResources().getString(R.string.checkPrizeDefaultTitle);
                tips = getResources().getString(R.string.checkPrizeDefaultTips);
                actionText = getResources().getString(R.string.checkPrizeBtnSuccessText);
                titleTv.setVisibility(View.GONE);
                subTitleTv.setVisibility(View.GONE);
                tipsTv.setVisibility(View.VISIBLE);
                awardedTipsTv.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            subTitleTv.setText(subTitle);
        }

        ViewUtils.applyFont(tipsTv, "bold");
        if (!TextUtils.isEmpty(content)) {
            tipsTv.setText(content);
        }

        // With no tip, the tips line is removed, the content block is centered in its parent and
        // the content's top margin is cleared. This branch can only run in the success layout,
        // because every failure layout sets a tip.
        if (!TextUtils.isEmpty(tips)) {
            awardedTipsTv.setText(tips);
            awardedTipsTv.setVisibility(View.VISIBLE);
        } else {
            awardedTipsTv.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) contentLayout.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
            ((RelativeLayout.LayoutParams) tipsTv.getLayoutParams()).topMargin = 0;
        }

        // This runs after the tips block, so failure layouts end with the 68 dp top margin for the
        // content text.
        if (!isShowSuccessUi(prize.status)) {
            ((RelativeLayout.LayoutParams) tipsTv.getLayoutParams()).topMargin = UiUtils.dp2px(getContext(), 68);
        }

        // Color.parseColor throws IllegalArgumentException on a string it does not recognise, so
        // contentTextColor must be a valid colour such as "#RRGGBB". The same colour tints the
        // close icon.
        if(config.prizePopupConfigConfig != null && !TextUtils.isEmpty(config.prizePopupConfigConfig.contentTextColor)){
            tipsTv.setTextColor(Color.parseColor(config.prizePopupConfigConfig.contentTextColor));
            awardedTipsTv.setTextColor(Color.parseColor(config.prizePopupConfigConfig.contentTextColor));
            closeIv.setColorFilter(Color.parseColor(config.prizePopupConfigConfig.contentTextColor));
        } else {
            // Without a configured colour the close icon is tinted white and the text views keep
            // their layout colours.
            closeIv.setColorFilter(Color.parseColor("#FFFFFF"));
        }


        // The action control is a TextView; renderActionBtn styles it as a button.
        final TextView button = findViewById(R.id.actionTv);

        renderActionBtn(config, button, actionText);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onActionButtonClick();
                }
                // Cashback prizes always close, even though a reward-home URL was computed for
                // them. For example, a SUCCESS cashback prize reaches handleCloseClick on tap.
                if (!prize.isCashback() && actionURL != null) {
                    MarketingExtServiceProvider.getInstance().openWithUrl(getContext(), actionURL);
                    return;
                }
                handleCloseClick();
            }
        });

        // addView requires this view to have no parent, so render can run again only after a close
        // has removed it.
        container.addView(this);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_mask);
        startAnimation(fadeInAnimation);
    }

    /**
     * True for empty, INIT, PROCESS and SUCCESS. Any other status, such as CLOSE or an unknown
     * value like "FAILED", selects a failure layout.
     */
    private boolean isShowSuccessUi(String status) {
        List<String> statusList = Arrays.asList(STATUS_INIT, STATUS_PROCESS);
        return TextUtils.isEmpty(status) || statusList.contains(status) ||
                STATUS_SUCCESS.equals(status);
    }

    /**
     * The text colour changes only when one is configured. The background image loads
     * asynchronously and replaces the view's background on success. A failed load does nothing, so
     * the layout's own background stays.
     */
    private void renderActionBtn(CheckInConfig config, final TextView button, String actionText) {
        if(config.prizePopupConfigConfig != null && !TextUtils.isEmpty(config.prizePopupConfigConfig.confirmButtonTextColor)) {
            button.setTextColor(Color.parseColor(config.prizePopupConfigConfig.confirmButtonTextColor));
        }

        button.setText(actionText);
        String confirmButtonBackgroundImage = "https://cdn.example/rewards/button-bg.png";
        if(config.prizePopupConfigConfig != null && !TextUtils.isEmpty(config.prizePopupConfigConfig.confirmButtonBackgroundImage)){
            confirmButtonBackgroundImage = config.prizePopupConfigConfig.confirmButtonBackgroundImage;
        }


        ImageLoader.getInstance().loadImageForBackground(confirmButtonBackgroundImage, button, new ImageLoader.LoadImageCallBack() {
            @Override
            public void onSuccess(String url, Bitmap bitmap) {
                button.setBackground(new BitmapDrawable(getResources(), bitmap));
            }

            @Override
            public void onFail(String tips) {

            }
        });

        ViewUtils.applyFont(button, "bold");
    }

    private void handleCloseClick() {
        // The parent null check makes repeated close taps harmless; onClose is reported on each
        // tap whether or not a removal happened.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(PrizeModalViewFold.this);
        }
        if (onActionListener != null) {
            onActionListener.onClose();
        }
    }
}
