/*
 * Renders one marketing delivery block as either a voucher card or an ad banner, and handles
 * claiming, using and ad clicks with tracking. render stores the host PromoView, then renderBlock
 * reads chInfo, extracts the first delivery content, builds SpmData and dispatches on contentType.
 * In the benefit path, the stored Benefit's status drives renderBenefitButton. A claim runs
 * handleClaimClick, then the host's agreement check, then the asynchronous RPC in handleClaim,
 * then handleClaimSuccess or handleClaimFailed, and both outcomes redraw the button from the
 * updated benefit. spmClick and spmExpo rely on spmData, vPromoView and benefit being set during
 * rendering.
 */
package com.iap.ac.android.marketing.ui.content;

import com.alibaba.fastjson.JSONObject;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.callback.EnsureAgreementSignedCallback;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.model.request.ApplyCampaignRequest;
import com.iap.ac.android.marketing.rpc.model.result.ApplyCampaignResult;
import com.iap.ac.android.marketing.ui.PromoView;
import com.iap.ac.android.marketing.ui.common.IBaseView;
import com.iap.ac.android.marketing.ui.common.RenderException;
import com.iap.ac.android.marketing.ui.common.SpmData;
import com.iap.ac.android.marketing.ui.content.model.Ad;
import com.iap.ac.android.marketing.ui.content.model.Benefit;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.ViewUtils;

public class ContentView extends FrameLayout implements IBaseView {
    /**
     * Passed into the rewardsSource of each claim request.
     */
    public static final String TEMPLATE_CODE = "ac-marketing-content";

    private static final String CONTENT_TYPE_AD = "AD";
    private static final String CONTENT_TYPE_BENEFIT = "BENEFIT";

    /**
     * Each of the three statuses maps to a button state: claim, use, or used. renderBenefit
     * rejects any other value.
     */
    private static final String BENEFIT_STATUS_AVAILABLE = "AVAILABLE";
    private static final String BENEFIT_STATUS_UNUSED = "UNUSED";
    private static final String BENEFIT_STATUS_USED = "USED";

    private static final String EVENT_NAME_AD_CLICK = "AD_CLICK";
    private static final String EVENT_NAME_CLAIM_VOUCHER_SUCCESS = "CLAIM_VOUCHER_SUCCESS";
    private static final String EVENT_NAME_CLAIM_VOUCHER_ERROR = "CLAIM_VOUCHER_ERROR";

    /**
     * Built from the whole block in renderBlock; both tracking methods dereference it.
     */
    private SpmData spmData;
    /**
     * Set only for benefit content. A successful claim updates its assetId and status, so later
     * redraws and tracking tags reflect the claim.
     */
    private Benefit benefit;
    /**
     * Host view that supplies the agreement check, toasts and the positionId tracking tag.
     */
    private PromoView vPromoView;

    private Ad ad;
    /**
     * Taken from the schema's chInfo and used only to build the claim request's rewardsSource.
     */
    private String chInfo;

    public ContentView(Context context) {
        this(context, null);
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setTag(R.id.instance_name, "APLUS_REWARDS");
        ViewUtils.applyDefaultFont(this);
    }

    /**
     * Rendering reads only sectionSchema. The host is stored first because tracking during
     * renderBlock reads its position id.
     */
    @Override
    public void render(String sectionId, JSONObject sectionData, JSONObject sectionSchema, PromoView vPromoView) throws RenderException {
        this.vPromoView = vPromoView;

        renderBlock(sectionSchema);
    }

    /**
     * Any failure here, such as an unknown contentType, propagates out of render. A content whose
     * contentType key maps to null fails as "unsupported content type: null".
     */
    private void renderBlock(JSONObject block) {
        Object chInfoObject = block.get("chInfo");
        this.chInfo = chInfoObject == null ? null : chInfoObject.toString();

        JSONObject content = parseContent(block);
        // Must be built before renderBenefit or renderAd, because both end with spmExpo.
        spmData = new SpmData(block);
        Object contentType = content.get("contentType");
        String contentTypeString = contentType == null ? null : contentType.toString();
        if (TextUtils.equals(contentTypeString, CONTENT_TYPE_BENEFIT)) {
            renderBenefit(content);
        } else if (TextUtils.equals(contentTypeString, CONTENT_TYPE_AD)) {
            renderAd(content);
        } else {
            throw new RuntimeException("unsupported content type: " + contentTypeString);
        }
    }

    /**
     * Follows the path mcopSpaceDeliveryInfos[0].deliveryContentList[0].values. Any failure along
     * it, such as a missing or empty array, is rethrown as a RuntimeException carrying the
     * original message.
     */
    private JSONObject parseContent(JSONObject block) {
        JSONObject content;
        try {
            // values of the first delivery content of the first delivery space
            content = block.getJSONArray("mcopSpaceDeliveryInfos").getJSONObject(0)
                    .getJSONArray("deliveryContentList").getJSONObject(0).getJSONObject("values");
        } catch (Exception e) {
            throw new RuntimeException("parse delivery content error: " + e.getMessage());
        }
        // Null values, or values without a contentType key, are treated as having no content.
        if (content == null || !content.containsKey("contentType")) {
            throw new RuntimeException("no available delivery content");
        }
        return content;
    }

    /**
     * The status check comes before the benefit field is assigned, so a rejected benefit never
     * replaces the stored one. For example, status "EXPIRED" or null throws RenderException.
     */
    private void renderBenefit(JSONObject content) {
        Benefit benefit = content.toJavaObject(Benefit.class);
        LogUtils.d("IAPPromo", "ContentView#renderBenefit, benefit: " + JSON.toJSONString(benefit));
        if (!Arrays.asList(BENEFIT_STATUS_AVAILABLE, BENEFIT_STATUS_UNUSED, BENEFIT_STATUS_USED).contains(benefit.status)) {
            throw new RenderException("render block error", "unsupported benefit status: " + benefit.status);
        }
        this.benefit = benefit;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated unattached and then added explicitly, so the card is added only after its texts
        // and icon are set.
        View contentView = inflater.inflate(R.layout.view_benefit, this, false);

        TextView vBenefitName = contentView.findViewById(R.id.benefitName);
        TextView vKeyBenefitDesc = contentView.findViewById(R.id.keyBenefitDesc);
        TextView vBenefitDesc = contentView.findViewById(R.id.benefitDesc);
        vBenefitName.setText(benefit.benefitName);
        vKeyBenefitDesc.setText(benefit.keyBenefitDesc);
        vBenefitDesc.setText(benefit.benefitDesc);

        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageView vImage = contentView.findViewById(R.id.benefitIcon);
        imageLoader.loadImage(getContext(), benefit.icon, vImage, null);

        addView(contentView);

        // Must follow addView, because renderBenefitButton finds the button through this view.
        renderBenefitButton();

        // An empty component selects the block-level spm key and tags.
        spmExpo("", "Benefit");
    }

    /**
     * Redraws the single benefit button from benefit.status. It runs on first render, after
     * agreement refusal and after every claim outcome, and re-enables the button that
     * handleClaimClick disabled. The context must be an Activity for the cast to succeed.
     */
    private void renderBenefitButton() {
        final Button vBenefitBtn = findViewById(R.id.benefitBtn);
        vBenefitBtn.setEnabled(true);
        final Activity activity = (Activity) getContext();
        if (TextUtils.equals(BENEFIT_STATUS_AVAILABLE, benefit.status)) {
            vBenefitBtn.setText(getResources().getString(R.string.voucherClaimBtn));
            vBenefitBtn.setBackground(getResources().getDrawable(R.drawable.benefit_button));
            vBenefitBtn.setTextColor(getResources().getColor(R.color.white));
            vBenefitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClaimClick();
                    spmClick(ContentViewSpmDefine.ClaimVoucherButton, "Benefit");
                }
            });
        } else {
            vBenefitBtn.setBackground(getResources().getDrawable(R.drawable.benefit_ghost_button));
            vBenefitBtn.setTextColor(getResources().getColor(R.color.link));
            // UNUSED and USED differ only in the label; both open the voucher detail page.
            if (TextUtils.equals(BENEFIT_STATUS_UNUSED, benefit.status)) {
                vBenefitBtn.setText(getResources().getString(R.string.voucherUseBtn));
            } else if (TextUtils.equals(BENEFIT_STATUS_USED, benefit.status)) {
                vBenefitBtn.setText(getResources().getString(R.string.voucherUsedBtn));
            }

            // Captures the assetId at redraw time. After a successful claim, the redraw builds a
            // new map holding the newly returned assetId.
            final Map<String, String> data = new HashMap<String, String>() {{
                put("chInfo", "gol_promo");
                put("voucherId", benefit.assetId);
            }};
            vBenefitBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MarketingExtServiceProvider.getInstance().openMiniPage(activity, "MINI_APP_ID_PLACEHOLDER", "/pages/voucher-detail/voucher-detail", data);
                    spmClick(ContentViewSpmDefine.UseVoucherButton, "Benefit");
                }
            });
        }
    }

    private void renderAd(JSONObject content) {
        Ad ad = content.toJavaObject(Ad.class);
        LogUtils.d("IAPPromo", "#ContentView#renderAd, ad: " + JSON.toJSONString(ad));
        this.ad = ad;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.view_ad, this, false);

        ImageView vImage = contentView.findViewById(R.id.image);
        ImageLoader.getInstance().loadImage(getContext(), ad.imageUrl, vImage, null);

        vImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.image) {
                    handleAdClick();
                    spmClick(ContentViewSpmDefine.BannerImage, "Ad");
                }
            }
        });

        addView(contentView);

        spmExpo("", "Ad");
    }

    /**
     * Runs executeTask through MarketingAsyncTaskManager and routes the result to onSuccess or
     * onFailure. A result counts as a success only if it is non-null, its success flag is true,
     * and its campaignApplyStatus is "SUCCESS" or "PROCESS". Any other result goes to
     * handleClaimFailed along with the response.
     */
    private void handleClaim() {
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<ApplyCampaignResult>() {
            @Override
            public void onSuccess(ApplyCampaignResult applyCampaignResult) {
                if (applyCampaignResult == null || !applyCampaignResult.success
                        || !Arrays.asList("SUCCESS", "PROCESS").contains(applyCampaignResult.campaignApplyStatus)) {
                    handleClaimFailed(applyCampaignResult, null);
                } else {
                    handleClaimSuccess(applyCampaignResult);
                }
            }

            @Override
            public void onFailure(Exception e) {
                handleClaimFailed(null, e);
            }

            @Override
            public ApplyCampaignResult executeTask() throws Exception {
                PromoFacade promoFacade = MarketingExtServiceProvider.getInstance().getRpcProvider().getPromoFacadeImpl();
                ApplyCampaignRequest request = new ApplyCampaignRequest();
                // A fresh random request id is generated for every claim attempt.
                request.requestId = UUID.randomUUID().toString();
                request.campaignId = benefit.campaignId;
                request.extParams = new HashMap<>();
                // The rewards source is derived from chInfo, the block's spm data, the claim
                // button component and the template code.
                request.extParams.put("rewardsSource", MarketingUtils.getSpmInfo(chInfo,
                        spmData, ContentViewSpmDefine.ClaimVoucherButton, ContentView.TEMPLATE_CODE));
                ApplyCampaignResult result = promoFacade.applyCampaign(request);
                return result;
            }
        });
    }

    /**
     * The button is disabled and relabelled as claiming before the agreement check, so further
     * taps cannot start another claim while the check and RPC run. An agreement failure restores
     * the button through renderBenefitButton.
     */
    private void handleClaimClick() {
        Button vBenefitBtn = findViewById(R.id.benefitBtn);
        vBenefitBtn.setEnabled(false);
        vBenefitBtn.setBackground(getResources().getDrawable(R.drawable.benefit_ghost_button));
        vBenefitBtn.setTextColor(getResources().getColor(R.color.link));
        vBenefitBtn.setText(getResources().getString(R.string.voucherClaimingBtn));
        vPromoView.ensureAgreementSigned(new EnsureAgreementSignedCallback() {
            @Override
            public void onSuccess() {
                handleClaim();
            }

            @Override
            public void onFailure(Exception e) {
                renderBenefitButton();
            }
        });
    }

    /**
     * The assetId comes from the first prize. Any exception, such as a null or empty prize list,
     * leaves it null, and a null or empty id is handled as a failure. On success the benefit
     * becomes UNUSED with that id before the redraw and tracking, so the button opens the new
     * voucher and the click tags include voucherId.
     */
    private void handleClaimSuccess(ApplyCampaignResult result) {
        String assetId = null;
        try {
            assetId = result.prizeInfoList.get(0).awardAssetId;
        } catch (Exception e) {
            // ignore
        }
        if (TextUtils.isEmpty(assetId)) {
            handleClaimFailed(null, new Exception("assetId is not returned from server"));
            return;
        }
        benefit.assetId = assetId;
        benefit.status = BENEFIT_STATUS_UNUSED;
        vPromoView.showToast(getResources().getString(R.string.voucherClaimSuccessToast));
        renderBenefitButton();

        spmClick(ContentViewSpmDefine.ClaimVoucherSuccess, "Benefit");
        LogliteUtils.reportEvent(EVENT_NAME_CLAIM_VOUCHER_SUCCESS);
    }

    /**
     * The toast shows the server's error message when one is present, otherwise the generic
     * failure text. The error report prefers the exception's message. For example, the
     * missing-assetId path reports "assetId is not returned from server" with only the voucher
     * JSON in params.
     */
    private void handleClaimFailed(ApplyCampaignResult response, Exception e) {
        String message = getResources().getString(R.string.voucherClaimFailToast);
        if (response != null && !TextUtils.isEmpty(response.errorMessage)) {
            message = response.errorMessage;
        }
        vPromoView.showToast(message);
        renderBenefitButton();

        Map<String, String> params = new HashMap<>();
        if (response != null) {
            params.put("response", JSON.toJSONString(response));
        }
        params.put("voucher", JSON.toJSONString(benefit));

        LogliteUtils.reportError(EVENT_NAME_CLAIM_VOUCHER_ERROR, e != null ? e.getMessage() : message, params);
    }

    /* ================ event track code ================= */

    private void spmClick(String spmComponent, String spmBizTag) {
        // An empty component selects the block-level key and tags, otherwise the component's. The
        // tags gain positionId, plus campaignId and voucherId when the benefit has them, and
        // contentType when given.
        String spm = TextUtils.isEmpty(spmComponent) ? spmData.getBlockSpm() :
                spmData.getComponentSpm(spmComponent);
        Map<String, String> bizTag = TextUtils.isEmpty(spmComponent) ? spmData.getBlockBizTag() :
                spmData.getComponentBizTag(spmComponent);
        bizTag.put("positionId", vPromoView.getPositionId());
        if (benefit != null && !TextUtils.isEmpty(benefit.campaignId)) {
            bizTag.put("campaignId", benefit.campaignId);
        }
        if (benefit != null && !TextUtils.isEmpty(benefit.assetId)) {
            bizTag.put("voucherId", benefit.assetId);
        }
        if (!TextUtils.isEmpty(spmBizTag)) {
            bizTag.put("contentType", spmBizTag);
        }
        LogliteUtils.reportClick(spm, bizTag);
    }

    /**
     * Mirrors spmClick but never adds voucherId.
     */
    private void spmExpo(String spmComponent, String spmBizTag) {
        String spm = TextUtils.isEmpty(spmComponent) ? spmData.getBlockSpm() :
                spmData.getComponentSpm(spmComponent);
        Map<String, String> bizTag = TextUtils.isEmpty(spmComponent) ? spmData.getBlockBizTag() :
                spmData.getComponentBizTag(spmComponent);
        bizTag.put("positionId", vPromoView.getPositionId());
        if (benefit != null && !TextUtils.isEmpty(benefit.campaignId)) {
            bizTag.put("campaignId", benefit.campaignId);
        }
        if (!TextUtils.isEmpty(spmBizTag)) {
            bizTag.put("contentType", spmBizTag);
        }
        LogliteUtils.reportExpo(spm, bizTag);
    }

    /**
     * The ad action proceeds only after the agreement check succeeds, and only when actionUrl is
     * non-empty. In that case it reports AD_CLICK with the URL, then opens the URL in the host
     * activity.
     */
    private void handleAdClick() {
        final Activity activity = (Activity) getContext();
        vPromoView.ensureAgreementSigned(new EnsureAgreementSignedCallback() {
            @Override
            public void onSuccess() {
                if (!TextUtils.isEmpty(ad.actionUrl)) {
                    Map<String, String> data = new HashMap<>();
                    data.put("url", ad.actionUrl);
                    LogliteUtils.reportEvent(EVENT_NAME_AD_CLICK, data);
                    MarketingExtServiceProvider.getInstance().openWithUrl(activity, ad.actionUrl);
                }
            }

            // A refused agreement leaves the view unchanged and opens nothing.
            @Override
            public void onFailure(Exception exception) {
                // 未同意操作用戶協議
            }
        });
    }
}
