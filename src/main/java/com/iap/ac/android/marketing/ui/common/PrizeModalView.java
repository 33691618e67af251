/*
 * Builds a prize result dialog. render() chooses the title, button label, action URL and tip from
 * the prize status and the fail reason. It fills the inflated layout, adds this view to the given
 * container and fades it in. There are three cases: pending (empty, INIT or PROCESS), SUCCESS, and
 * every other status as a failure, with sub-cases for risk rejection and budget shortfall. The
 * action button notifies the listener and then either opens the URL or closes. Closing removes the
 * view from its parent and calls onClose.
 */
package com.iap.ac.android.marketing.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.Prize;
import com.iap.ac.android.marketing.ui.utils.RewardsUrlUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.ViewUtils;

public class PrizeModalView extends FrameLayout {
    /**
     * Mini-program deep link template; {VOUCHER_ID} is the slot for a voucher id.
     */
    public static final String REWARDS_VOUCHER_URL = "acsc://mini-program?appId=MINI_PROGRAM_APP_ID&extraData=%7B%22chInfo%22%3A%22gol_promo%22%2C%22voucherId%22%3A%22{VOUCHER_ID}%22%7D&path=%2Fpages%2Fvoucher-detail%2Fvoucher-detail";
    /**
     * Success heading, made visible only in the SUCCESS branch and hidden in all others.
     */
    private View mSuccessTitle;
    /**
     * Caller-supplied display settings: headerImg is loaded whenever the header shows,
     * awardingTips is the cashback tip, and customServiceUrl and riskRejectUrl become action
     * targets in failure cases.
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

    /**
     * Kept so that handleCloseClick, which is reached from the close icon as well as the button,
     * can report onClose; it is replaced on each render.
     */
    private OnActionListener onActionListener;

    public PrizeModalView(Context context) {
        this(context, null);
    }

    public PrizeModalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_prize, this, true);
        setTag(R.id.instance_name, "APLUS_REWARDS");
        ViewUtils.applyDefaultFont(this);

        final ImageButton close = findViewById(R.id.close);
        mSuccessTitle = findViewById(R.id.success_title);
        String closeUrl = "https://cdn.example/rewards/close-1.png";
        ImageLoader.getInstance().loadImage(closeUrl, close, null);
        // Tints the remote close icon white whatever its original colours.
        close.setColorFilter(Color.parseColor("#ffffff"));

        setClickable(true);
        setFocusable(true);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.close) {
                    handleCloseClick();
                }
            }
        });
    }

    /**
     * prize must be non-null. In the pending and SUCCESS branches modalConfig is read without a
     * null check (headerImg always, awardingTips for cashback), so it must be non-null there. The
     * failure branches check it for null before use.
     */
    public void render(final Prize prize, String failReason, final PrizeModalConfig modalConfig,
                       ViewGroup container, final CheckInConfig config, OnActionListener actionListener) {
        this.onActionListener = actionListener;
        boolean showHeader;
        String header;
        String icon;
        String actionText;
        final String actionURL;
        String title;
        String tips;

        // An empty or null status counts as pending. For example, status "" gives the processing
        // title with no success heading.
        List<String> statusList = Arrays.asList("INIT", "PROCESS");
        if (TextUtils.isEmpty(prize.status) || statusList.contains(prize.status)) {
            showHeader = true;
            title = getResources().getString(R.string.checkDialogProcessTitle);
            if (prize.isCashback()) {
                actionText = getResources().getString(R.string.checkDialogProcessBtn);
                actionURL = RewardsUrlUtils.getRewardHomeUrl(config);
                tips = modalConfig.awardingTips;
            } else {
                actionText = getResources().getString(R.string.checkDialogCloseBtn);
                actionURL = null;
                tips = null;
            }
            mSuccessTitle.setVisibility(GONE);
        } else if ("SUCCESS".equals(prize.status)) {
            showHeader = true;
            title = prize.name;
            if (prize.isCashback()) {
                actionText = getResources().getString(R.string.checkDialogProcessBtn);
                actionURL = RewardsUrlUtils.getRewardHomeUrl(config);
                tips = modalConfig.awardingTips;
            } else if (!TextUtils.isEmpty(prize.assetId)) {
                actionText = getResources().getString(R.string.checkDialogSuccessBtn);
                actionURL = RewardsUrlUtils.getRewardsVoucherUrl(config, prize.assetId);
                tips = null;
            } else {
                actionText = getResources().getString(R.string.checkDialogCloseBtn);
                actionURL = null;
                tips = null;
            }
            mSuccessTitle.setVisibility(VISIBLE);
        } else {
            showHeader = false;
            // All four conditions are needed. A CLOSE status with RISK_REJECT but an empty
            // riskRejectUrl falls through to the generic failure title.
            if ("CLOSE".equals(prize.status) && "RISK_REJECT".equals(failReason) && modalConfig != null
                && !TextUtils.isEmpty(modalConfig.riskRejectUrl)) {
                title = getResources().getString(R.string.checkDialogRiskRejectTip);
                actionText = getResources().getString(R.string.checkDialogRiskRejectBtn);
                actionURL = modalConfig.riskRejectUrl;
                mSuccessTitle.setVisibility(View.GONE);
            } else if ("CLOSE".equals(prize.status) && "TOTAL_BUDGET_NOT_ENOUGH".equals(failReason)) {
                title = getResources().getString(R.string.checkDialogNotEnoughTitle);
                if (modalConfig != null && !TextUtils.isEmpty(modalConfig.customServiceUrl)) {
                    actionText = getResources().getString(R.string.checkDialogCustomerServiceBtn);
                    actionURL = modalConfig.customServiceUrl;
                } else {
                    actionText = getResources().getString(R.string.checkDialogCloseBtn);
                    actionURL = null;
                }
                mSuccessTitle.setVisibility(View.GONE);
            } else {
                title = getResources().getString(R.string.checkSendAwardFailed);
                if (modalConfig != null && !TextUtils.isEmpty(modalConfig.customServiceUrl)) {
                    actionText = getResources().getString(R.string.checkDialogCustomerServiceBtn);
                    actionURL = modalConfig.customServiceUrl;
                } else {
                    actionText = getResources().getString(R.string.checkDialogCloseBtn);
                    actionURL = null;
                }
                mSuccessTitle.setVisibility(View.GONE);
            }
            // No failure path sets a tip, so the cashbackTips view keeps its layout text.
            tips = null;
        }

        ImageLoader loader = ImageLoader.getInstance();

        ImageView headerImg = findViewById(R.id.header);
        // The header image appears only for pending and success; failure dialogs have no header.
        if (showHeader) {
            headerImg.setVisibility(VISIBLE);
            header = modalConfig.headerImg;
            loader.loadImage(getContext(), header, headerImg, null);
        } else {
            headerImg.setVisibility(GONE);
        }

        ImageView pic = findViewById(R.id.pic);
        icon = prize.pic;
        loader.loadImage(getContext(), icon, pic, null);

        TextView titleText = findViewById(R.id.title);
        titleText.setText(title);

        Button button = findViewById(R.id.btn);
        button.setText(actionText);
        // actionURL is final so the click listener can capture it. The listener checks the
        // actionListener parameter, which holds the same value as the field.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onActionButtonClick();
                }
                // Opening a URL returns early, so the dialog stays attached; only a null URL
                // closes it.
                if (actionURL != null) {
                    MarketingExtServiceProvider.getInstance().openWithUrl(getContext(), actionURL);
                    return;
                }
                handleCloseClick();
            }
        });

        // An empty tip leaves the TextView untouched rather than clearing it.
        if (!TextUtils.isEmpty(tips)) {
            TextView cashbackTips = findViewById(R.id.cashbackTips);
            cashbackTips.setText(tips);
        }

        // addView requires this view to have no parent, so an instance can only be rendered again
        // after it has been removed by a close.
        container.addView(this);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_mask);
        startAnimation(fadeInAnimation);
    }

    private void handleCloseClick() {
        // The parent null check makes a second close harmless; onClose still fires each time.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(PrizeModalView.this);
        }
        if (onActionListener != null) {
            onActionListener.onClose();
        }
    }
}
