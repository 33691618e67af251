/*
 * Fetches the marketing data for one position id and renders it inside this frame. It first shows
 * a loading card, then renders either a native widget chosen by template key or a generic sized
 * block built by a factory, along with an agreement area. If any step fails it falls back to a
 * rewards entrance card or hides. The usual path is onAttachedToWindow, render, loadData, the
 * PromoManager callback, renderPosition, validate, then renderBlock and renderAgreementBlock.
 * Status and height changes go to an optional PromoEventListener through posted runnables. The
 * block action handler, widgetView and the fallback flags are the state shared between these
 * steps.
 */
package com.iap.ac.android.marketing.ui;

import com.alibaba.fastjson.util.TypeUtils;

import com.alibaba.fastjson.JSONObject;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.callback.EnsureAgreementSignedCallback;
import com.iap.ac.android.marketing.callback.GetPositionCallback;
import com.iap.ac.android.marketing.debug.MarketingRemoteDebugManager;
import com.iap.ac.android.marketing.foundation.MarketingEmergencyManager;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.ui.agreement.AgreementView;
import com.iap.ac.android.marketing.ui.agreement.model.AgreementConfig;
import com.iap.ac.android.marketing.ui.checkIn.CheckInLiteView;
import com.iap.ac.android.marketing.ui.checkIn.CheckInView;
import com.iap.ac.android.marketing.ui.checkIn.CheckInViewFold;
import com.iap.ac.android.marketing.ui.checkIn.model.Prize;
import com.iap.ac.android.marketing.ui.common.AuthorizeModalView;
import com.iap.ac.android.marketing.ui.common.IBaseView;
import com.iap.ac.android.marketing.ui.common.PrizeModalView;
import com.iap.ac.android.marketing.ui.common.RenderException;
import com.iap.ac.android.marketing.ui.confirm.ConfirmCallback;
import com.iap.ac.android.marketing.ui.confirm.ConfirmPopupData;
import com.iap.ac.android.marketing.ui.confirm.ConfirmPopupView;
import com.iap.ac.android.marketing.ui.content.ContentView;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.marketing.ui.utils.UiUtils;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import unnamed.PromoActionCallback;
import unnamed.PromoActionDispatcher;
import unnamed.AgreementSignedHandler;
import unnamed.BlockActionHandler;
import unnamed.BlockRenderCallback;
import unnamed.BlockSize;
import unnamed.BlockSizeParser;
import unnamed.BlockStyler;
import unnamed.ViewUtils;
import unnamed.PositionData;
import unnamed.PositionOverrideProvider;
import unnamed.PositionRequest;
import unnamed.RenderTracker;
import unnamed.RenderTrackers;
import unnamed.BlockViewFactory;

/**
 * Hosts the loading or fallback card, the block container, the agreement view, the confirm popup,
 * the authorize modal and the toast. All of these come from the layout inflated in init.
 */
public class PromoView extends FrameLayout {
    /**
     * Log tag used by every LogUtils call in this class.
     */
    private static final String TAG = "IAPPromo";
    /**
     * Reported with positionId, template key and elapsed duration once renderPosition completes
     * without an exception.
     */
    public static final String EVENT_KEY_RENDER_SUCCESS = "RENDER_POSITION_SUCCESS";

    /**
     * Reported by renderFallback only when it receives a non-null exception.
     */
    public static final String EVENT_KEY_RENDER_ERROR = "RENDER_POSITION_ERROR";

    /**
     * Reported each time the fallback card's button is tapped, before it retries or opens the
     * entrance link.
     */
    public static final String EVENT_KEY_FALLBACK_CLICK = "FALLBACK_CLICK";

    /**
     * Maps a template key to the class name that renderBlock instantiates by reflection. Any key
     * missing here takes the generic block path instead. Each listed class needs a public
     * constructor taking a Context and must be a View implementing IBaseView. Otherwise
     * renderBlock throws, and renderPosition turns that into a fallback. The map is public and
     * mutable, so entries added anywhere are honoured.
     */
    public static Map<String, String> NATIVE_SUPPORTED_TEMPLATES = new HashMap<>();

    static {

        // getName yields the binary name that Class.forName needs when the class is loaded back in
        // renderBlock.
        NATIVE_SUPPORTED_TEMPLATES.put("ac-marketing-check-in", CheckInView.class.getName());
        NATIVE_SUPPORTED_TEMPLATES.put("ac-marketing-content", ContentView.class.getName());
        NATIVE_SUPPORTED_TEMPLATES.put("ac-marketing-check-in-fold", CheckInViewFold.class.getName());
        NATIVE_SUPPORTED_TEMPLATES.put("ac-marketing-check-in-lite", CheckInLiteView.class.getName());
    }

    /**
     * the position id
     */
    private String positionId;

    /**
     * the ext params
     */
    private JSONObject extParams;

    /**
     * the fail handle type
     */
    private int exceptionHandlingType;

    /**
     * Holds the native widget or the generic block view. renderFallback clears it completely.
     */
    private ViewGroup vBlockContainer;

    /**
     * Tracks only widgets from the native template map, since generic blocks are never stored
     * here. existWidget relies on it to skip re-rendering on re-attach.
     */
    private View widgetView;

    private AgreementView agreementView;

    private ConfirmPopupView popupView;

    private TextView vToast;

    private AuthorizeModalView authorizeModalView;

    /**
     * Set by render and update. The success event reports now minus this value: a start at 1000 ms
     * and completion at 1350 ms gives "350".
     */
    private long renderStartAt;

    private PromoEventListener promoEventListener;

    /**
     * Read in init to decide on the rounded background, and in showLoading to style the fallback
     * card.
     */
    private boolean roundedCornersEnabled = true;

    /**
     * Stored only, so that check-in widgets can fetch it through getCheckInStatusChangeListener.
     */
    private CheckInViewFold.StatusChangeListener checkInStatusChangeListener;

    /**
     * if true, a block action is being handled and further actions are rejected
     **/
    public boolean isHandling = false;

    /**
     * When false, showLoading and renderFallback still report their status but leave the loading
     * or fallback card untouched.
     */
    private boolean isShowFallbackOrLoading = true;

    /**
     * Source retention means these annotations exist only for compile-time checking of plain int
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExceptionHandlingType {
        // enter rewards directly
        int REWARDS_ENTRANCE = 1;

        // hide widget
        int HIDE = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PromoViewStatus {
        // display loading
        int SHOW_LOADING = 0;

        // hide loading
        int HIDE_LOADING = 1;

        // display rewards entry
        int SHOW_REWARDS_ENTRANCE = 2;

        // hide ui
        int HIDE = 3;

        // content ui is displayed
        int SHOW_CONTENT = 4;
    }

    /**
     * Each callback is delivered through post on this view, so it runs on a later pass of the UI
     * message queue rather than inside the call that triggered it.
     */
    public interface PromoEventListener {

        /**
         * Receives the measured height in pixels, computed by noticeHeightChanged.
         */
        void onHeightChanged(double height);

        void onStatusChanged(@PromoViewStatus int status);

        void onCheckInStatusChanged(boolean ifNeedRefresh);
    }

    /**
     * Passing null attributes skips the XML setup in init. positionId therefore stays null until
     * setPositionId is called.
     */
    public PromoView(Context context) {
        this(context, null);
    }

    public PromoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Re-installed each time the fallback card is shown, replacing any earlier listener. Tapping
     * the default image starts a remote debug session for that view.
     */
    private void addListenerToDefaultIv() {
        ImageView defaultIvView = PromoView.this.findViewById(R.id.defaultIv);
        defaultIvView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketingRemoteDebugManager.getInstance().startDebug(view);
            }
        });
    }

    /**
     * check should fetch position data
     *
     * @return boolean should fetch or not
     */
    private boolean checkShouldFetchPositionData() {
        // All three emergency switches must allow it: the position id, the current user, and the
        // general component_render release. If any check throws, the method returns true, so
        // fetching still goes ahead.
        try {
            return MarketingEmergencyManager.getInstance().shouldRender(positionId)
                    && MarketingEmergencyManager.getInstance().shouldRenderWithUserId()
                    && MarketingEmergencyManager.getInstance().shouldRelease("component_render", null);
        } catch (Exception e) {
            LogUtils.d(TAG, "checkShouldFetchPositionData e = " + e.getMessage(), e);
            return true;
        }
    }

    /**
     * check should render or not
     *
     * @param templateKey template key
     * @return boolean should render or not
     */
    private boolean checkShouldRenderWidget(String templateKey) {
        // Per-template version of the emergency gate, combining the template's own switch with the
        // component_render release for that key. An exception again allows rendering.
        try {
            return MarketingEmergencyManager.getInstance().shouldRender(templateKey)
                    && MarketingEmergencyManager.getInstance().shouldRelease("component_render", templateKey);
        } catch (Exception e) {
            LogUtils.d(TAG, "checkShouldRenderWidget e = " + e.getMessage(), e);
            return true;
        }
    }

    /**
     * Checks membership as well as non-null, so a widget removed by renderFallback's
     * removeAllViews counts as absent.
     */
    private boolean existWidget() {
        return widgetView != null && vBlockContainer.indexOfChild(widgetView) >= 0;
    }

    /**
     * Inflation has to come first, because every findViewById below depends on the inflated
     * layout. The view registers itself with PromoManager last, even when positionId is still
     * null.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_promo, this, true);

        vBlockContainer = findViewById(R.id.blockContainer);

        authorizeModalView = findViewById(R.id.authModal);

        agreementView = findViewById(R.id.agreementView);

        popupView = findViewById(R.id.popupView);

        vToast = findViewById(R.id.toast);

        // Without attributes, positionId and extParams stay null and exceptionHandlingType stays
        // 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PromoView);
            positionId = typedArray.getString(R.styleable.PromoView_positionId);
            String extParamsJson = typedArray
                    .getString(R.styleable.PromoView_extParams);
            setExtParams(extParamsJson);
            exceptionHandlingType = typedArray.getInteger(R.styleable.PromoView_exceptionHandling,
                    ExceptionHandlingType.REWARDS_ENTRANCE);
            roundedCornersEnabled = typedArray.getBoolean(R.styleable.PromoView_roundedCornersEnabled, true);
        }
        // One specific loading style skips the rounded background and, just below, hides the
        // fallback container as well.
        if (roundedCornersEnabled && !"gopay".equals(LoadAssetsConfigManager.getInstance().getLoadingStyle())) {
            setRoundBackground();
        }
        if ("gopay".equals(LoadAssetsConfigManager.getInstance().getLoadingStyle())) {
            findViewById(R.id.fallback).setVisibility(GONE);
        }
        // Registering here and again in setPositionId keeps PromoManager's association current
        // whenever the id changes.
        PromoManager.getInstance().withPositionId(positionId, this);
    }

    /**
     * True for position ids listed by CheckInViewFold or when the loading style is "refresh". It
     * switches the fallback button to a retry action with the error-page title.
     */
    private boolean isRetryLoadData() {
        return CheckInViewFold.POSITION_ID_ARRAY.contains(positionId) || TextUtils.equals("refresh", LoadAssetsConfigManager.getInstance().getLoadingStyle());
    }

    /**
     * Posting defers the measurement until after the pending layout pass. The width is fixed
     * exactly at the current width. The height is capped at (1 << 29) - 1 = 536870911 under
     * AT_MOST, so children can report their natural height.
     */
    private void noticeHeightChanged() {
        if (promoEventListener == null) {
            return;
        }
        PromoView.this.post(new Runnable() {
            @Override
            public void run() {
                int widthMeasureSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
                int heightMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
                PromoView.this.measure(widthMeasureSpec, heightMeasureSpec);
                promoEventListener.onHeightChanged(getMeasuredHeight());
            }
        });
    }

    /**
     * REWARDS_ENTRANCE maps to SHOW_REWARDS_ENTRANCE. Every other handling type, including the
     * default 0 of an attribute-less view, maps to HIDE.
     */
    private void noticeRenderFallback() {
        int status;
        if (exceptionHandlingType == ExceptionHandlingType.REWARDS_ENTRANCE) {
            // can't render widget, show rewards entrance
            status = PromoViewStatus.SHOW_REWARDS_ENTRANCE;
        } else {
            status = PromoViewStatus.HIDE;
        }
        noticeStatusChanged(status);
    }

    /**
     * The status is final so the posted runnable can capture it. Several calls queue their
     * statuses in call order.
     */
    private void noticeStatusChanged(@PromoViewStatus final int status) {
        if (promoEventListener == null) {
            return;
        }
        PromoView.this.post(new Runnable() {
            @Override
            public void run() {
                promoEventListener.onStatusChanged(status);
            }
        });
    }

    /**
     * Any exception from removal is logged and swallowed. widgetView is cleared only when it
     * really was a child.
     */
    private void removeExistWidgetView() {
        try {
            if (existWidget()) {
                vBlockContainer.removeView(widgetView);
                widgetView = null;
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "#removeOldWidgetView, e = " + e);
        }
    }

    /**
     * Reads signBlockInfo as an AgreementConfig and spmExtInfo as raw JSON from configJson, which
     * validate has already checked for a usable signBlockInfo.
     */
    private void renderAgreementBlock(PositionData positionData) {
        JSONObject configModel = JSON.parseObject(positionData.configJson);
        AgreementConfig agreementConfig = TypeUtils.castToJavaBean(configModel.get("signBlockInfo"), AgreementConfig.class);
        JSONObject spmInfo = configModel.getJSONObject("spmExtInfo");
        agreementView.render(agreementConfig, this, spmInfo);
    }

    /**
     * Takes one of two paths. Template keys found in NATIVE_SUPPORTED_TEMPLATES build a widget by
     * reflection and return early. Any other key builds a sized block through BlockViewFactory
     * after a version check. Reflection errors are thrown up to renderPosition.
     */
    private void renderBlock(PositionData positionData) throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        String clzName = NATIVE_SUPPORTED_TEMPLATES.get(positionData.templateInfo.key);
        if (!TextUtils.isEmpty(clzName)) {
            Class<?> aClass = Class.forName(clzName);
            Constructor<?> constructor = aClass.getConstructor(Context.class);
            View objectInstance = (View) constructor.newInstance(getContext());
            // The old widget is removed only after the new instance has been constructed, so a
            // failing constructor leaves the previous widget in place.
            removeExistWidgetView();
            vBlockContainer.addView(objectInstance);
            widgetView = objectInstance;
            ((IBaseView) objectInstance).render(positionId, extParams, positionData.renderParams, this);
            // The fold widget receives both the agreement config and the spm info. The lite widget
            // receives only the config. Both draw their own agreement, which is why renderPosition
            // skips renderAgreementBlock for their keys.
            if (objectInstance instanceof CheckInViewFold) {
                JSONObject configModel = JSON.parseObject(positionData.configJson);
                AgreementConfig agreementConfig = TypeUtils.castToJavaBean(configModel.get("signBlockInfo"), AgreementConfig.class);
                JSONObject spmInfo = configModel.getJSONObject("spmExtInfo");
                ((CheckInViewFold) objectInstance).renderAgreement(agreementConfig, spmInfo);
            } else if (objectInstance instanceof CheckInLiteView) {
                JSONObject configModel = JSON.parseObject(positionData.configJson);
                AgreementConfig agreementConfig = TypeUtils.castToJavaBean(configModel.get("signBlockInfo"), AgreementConfig.class);
                ((CheckInLiteView) objectInstance).setAgreementConfig(agreementConfig);
            }
            noticeStatusChanged(PromoViewStatus.SHOW_CONTENT);
            return;
        }
        // The tracker for this fixed key supplies the override provider, the factory scene, view
        // binding and render reporting used below.
        final RenderTracker tracker = RenderTrackers.getTracker("APLUS_REWARDS").blocks;
        final Context context = getContext();
        // If an action is already being handled, this returns false to reject the new one.
        // Otherwise it sets isHandling and claims the action by returning true, even when the
        // intent is empty and nothing more is done. getContext must be an Activity, or the cast
        // throws.
        BlockActionHandler handler = new BlockActionHandler() {
            @Override
            public boolean handle(final String uri, final String intent, final PositionData positionData, final PromoActionCallback actionContext) {
                if (isHandling) {
                    return false;
                }
                isHandling = true;
                final Activity currentActivity = (Activity) getContext();
                // The weak reference lets AgreementSignedHandler reach this view later without
                // keeping it alive.
                final WeakReference<PromoView> ref = new WeakReference(PromoView.this);
                if (TextUtils.isEmpty(intent)) {
                    return true;
                }
                // The view state is updated before the agreement check, so it changes even while
                // signing is still pending.
                PromoActionDispatcher.updateViewState(ref, actionContext, true);
                final PromoView promoView = ref.get();
                if (promoView == null) {
                    return true;
                }
                // The actual intent handling happens in AgreementSignedHandler, once
                // agreementView.ensureSigned reports the signing result.
                promoView.ensureAgreementSigned(new AgreementSignedHandler(currentActivity, uri, intent, actionContext, ref));
                return true;
            }
        };
        // onSuccess adds the block with match-parent width and wrap-content height parameters.
        // onFailure routes the error message into renderFallback.
        BlockRenderCallback renderCallback = new BlockRenderCallback() {
            @Override
            public void onSuccess(View view) {
                vBlockContainer.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                noticeStatusChanged(PromoViewStatus.SHOW_CONTENT);
            }

            @Override
            public void onFailure(String errorMsg, boolean isTemplateCodeError) {
                renderFallback(new RenderException("render block error", errorMsg));
            }
        };
        // Generic blocks need templateInfo and its sizeMap. Without them the render fails with
        // TEMPLATE_NOT_FOUND.
        if (positionData == null
                || positionData.templateInfo == null
                || positionData.templateInfo.sizeMap == null) {
            renderCallback.onFailure("TEMPLATE_NOT_FOUND", false);
            return;
        }

        String maxMinVersion = "1.8.2.20250415";
        String minVersion = positionData.templateInfo.version;

        if (!TextUtils.isEmpty(minVersion)) {
            if (!TextUtils.isEmpty(maxMinVersion)) {
                String[] minVersionArr = minVersion.split("\\.");
                String[] maxMinVersionArr = maxMinVersion.split("\\.");
                int compareLen = Math.min(minVersionArr.length, maxMinVersionArr.length);
                boolean isLowerVersion = false;
                for (int i = 0; i < compareLen; i++) {
                    long minVer = Long.parseLong(minVersionArr[i]);
                    long maxMinVer = Long.parseLong(maxMinVersionArr[i]);
                    if (minVer > maxMinVer) {
                        renderCallback.onFailure("TEMPLATE_VER_NOT_SUPPORT", false);
                        return;
                    } else if (minVer < maxMinVer) {
                        isLowerVersion = true;
                        break;
                    }
                }
                if (!isLowerVersion && minVersionArr.length > maxMinVersionArr.length) {
                    renderCallback.onFailure("TEMPLATE_VER_NOT_SUPPORT", false);
                    return;
                }
            }
        } else {
            // The limit is a non-empty literal, so a template without a version always passes this
            // branch.
            if (TextUtils.isEmpty(maxMinVersion)) {
                renderCallback.onFailure("TEMPLATE_VER_NOT_SUPPORT", false);
                return;
            }
        }

        // Start time for the duration that tracker.reportRender records on success or failure.
        long renderStart = System.currentTimeMillis();
        // A provider can replace the position data. A null result keeps the original. The
        // replacement must carry templateInfo, since its sizeMap is read next.
        PositionOverrideProvider overrideProvider = tracker.provider;
        PositionData finalPositionData = positionData;
        if (overrideProvider != null) {
            PositionData override = overrideProvider.resolve(positionData);
            if (override != null) {
                finalPositionData = override;
            }
        }
        BlockSize size = BlockSizeParser.parse(finalPositionData.templateInfo.sizeMap);

        try {
            View createView = BlockViewFactory.getInstance().createBlockView(context, size, tracker.scene, handler);

            // The parsed size is in dp and is converted to pixels. Missing layout params get a
            // placeholder whose fields are overwritten straight away.
            if (createView != null) {
                ViewGroup.LayoutParams layoutParams = createView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(0, 0);
                }
                layoutParams.width = ViewUtils.dpToPx(context, size.width);
                layoutParams.height = ViewUtils.dpToPx(context, size.height);
                createView.setLayoutParams(layoutParams);
            }
            // Binding happens before the null check, so the tracker is told about the view even
            // when the factory returns null.
            tracker.bindView(createView, createView);
            if (createView != null) {
                // extras are merged after renderParams, so a shared key takes the extras value:
                // renderParams {color: red} with extras {color: blue} yields blue.
                JSONObject args = new JSONObject();
                if (finalPositionData.renderParams != null) {
                    args.putAll(finalPositionData.renderParams);
                }
                if (finalPositionData.extras != null) {
                    args.putAll(finalPositionData.extras);
                }
                // The tag keeps the data that was finally used, override included, with the view
                // for later lookup.
                createView.setTag(R.id.renderDataHolder, finalPositionData);
                BlockStyler.getInstance().applyStyle(context, null, createView, args);
            }
            renderCallback.onSuccess(createView);
            // Success is reported only after onSuccess has added the view and posted SHOW_CONTENT.
            tracker.reportRender(true, renderStart, finalPositionData.traceId, null);
        } catch (Exception e) {
            e.printStackTrace();
            renderCallback.onFailure("RENDER_EXCEPTION", false);
            tracker.reportRender(false, renderStart, finalPositionData.traceId, e.getMessage());
        }
    }

    /**
     * Runs validation, the per-template emergency gate, block rendering, the agreement block,
     * toast placement and the success event, in that order. Any exception at any step leads to
     * renderFallback. A gate refusal passes null, so no error is reported.
     */
    private void renderPosition(PositionData positionData) {
        try {
            validate(positionData);
        } catch (RenderException e) {
            renderFallback(e);
            return;
        }
        try {
            if (!checkShouldRenderWidget(positionData.templateInfo.key)) {
                renderFallback(null);
                return;
            }
            renderBlock(positionData);

            // The fold and lite widgets already got their agreement config inside renderBlock.
            if (!"ac-marketing-check-in-fold".equals(positionData.templateInfo.key)
                    && !"ac-marketing-check-in-lite".equals(positionData.templateInfo.key)) {
                renderAgreementBlock(positionData);
            }

            UiUtils.setToastPosition(getContext(), positionData, vToast);

            // The duration is counted from renderStartAt, which render or update set before the
            // fetch, so it includes network time.
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("positionId", positionId);
            eventMap.put("template", positionData.template.key);
            eventMap.put("duration", String.valueOf(System.currentTimeMillis() - renderStartAt));
            LogliteUtils.reportEvent(PromoView.EVENT_KEY_RENDER_SUCCESS , eventMap);
        } catch (RenderException e) {
            renderFallback(e);
        } catch (Exception e) {
            e.printStackTrace();
            renderFallback(new RenderException("render block error", e.getMessage()));
        }
    }

    /**
     * Rejects data missing its template, name, renderParams, extras, sceneId, traceId, logged-in
     * user info, or a signBlockInfo with spaceProperties. It also rejects data without
     * templateInfo. The first failing check throws, and renderPosition shows the fallback.
     */
    private void validate(PositionData positionData) throws RenderException {
        JSON.toJSONString(positionData);
        if (positionData == null
                || positionData.template == null
                || TextUtils.isEmpty(positionData.name)) {
            // template not exist
            throw new RenderException("position data invalid", "position data invalid");
        }

        if (positionData.renderParams == null
                || positionData.extras == null) {
            // renderParams not exist
            throw new RenderException("position data invalid", "position data invalid");
        }

        if (TextUtils.isEmpty(positionData.sceneId) || TextUtils.isEmpty(positionData.traceId)) {
            throw new RenderException("position data invalid", "position data invalid");
        }

        // The user info lookup is global, so a logged-out session fails validation even when the
        // data itself is complete.
        if (RewardsUserInfoManager.getInstance().getUserInfo() == null) {
            throw new RenderException("user info is not exist", "position data invalid");
        }

        if (TextUtils.isEmpty(positionData.configJson)) {
            throw new RenderException("agreement block misconfiguration", "position data invalid");
        }
        JSONObject configModel = JSON.parseObject(positionData.configJson);
        AgreementConfig agreementConfig = TypeUtils.castToJavaBean(configModel.get("signBlockInfo"), AgreementConfig.class);
        if (agreementConfig == null || agreementConfig.spaceProperties == null) {
            throw new RenderException("agreement block misconfiguration", "position data invalid");
        }

        if (positionData.templateInfo == null) {
            throw new RenderException("unsupported template", "position data invalid");
        }
    }

    /**
     * Completion, pending or not, is up to AgreementView. The block action handler relies on this
     * before running an intent.
     */
    public void ensureAgreementSigned(EnsureAgreementSignedCallback callback) {
        agreementView.ensureSigned(callback);
    }

    public CheckInViewFold.StatusChangeListener getCheckInStatusChangeListener() {
        return checkInStatusChangeListener;
    }

    public String getPositionId() {
        return positionId;
    }

    public PromoEventListener getPromoEventListener() {
        return promoEventListener;
    }

    /**
     * Returns null after a generic block render or after removeExistWidgetView.
     */
    public View getWidgetView() {
        return widgetView;
    }

    /**
     * Hides the whole fallback container, the loading card included, then reports HIDE_LOADING.
     */
    public void hideLoading() {
        View viewById = findViewById(R.id.fallback);
        viewById.setVisibility(GONE);
        noticeStatusChanged(PromoViewStatus.HIDE_LOADING);
    }

    public boolean isRoundedCornersEnabled() {
        return roundedCornersEnabled;
    }

    /**
     * A non-forced load. loadData still forces a refresh when no user info is present.
     */
    public void loadData() {
        loadData(false);
    }

    /**
     * Re-attaching keeps an existing native widget. Otherwise the whole render runs again. The
     * emergency config refresh starts after render, so this render's gates use the previously
     * loaded config.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!existWidget()) {
            render();
        }
        MarketingEmergencyManager.getInstance().updateEmergencyConfig(getContext());
    }

    /**
     * Keeps the confirm popup as tall as this view. The popup must sit directly in a FrameLayout,
     * or the cast fails.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) popupView.getLayoutParams();
        layoutParams.height = h;
        popupView.setLayoutParams(layoutParams);
        noticeHeightChanged();
    }

    /**
     * When the emergency gate refuses, the method goes straight to the fallback without timing,
     * loading or fetching.
     */
    public void render() {
        if (!checkShouldFetchPositionData()) {
            renderFallback(null);
            return;
        }
        renderStartAt = System.currentTimeMillis();
        showLoading();

        // Margins of 3 design pixels, scaled for the device, apply only when the parent is a
        // LinearLayout.
        ViewGroup.LayoutParams params = PromoView.this.getLayoutParams();
        int scaleValue = ViewUtils.scaleDesignPx(getContext(), 3);
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).setMargins(scaleValue, scaleValue, scaleValue, scaleValue);
        }

        loadData();
    }

    /**
     * Reports the fallback status, empties the block container and hides the agreement view. The
     * entrance card is drawn only for REWARDS_ENTRANCE with the loading and fallback display
     * enabled.
     */
    public void renderFallback(RenderException e) {
        boolean isFallBack = exceptionHandlingType == ExceptionHandlingType.REWARDS_ENTRANCE;
        noticeRenderFallback();
        vBlockContainer.removeAllViews();
        agreementView.setVisibility(GONE);
        // Reuses the loading container: the spinner is hidden and the default content is shown.
        if (isFallBack && isShowFallbackOrLoading) {
            // show rewards entrance
            final ViewGroup viewById = findViewById(R.id.fallback);
            viewById.setVisibility(VISIBLE);
            viewById.findViewById(R.id.loading).setVisibility(GONE);
            viewById.findViewById(R.id.defaultContent).setVisibility(VISIBLE);

            ImageView defaultIvView = PromoView.this.findViewById(R.id.defaultIv);
            final String defaultImgUrl = "https://cdn.promo-assets.example/rewards/default-image.png";
            ImageLoader.getInstance().loadImage(defaultImgUrl, defaultIvView, null);

            ImageView defaultLogoIvView = PromoView.this.findViewById(R.id.defaultLogoIv);
            final String logoUrl = "https://cdn.promo-assets.example/rewards/logo-image.png";
            ImageLoader.getInstance().loadImage(logoUrl, defaultLogoIvView, null);

            final TextView btnGo = viewById.findViewById(R.id.btnGo);
            // The label and the click action below both depend on isRetryLoadData at the time they
            // run, so a change between rendering and clicking alters only the action.
            if (isRetryLoadData()) {
                btnGo.setText(getResources().getString(R.string.errorPageBtnTitle));
            } else {
                btnGo.setText("GO");
            }
            // Captured now for the click handler, so the context must be an Activity.
            final Activity activity = (Activity) getContext();
            btnGo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogliteUtils.reportEvent(EVENT_KEY_FALLBACK_CLICK);
                    // Retrying calls render again, including the emergency gate and the loading
                    // card. Otherwise a fixed entrance link opens through the ext service
                    // provider.
                    if (isRetryLoadData()) {
                        render();
                    } else {
                        String openUrl = "acsc://mini-program?appId=YOUR_APP_ID&extraData=%7B%22chInfo%22%3A%22gol_promo%22%7D";
                        MarketingExtServiceProvider.getInstance().openWithUrl(activity, openUrl);
                    }
                }
            });

            addListenerToDefaultIv();
        }

        // A null exception comes from the emergency gates, so only the visual fallback happens and
        // no error is logged.
        if (e != null) {
            LogUtils.e(TAG, "PromoView#renderFallback, " + e.getType(), e);
            Map<String, String> eventArgs = new HashMap<>();
            eventArgs.put("positionId", positionId);
            eventArgs.put("errorType", e.getType());
            eventArgs.put("errorDetails", e.getMessage());
            LogliteUtils.reportError(EVENT_KEY_RENDER_ERROR, e.getType(), eventArgs);
        }
    }

    /**
     * Affects only later fallbacks. A fallback already shown stays as it is.
     */
    public void
    setExceptionHandlingType(int exceptionHandlingType) {
        this.exceptionHandlingType = exceptionHandlingType;
    }

    /**
     * A parse exception is printed and leaves extParams unchanged.
     */
    public void setExtParams(String extParamsJson) {
        try {
            extParams = JSON.parseObject(extParamsJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-registers with PromoManager but fetches nothing. Call render or update to load the new
     * position.
     */
    public void setPositionId(String positionId) {
        this.positionId = positionId;
        PromoManager.getInstance().withPositionId(positionId, this);
    }

    public void setPromoViewEventListener(PromoEventListener promoEventListener) {
        this.promoEventListener = promoEventListener;
    }

    /**
     * The corner radius comes from the layer model when one is configured, otherwise from the
     * drawable's own value. It adds a 2 dp elevation as the shadow.
     */
    public void setRoundBackground() {
        final LocalConfigModel.LayerModel layerModel = LoadAssetsConfigManager.getInstance().getLayerModel();
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.promo_bg);
        if (layerModel != null) {
            drawable.setCornerRadius(layerModel.cornerRadius);
        }
        setBackground(drawable);
        float pxShadowSize = UiUtils.getPxFromDp(getContext(), 2);
        setElevation(pxShadowSize);
    }

    /**
     * init has already run in the constructor, so a later change affects only showLoading's card
     * background.
     */
    public void setRoundedCornersEnabled(boolean roundedCornersEnabled) {
        this.roundedCornersEnabled = roundedCornersEnabled;
    }

    /**
     * Read on each later showLoading and renderFallback call.
     */
    public void setShowFallbackOrLoading(boolean isShowFallbackOrLoading) {
        this.isShowFallbackOrLoading = isShowFallbackOrLoading;
    }

    /**
     * The popup is shown before its callback is set, so both calls have to run together on the UI
     * thread.
     */
    public void showConfirmPopup(ConfirmPopupData confirmPopupData, ConfirmCallback confirmCallback) {
        popupView.show(confirmPopupData);
        popupView.setConfirmCallback(confirmCallback);
    }

    /**
     * The SHOW_LOADING status is reported even when the loading card is disabled.
     */
    public void showLoading() {
        noticeStatusChanged(PromoViewStatus.SHOW_LOADING);
        if (!isShowFallbackOrLoading) {
            return;
        }
        final ViewGroup viewById = findViewById(R.id.fallback);
        if (roundedCornersEnabled) {
            viewById.setBackgroundResource(R.drawable.promo_bg);
        }
        viewById.findViewById(R.id.loading).setVisibility(VISIBLE);
        ImageView defaultIvView = PromoView.this.findViewById(R.id.defaultIv);
        final String defaultImgUrl = "https://cdn.promo-assets.example/rewards/default-image.png";
        ImageLoader.getInstance().loadImage(defaultImgUrl, defaultIvView, null);
        ImageView loadingIvView = PromoView.this.findViewById(R.id.loadingLogoIv);
        final String logoUrl = "https://cdn.promo-assets.example/rewards/logo-image.png";
        ImageLoader.getInstance().loadImage(logoUrl, loadingIvView, null);
        viewById.findViewById(R.id.defaultContent).setVisibility(GONE);
        viewById.setVisibility(VISIBLE);
    }

    /**
     * Each call builds a fresh modal, with this view as its host.
     */
    public void showPrizeModal(Prize prize, String uuid, PrizeModalView.PrizeModalConfig prizeModalConfig, PrizeModalView.OnActionListener onActionListener) {
        PrizeModalView prizeModal = new PrizeModalView(getContext());
        prizeModal.render(prize, uuid, prizeModalConfig, this, null, onActionListener);
    }

    /**
     * Each call schedules its own hide after 2000 ms. A second toast shown 1500 ms after the first
     * is therefore hidden 500 ms later by the first timer.
     */
    public void showToast(String text) {
        vToast.setText(text);
        vToast.setVisibility(VISIBLE);
        vToast.postDelayed(new Runnable() {
            @Override
            public void run() {
                vToast.setVisibility(GONE);
            }
        }, 2000);
    }

    /**
     * Making the modal visible first means show runs on a view that is already displayed.
     */
    public void showWalletAuthModal(AuthorizeModalView.AuthorizeViewCallback authorizeModalCallback) {
        authorizeModalView.setVisibility(VISIBLE);
        authorizeModalView.show(authorizeModalCallback);
    }

    public void subscribeCheckInStatusChanges(CheckInViewFold.StatusChangeListener statusChangeListener) {
        checkInStatusChangeListener = statusChangeListener;
    }

    /**
     * Unlike render, this skips the emergency gate, the loading card and the margin setup, and
     * only resets the timer and refetches.
     */
    public void update() {
        renderStartAt = System.currentTimeMillis();
        loadData();
    }

    /**
     * Without user info the refresh is always forced, whatever the caller passed.
     */
    public void loadData(boolean forceRefresh) {
        PositionRequest positionRequest = new PositionRequest();
        positionRequest.positionId = positionId;
        positionRequest.extParams = extParams;
        positionRequest.forceRefresh = forceRefresh;
        if (RewardsUserInfoManager.getInstance().getUserInfo() == null) {
            positionRequest.forceRefresh = true;
        }
        // hideLoading runs before either outcome. Null data becomes a "data fetch error" fallback,
        // and anything else goes through renderPosition.
        PromoManager.getInstance().getPosition(positionRequest, new GetPositionCallback() {
            @Override
            public void onDataReturn(PositionData positionData) {
                hideLoading();
                if (positionData != null) {
                    renderPosition(positionData);
                } else {
                    renderFallback(new RenderException("data fetch error", ""));
                }
            }
        });
    }
}
