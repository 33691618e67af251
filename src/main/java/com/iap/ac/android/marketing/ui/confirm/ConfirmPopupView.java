/*
 * Shows voucher details in a popup and asks the user to confirm or cancel. setup runs once from
 * the constructors: it inflates the layout, keeps the view hidden and wires three click paths. The
 * popup area and the close button cancel, and the confirm button confirms; each path hides the
 * view before calling the ConfirmCallback given to setConfirmCallback. show stores the popup data,
 * fills the texts and icon from it, makes the view visible and reports an exposure. A confirm
 * click reports a click through the same monitorSpm, which reads the data stored by show, so show
 * must run before the confirm button is pressed.
 */
package com.iap.ac.android.marketing.ui.confirm;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.ImageHelper;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.ui.common.SpmData;

import java.util.Map;

import unnamed.ViewUtils;

public class ConfirmPopupView extends FrameLayout {
    /**
     * Optional; every click handler checks it for null and still hides the view when it is absent.
     */
    private ConfirmCallback mConfirmCallback;
    /**
     * Replaced on each show; monitorSpm dereferences its spmInfo, so spmInfo must be non-null
     * whenever show or a confirm click runs.
     */
    private ConfirmPopupData data;

    public ConfirmPopupView(Context context) {
        this(context, null);
    }

    public ConfirmPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void hide() {
        setVisibility(GONE);
    }

    /**
     * Takes the tracking key and tag map for the confirm button from the stored spm and bizTag. It
     * merges every non-null extInfo entry into that map as a string, overwriting equal keys, then
     * reports a click or an exposure. For example, extInfo {"a":1,"b":null} adds only "a" -> "1".
     */
    private void monitorSpm(boolean isClick) {

        SpmData spmData = new SpmData(data.spmInfo.spm, data.spmInfo.bizTag);
        String spmLinkKey = spmData.getComponentSpm(ConfirmPopupSpmDefine.ConfirmButton);
        Map<String, String> bizTag = spmData.getComponentBizTag(ConfirmPopupSpmDefine.ConfirmButton);
        //extInfo 准备
        if (data.spmInfo.extInfo != null) {
            for (String key : data.spmInfo.extInfo.keySet()) {
                Object value = data.spmInfo.extInfo.get(key);
                if (value != null) {
                    bizTag.put(key, value.toString());
                }
            }
        }

        if (isClick) {
            LogliteUtils.reportClick(spmLinkKey, bizTag);
        } else {
            LogliteUtils.reportExpo(spmLinkKey, bizTag);
        }
    }

    private void setup(Context context) {

        // Attaching to this view makes the inflated children its own, so the later findViewById
        // calls on this view find them.
        LayoutInflater.from(context).inflate(R.layout.view_confirm_popup, this, true);

        ImageView closeButton = findViewById(R.id.close_button);
        ImageLoader.getInstance().loadImage("https://cdn.example/images/close-button.png", closeButton, null);

        // The popup starts hidden; only show makes it visible.
        this.setVisibility(GONE);
        this.setTag(com.iap.ac.android.marketing.R.id.instance_name, "APLUS_REWARDS");

        ViewUtils.applyDefaultFont(this);

        this.setBackground(getResources().getDrawable(R.drawable.promo_shadow_bg));
        // Clicks on the popup's own area, outside children that take the click themselves, count
        // as a cancel, just like the close button.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (mConfirmCallback != null) {
                    mConfirmCallback.onCancel();
                }
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (mConfirmCallback != null) {
                    mConfirmCallback.onCancel();
                }
            }
        });
        // Order is hide, then onConfirm, then the click report. With no callback set, the view is
        // hidden and nothing is reported.
        findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (mConfirmCallback != null) {
                    mConfirmCallback.onConfirm();
                    monitorSpm(true);
                }
            }
        });
    }

    /**
     * Converts the JSON in data.data into a Voucher, so data.data must be non-null. Each voucher
     * field fills one text view, and the icon URL goes to the icon view.
     */
    private void setupData(ConfirmPopupData data) {
        this.data = data;
        Voucher voucher = data.data.toJavaObject(Voucher.class);
        String title;

        // A null or empty brand name both fall back to the default title. Otherwise the brand name
        // is formatted into the title string.
        if (!TextUtils.isEmpty(voucher.brandName)) {
            title = String.format(getContext().getString(R.string.confirmPopUpTitle), voucher.brandName);
        } else {
            title = getContext().getString(R.string.confirmPopUpDefaultTitle);
        }

        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.benefitName)).setText(voucher.benefitName);
        ((TextView) findViewById(R.id.benefitCoast)).setText(voucher.keyBenefitDesc);
        ((TextView) findViewById(R.id.benefitCoastHint)).setText(voucher.couponLimitBrief);
        ((TextView) findViewById(R.id.benefitInfo)).setText(voucher.tipText);
        ImageHelper.builder().url(voucher.icon).into((ImageView) findViewById(R.id.benefitIcon));
    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        this.mConfirmCallback = confirmCallback;
    }

    /**
     * Content is filled before the view becomes visible, so no stale voucher is shown; the
     * exposure is reported once it is visible.
     */
    public void show(ConfirmPopupData data) {
        setupData(data);
        this.setVisibility(VISIBLE);
        monitorSpm(false);
    }
}
