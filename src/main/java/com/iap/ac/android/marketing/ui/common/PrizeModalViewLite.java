/*
 * Builds and shows a modal that reports the outcome of a prize. render picks a title, an action
 * label, an optional tip and an action URL from the prize status and fail reason. It then writes
 * them into the inflated views, applies theme colors, loads the prize picture, adds itself to the
 * given wrapper and starts an entry animation. renderView, the theme step, runs again on every
 * configuration change, so the light or dark palette is re-read through DarkModeChecker. Closing
 * from the close icon, or from an action button with no URL, removes the view from its parent and
 * then calls the listener's onClose.
 */
package com.iap.ac.android.marketing.ui.common;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.Prize;
import com.iap.ac.android.marketing.ui.utils.RewardsUrlUtils;
import com.iap.ac.android.marketing.ui.utils.UiUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.ViewUtils;
import unnamed.DarkModeChecker;

/**
 * Prize modal view
 */
public class PrizeModalViewLite extends FrameLayout {

    /**
     * Fixed title used by every CLOSE branch and by the fallback branch in render, in place of the
     * prize name.
     */
    private static final String TITLE_A_REWARD = "A+ rewards";

    /**
     * Each palette list holds two entries: index 0 is used when isLightMode is true and index 1
     * otherwise, through setBackgroundColor, setImageViewSrc and setTextColor.
     */
    public static final List<String> COLOR_VIEW_BG = Arrays.asList("#F4F5F7", "#171A1C");
    public static final List<String> COLOR_TITLE_TEXT = Arrays.asList("#1E2225", "#E3E5E8");
    public static final List<String> COLOR_ACTION_TEXT = Arrays.asList("#00880D", "#009C11");
    public static final List<String> COLOR_AWARDED_TIPS_TEXT = Arrays.asList("#949EA8", "#727A80");
    public static final List<String> IMAGE_CLOSED = Arrays.asList("https://cdn.example/rewards/png/close-light.png",
            "https://cdn.example/rewards/png/close-dark.png");
    public static final List<String> IMAGE_ACTION = Arrays.asList("https://cdn.example/rewards/png/action-light.png",
            "https://cdn.example/rewards/png/action-dark.png");


    private final TextView titleTv;
    private final TextView actionTv;
    private final ImageView actionIv;
    private final TextView awardedTipsTv;

    /**
     * Replaced on every render; the action button's click handler reads this field at click time,
     * so it calls the most recent listener.
     */
    private OnActionListener onActionListener;

    public PrizeModalViewLite(Context context) {
        this(context, null);
    }

    public PrizeModalViewLite(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_prize_lite, this, true);
        setTag(R.id.instance_name, "APLUS_REWARDS");

        ViewUtils.applyDefaultFont(this);

        titleTv = findViewById(R.id.titleTv);
        actionTv = findViewById(R.id.actionTv);
        actionIv = findViewById(R.id.actionIv);
        awardedTipsTv = findViewById(R.id.awardedTipsTv);

        // Clickable and focusable so that touches on the modal surface are consumed by it rather
        // than reaching views underneath.
        this.setClickable(true);
        this.setFocusable(true);

        ImageView closeIv = findViewById(R.id.closeIv);
        // Loaded once at construction with the palette entry for the mode current at that moment.
        setImageViewSrc(closeIv, IMAGE_CLOSED);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCloseClick();
            }
        });
    }

    /**
     * Removal happens before onClose, so the listener sees the modal already detached; when there
     * is no parent, only the callback runs.
     */
    private void handleCloseClick() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if(onActionListener != null){
            onActionListener.onClose();
        }
    }


    /**
     * Whether the UI uses light mode (light background)
     * @return Boolean
     */
    public boolean isLightMode() {
        return DarkModeChecker.isLightMode(getContext());
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        UiUtils.isSystemInDarkMode(getContext());
        renderView();
    }


    /**
     * Display this Prize Modal View
     * @param data Prize data, its status selects the content shown
     * @param failReason Reason reported when the prize status is CLOSE
     * @param config Custom modal config
     * @param modalWrapper View container
     */
    public void render(Prize data, String failReason, PrizeModalConfig config, ViewGroup modalWrapper, CheckInConfig checkInConfig, OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        String status = data.status;
        String title = null;
        String action = null;
        String awardedTips = null;
        String actionURL = null;

        // A null or empty status is handled the same as INIT or PROCESS, with the prize name title
        // and the rewards home URL; cashback prizes also show config.awardedTips and the done
        // label.
        if (TextUtils.isEmpty(status) || Arrays.asList("INIT", "PROCESS").contains(status)) {
            title = UiUtils.getStringWithLocal(getContext(), R.string.prizeModalViewTitle) + " " + data.name;
            actionURL = RewardsUrlUtils.getRewardHomeUrl(checkInConfig);

            if (data.isCashback()) {
                awardedTips = config.awardedTips;
                action = UiUtils.getStringWithLocal(getContext(), R.string.checkBtnPrizeDoneText);
            }else {
                action = UiUtils.getStringWithLocal(getContext(), R.string.prizeModalViewActionView);
            }
        }else if ("SUCCESS".equals(status)) {
            // The action arrow image is made visible only in this branch; the URL points at the
            // voucher when the prize has an assetId, otherwise at the rewards home.
            actionIv.setVisibility(VISIBLE);
            title = UiUtils.getStringWithLocal(getContext(), R.string.prizeModalViewTitle) + " " + data.name;
            if(!TextUtils.isEmpty(data.assetId)){
                actionURL = RewardsUrlUtils.getRewardsVoucherUrl(checkInConfig, data.assetId);
            }else {
                actionURL = RewardsUrlUtils.getRewardHomeUrl(checkInConfig);
            }
            if (data.isCashback()) {
                awardedTips = config.awardedTips;
                action = UiUtils.getStringWithLocal(getContext(), R.string.checkBtnPrizeDoneText);
            } else {
                action =UiUtils.getStringWithLocal(getContext(), R.string.prizeModalViewActionView);
            }
        } else if ("CLOSE".equals(status) && "RISK_REJECT".equals(failReason) && config != null &&
                    !TextUtils.isEmpty(config.riskRejectUrl)){
            actionURL = config.riskRejectUrl;

            awardedTips = UiUtils.getStringWithLocal(getContext(), R.string.checkDialogRiskRejectTip);
            title = TITLE_A_REWARD;
            action = UiUtils.getStringWithLocal(getContext(), R.string.checkDialogRiskRejectBtn);
        } else if ("CLOSE".equals(status) && "TOTAL_BUDGET_NOT_ENOUGH".equals(failReason)){
            awardedTips = UiUtils.getStringWithLocal(getContext(), R.string.checkDialogNotEnoughTitle);

            // Without a customer-service URL, actionURL stays null, so the action button closes
            // the modal instead of opening a page.
            if (config != null && !TextUtils.isEmpty(config.customServiceUrl)) {
                title = TITLE_A_REWARD;
                action = UiUtils.getStringWithLocal(getContext(), R.string.checkDialogCustomerServiceBtn);
                actionURL = config.customServiceUrl;
            } else {
                title = TITLE_A_REWARD;
                action = UiUtils.getStringWithLocal(getContext(), R.string.checkDialogCloseBtn);
            }
        } else {
            // Any other status or fail reason, including CLOSE with an unrecognized reason, shows
            // the generic send-award-failed tip.
            awardedTips = UiUtils.getStringWithLocal(getContext(), R.string.checkSendAwardFailed);

            if (config != null && !TextUtils.isEmpty(config.customServiceUrl)) {
                title = TITLE_A_REWARD;
                action = UiUtils.getStringWithLocal(getContext(), R.string.checkDialogCustomerServiceBtn);
                actionURL = config.customServiceUrl;
            } else {
                title = TITLE_A_REWARD;
                action = UiUtils.getStringWithLocal(getContext(), R.string.checkDialogCloseBtn);
            }
        }

        // Each view is written only when its value is non-empty, so an empty value leaves the text
        // that the layout or an earlier render put there; the tips view is shown here but never
        // hidden.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            ViewUtils.applyFont(titleTv, "bold");
        }
        if (!TextUtils.isEmpty(action)) {
            actionTv.setText(action);
        }
        if (!TextUtils.isEmpty(awardedTips)) {
            awardedTipsTv.setText(awardedTips);
            awardedTipsTv.setVisibility(VISIBLE);
        }

        // Runs after the texts are set so the colors apply to the final content; it also reloads
        // the action image for the current mode.
        renderView();
        ImageView picView = findViewById(R.id.picIv);
        if(!TextUtils.isEmpty(data.pic)){
            ImageLoader.getInstance().loadImage(getContext(), data.pic, picView, null);
        }else {
            ImageLoader.getInstance().loadImage(getContext(), "https://cdn.example/rewards/png/prize-default.png", picView, null);
        }

        // The click listener is replaced on each render and captures this call's URL; the listener
        // is notified first, then the URL is opened or the modal closes.
        final String finalActionURL = actionURL;
        actionTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PrizeModalViewLite.this.onActionListener != null){
                    PrizeModalViewLite.this.onActionListener.onActionButtonClick();
                }
                if(finalActionURL != null){
                    MarketingExtServiceProvider.getInstance().openWithUrl(getContext(), finalActionURL);
                }else {
                    handleCloseClick();
                }
            }
        });

        // addView throws IllegalStateException if this view already has a parent, so the modal
        // must be detached, for example by closing it, before render runs again.
        modalWrapper.addView(this);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_mask);

        startAnimation(animation);
    }

    public void renderView() {
        setBackgroundColor();
        setImageViewSrc(actionIv, IMAGE_ACTION);
        setTextColor(this.titleTv, COLOR_TITLE_TEXT);
        setTextColor(this.actionTv, COLOR_ACTION_TEXT);
        setTextColor(this.awardedTipsTv, COLOR_AWARDED_TIPS_TEXT);
    }

    /**
     * render reads awardedTips, riskRejectUrl and customServiceUrl, and treats an empty
     * riskRejectUrl or customServiceUrl as absent.
     */
    public static final class PrizeModalConfig {
        public String awardedTips;
        public String awardingTips;
        public String headerImg;
        public String riskRejectUrl;
        public String customServiceUrl;
    }

    /**
     * Change background color at light and dark mode
     */

    public void setBackgroundColor() {
        // Passes the parsed color to the inherited View.setBackgroundColor(int); this no-argument
        // overload lets renderView re-theme the background.
        setBackgroundColor(Color.parseColor(isLightMode() ? COLOR_VIEW_BG.get(0) : COLOR_VIEW_BG.get(1)));
    }

    /**
     *
     * @param imageView ImageView
     * @param image image source light and dark
     */
    public void setImageViewSrc(ImageView imageView, List<String> image) {
        // Picks image.get(0) in light mode and image.get(1) otherwise, so the list needs at least
        // two entries.
        ImageLoader.getInstance().loadImage(isLightMode() ? image.get(0) : image.get(1), imageView, null);
    }

    /**
     * Change text color at light and dark mode
     * @param textView TextView
     * @param color color light and dark
     */
    public void setTextColor(TextView textView, List<String> color) {
        // Same index rule as setImageViewSrc; Color.parseColor throws IllegalArgumentException on
        // a malformed color string.
        textView.setTextColor(Color.parseColor(isLightMode() ? color.get(0) : color.get(1)));
    }

    /**
     * onActionButtonClick fires on every action tap, before the URL opens or the modal closes;
     * onClose fires after removal, from the close icon or from an action tap with no URL.
     */
    public interface OnActionListener {
        void onActionButtonClick();
        void onClose();
    }
}
