/*
 * Shows a marketing agreement block in one of two states and, on request, signs the agreement for
 * the current user. render must run first: it stores the config, the host PromoView and extra
 * tracking fields, reads the signed flag from the shared user info, then draws either the signed
 * panel or the unsigned panel with its checkbox, and sends an exposure event. ensureSigned later
 * succeeds at once if the user has signed, runs the sign RPC through MarketingAsyncTaskManager if
 * the box is checked, or shows a tooltip and fails. A successful sign marks the shared user info
 * as signed and switches to the signed panel. Clicks and checkbox changes are reported as tracking
 * events.
 */
package com.iap.ac.android.marketing.ui.agreement;

import com.alibaba.fastjson.JSONObject;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.callback.EnsureAgreementSignedCallback;
import com.iap.ac.android.marketing.debug.MarketingRemoteDebugManager;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.model.request.MarketingBaseRpcRequest;
import com.iap.ac.android.marketing.rpc.model.result.UserSignAgreementResult;
import com.iap.ac.android.marketing.ui.PromoView;
import com.iap.ac.android.marketing.ui.agreement.model.AgreementConfig;
import com.iap.ac.android.marketing.ui.agreement.model.AgreementSignedConfig;
import com.iap.ac.android.marketing.ui.agreement.model.AgreementUnsignedConfig;
import com.iap.ac.android.marketing.ui.common.RenderException;
import com.iap.ac.android.marketing.ui.common.SpmData;
import com.iap.ac.android.marketing.ui.common.Tooltip;
import com.iap.ac.android.marketing.user.RewardsUserInfo;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.ViewUtils;

public class AgreementView extends FrameLayout {

    public static final String EVENT_NAME_SIGN_AGREEMENT_ERROR = "SIGN_AGREEMENT_ERROR";
    public static final String EVENT_NAME_SIGN_AGREEMENT_SUCCESS = "SIGN_AGREEMENT_SUCCESS";

    private PromoView vPromoView;

    private View vSigned;
    private View vUnsigned;

    // Unsigned -> checkbox
    private CheckBox vRadio;

    /**
     * Cached signed state: set from user info in render and set to true after a successful sign.
     * ensureSigned checks it before anything else.
     */
    private boolean isSigned;

    /**
     * Set in render; renderSigned and renderUnsigned read its spaceProperties, so they rely on
     * render having run first.
     */
    private AgreementConfig agreementConfig;

    private SpmData spmData;

    /**
     * Extra key/value pairs copied as strings into every click and exposure bizTag, written last
     * so they override keys of the same name.
     */
    private JSONObject spmExtInfo;

    public AgreementView(Context context) {
        this(context, null);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the child views are found through findViewById on
        // this view.
        LayoutInflater.from(context).inflate(R.layout.view_agreement, this, true);
        vUnsigned = findViewById(R.id.unsigned);
        vSigned = findViewById(R.id.signed);

        setTag(R.id.instance_name, "APLUS_REWARDS");
        ViewUtils.applyDefaultFont(this);
    }

    /**
     * A click on the given view starts the remote debug tool for that view.
     */
    private void addListenerToRbTextTv(final View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketingRemoteDebugManager.getInstance().startDebug(view);
            }
        });
    }

    /**
     * Runs the sign-agreement RPC as an async task. executeTask turns every failure into a
     * RuntimeException, so onFailure can use its message as the toast text when the message is
     * non-empty.
     */
    private void handleSign(final EnsureAgreementSignedCallback callback) {
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<UserSignAgreementResult>() {
            @Override
            public UserSignAgreementResult executeTask() throws Exception {
                String errorMessage = "";
                PromoFacade apOutRpc = MarketingExtServiceProvider.getInstance().getRpcProvider().getPromoFacadeImpl();
                UserSignAgreementResult signAgreementResult;
                try {
                    signAgreementResult = apOutRpc.signAgreement(new MarketingBaseRpcRequest());
                } catch (Exception e) {
                    // Any RPC exception is replaced by one with an empty message, so onFailure
                    // falls back to the generic fail string.
                    throw new RuntimeException("");
                }
                // A null result or success=false fails. The server errorMessage, if present,
                // becomes the toast text; a null result gives an empty message and so the generic
                // fail toast.
                if (signAgreementResult == null || !signAgreementResult.success) {
                    if (signAgreementResult != null) {
                        errorMessage = signAgreementResult.errorMessage;
                    }
                    throw new RuntimeException(errorMessage);
                }
                return signAgreementResult;
            }

            @Override
            public void onSuccess(UserSignAgreementResult data) {
                LogliteUtils.reportEvent(EVENT_NAME_SIGN_AGREEMENT_SUCCESS);
                vPromoView.showToast(getResources().getString(R.string.signAgreementSuccess));
                // The success toast has already been shown at this point. With no cached user info
                // the caller still gets onFailure, and a second fail toast is shown.
                RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
                if (userInfo == null) {
                    String toastString = getResources().getString(R.string.signAgreementFail);
                    vPromoView.showToast(toastString);
                    callback.onFailure(new RuntimeException("UserInfo is null"));
                } else {
                    // Updates the shared user info so that a later render and other readers see
                    // the signed state, then switches this view to the signed panel.
                    userInfo.apMemberSigned = true;
                    isSigned = true;
                    callback.onSuccess();
                    renderSigned();
                    spmClick(AgreementViewSpmDefine.SignAgreementSuccess);
                }
            }

            @Override
            public void onFailure(Exception e) {
                LogliteUtils.reportError(EVENT_NAME_SIGN_AGREEMENT_ERROR, e.getMessage());
                String toastString = getResources().getString(R.string.signAgreementFail);
                // Only a non-empty RuntimeException message replaces the generic fail text; any
                // other exception keeps it.
                if (e instanceof RuntimeException) {
                    String errorMessage = e.getMessage();
                    if (!TextUtils.isEmpty(errorMessage)) {
                        toastString = errorMessage;
                    }
                }
                vPromoView.showToast(toastString);
                callback.onFailure(e);
            }
        });
    }

    private boolean isChecked() {
        // False until renderUnsigned has set vRadio, for example when render drew the signed panel
        // or spaceProperties was null.
        return vRadio != null ? vRadio.isChecked() : false;
    }

    private void renderSigned() {
        // Empty tips leave the layout's own text in place. The action link and arrow show only
        // when both actionLabel and the action URL are non-empty.
        final AgreementSignedConfig config = agreementConfig.spaceProperties.signed;
        vUnsigned.setVisibility(GONE);
        vSigned.setVisibility(VISIBLE);

        TextView tips = (TextView) vSigned.findViewById(R.id.tips);
        if (!TextUtils.isEmpty(config.tips)) {
            tips.setText(config.tips);
        }
        final String url = config.getActionURL();

        TextView action = (TextView) vSigned.findViewById(R.id.action);
        ImageView actionArrow = (ImageView) vSigned.findViewById(R.id.actionArrow);
        if (!TextUtils.isEmpty(config.actionLabel) && !TextUtils.isEmpty(url)) {
            action.setVisibility(VISIBLE);
            actionArrow.setVisibility(VISIBLE);
            action.setText(config.actionLabel);
            // The context is cast to Activity, so this branch needs the view to have been inflated
            // with an Activity context.
            final Activity activity = (Activity) getContext();
            action.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (v.getId() != R.id.action) {
                        return;
                    }
                    MarketingExtServiceProvider.getInstance().openWithUrl(activity, url);
                    spmClick(AgreementViewSpmDefine.EntryLink);
                }
            });

            // The debug listener on tips is attached only when the action link is shown.
            addListenerToRbTextTv(findViewById(R.id.tips));
        } else {
            action.setVisibility(GONE);
            actionArrow.setVisibility(GONE);
        }
    }

    /**
     * defaultChecked being null counts as unchecked.
     */
    private void renderUnsigned() {
        final AgreementUnsignedConfig config = agreementConfig.spaceProperties.unsigned;
        vSigned.setVisibility(GONE);
        vUnsigned.setVisibility(VISIBLE);
        vRadio = (CheckBox) vUnsigned.findViewById(R.id.checkbox);
        TextView title = (TextView) vUnsigned.findViewById(R.id.title);
        vRadio.setChecked(null != config.defaultChecked && config.defaultChecked);
        // Runs after the default check state is applied, so isHideSelect can force the hidden box
        // to checked.
        setCustomConfigToCb(config);
        // The listener is set after the initial setChecked calls, so those calls do not emit a
        // CheckAgreement event.
        vRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Map<String, String> bizTag = new HashMap<String, String>();
                bizTag.put("checked", "" + isChecked);
                spmClick(AgreementViewSpmDefine.CheckAgreement, bizTag);
            }
        });

        title.setText(config.title);

        addListenerToRbTextTv(findViewById(R.id.rbTextTv));

        final String link = config.link;
        // The same Activity cast as in renderSigned applies here.
        final Activity activity = (Activity) getContext();
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketingExtServiceProvider.getInstance().openWithUrl(activity, link);
                spmClick(AgreementViewSpmDefine.AgreementLink);
            }
        });
    }

    /**
     * When isHideSelect is true the checkbox is hidden and forced to checked, so ensureSigned goes
     * straight to signing without any user action.
     */
    private void setCustomConfigToCb(AgreementUnsignedConfig config) {
        if (config.isHideSelect) {
            vRadio.setVisibility(GONE);
        } else {
            vRadio.setVisibility(VISIBLE);
        }

        if (config.isHideSelect) {
            vRadio.setChecked(true);
        }
    }

    /**
     * The tooltip is anchored to the checkbox to prompt the user to tick it.
     */
    private void showTooltip() {
        Tooltip toastTooltip = new Tooltip(getContext());
        toastTooltip.setMessage(getResources().getString(R.string.agreementTooltip));
        toastTooltip.show(findViewById(R.id.checkbox));
    }

    private void spmClick(String componentName) {
        spmClick(componentName, null);
    }

    /**
     * An empty componentName reports the block-level spm and bizTag; otherwise the component's own
     * are reported. The host's position id and spmExtInfo are added before reporting. Nothing is
     * sent before render has set vPromoView and spmData.
     */
    private void spmExpo(String componentName) {
        if (vPromoView == null || spmData == null) {
            return;
        }
        String windowName = vPromoView.getPositionId();
        String spm;
        Map<String, String> bizTag;
        if (TextUtils.isEmpty(componentName)) {
            spm = spmData.getBlockSpm();
            bizTag = spmData.getBlockBizTag();
        } else {
            spm = spmData.getComponentSpm(componentName);
            bizTag = spmData.getComponentBizTag(componentName);
        }

        bizTag.put("positionId", windowName);

        if (spmExtInfo != null && !spmExtInfo.isEmpty()) {
            for (String key : spmExtInfo.keySet()) {
                Object value = spmExtInfo.get(key);
                bizTag.put(key, value == null ? null : value.toString());
            }
        }

        LogliteUtils.reportExpo(spm, bizTag);
    }

    /**
     * Builds the tags the same way as spmExpo but without positionId. extraBizTag is merged first
     * and spmExtInfo after it, so spmExtInfo wins on key clashes.
     */
    private void spmClick(String componentName, Map<String, String> extraBizTag) {
        if (vPromoView == null || spmData == null) {
            return;
        }
        vPromoView.getPositionId();
        String spm;
        Map<String, String> bizTag;
        if (TextUtils.isEmpty(componentName)) {
            spm = spmData.getBlockSpm();
            bizTag = spmData.getBlockBizTag();
        } else {
            spm = spmData.getComponentSpm(componentName);
            bizTag = spmData.getComponentBizTag(componentName);
        }

        if (extraBizTag != null) {
            bizTag.putAll(extraBizTag);
        }

        if (spmExtInfo != null && !spmExtInfo.isEmpty()) {
            for (String key : spmExtInfo.keySet()) {
                Object value = spmExtInfo.get(key);
                bizTag.put(key, value == null ? null : value.toString());
            }
        }

        LogliteUtils.reportClick(spm, bizTag);
    }

    /**
     * Three outcomes: already signed gives an immediate onSuccess; a checked box gives an async
     * sign with the callback called later; otherwise a tooltip is shown and onFailure is called
     * immediately.
     */
    public void ensureSigned(final EnsureAgreementSignedCallback callback) {
        if (isSigned) {
            callback.onSuccess();
        } else if (isChecked()) {
            handleSign(callback);
        } else {
            showTooltip();
            callback.onFailure(new Exception("The agreement checkbox is not checked"));
        }
    }

    /**
     * Uses INVISIBLE, so the action and arrow keep their space. A later renderSigned may make them
     * visible again.
     */
    public void hideActionView() {
        TextView action = (TextView) vSigned.findViewById(R.id.action);
        action.setVisibility(INVISIBLE);
        ImageView actionArrow = (ImageView) vSigned.findViewById(R.id.actionArrow);
        actionArrow.setVisibility(INVISIBLE);
    }

    /**
     * If spaceProperties is null the view is made visible, but no panel is drawn and no exposure
     * is sent.
     */
    public void render(AgreementConfig config, PromoView promoView, JSONObject spmExtInfo)
            throws RenderException {
        this.spmData = new SpmData(config.$spm, config.$bizTag);
        this.spmExtInfo = spmExtInfo;
        this.setVisibility(VISIBLE);
        vPromoView = promoView;
        agreementConfig = config;
        RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
        // Missing user info counts as unsigned.
        isSigned = userInfo != null && userInfo.apMemberSigned;
        if (agreementConfig.spaceProperties == null) {
            return;
        }
        if (isSigned) {
            renderSigned();
        } else {
            renderUnsigned();
        }
        // An empty component name means a block-level exposure.
        spmExpo("");
    }
}
