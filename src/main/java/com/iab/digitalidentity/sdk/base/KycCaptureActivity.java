/*
 * Base screen for camera-based identity capture, whose subclasses supply the capture configs. In
 * onCreate it takes theme, core SDK and configs from KycInjector.dependencies before the parent
 * applies the theme. It then either moves KycCore from INIT to CAMERA_OPENED or, when no
 * dependencies exist, finishes with result -5. Between onStart and onStop it listens for a close
 * broadcast. updateOverlay works out a card-shaped mask and a face region inside it, in pixels and
 * in whole percentages, and passes them to cameraController, which must be assigned first.
 */
package com.iab.digitalidentity.sdk.base;

import overlay.CameraMaskOverlay;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig;
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs;
import com.iab.digitalidentity.sdk.model.LanmeMexMaskROIData;

import java.util.Set;

import unnamed.AllowedKeysHolder;
import unnamed.CameraConfigFactory;
import unnamed.CameraSetupImpl;
import unnamed.CameraSetupInfo;
import unnamed.CaptureSession;
import unnamed.CaptureSessionFactory;
import unnamed.CloseSignalReceiver;
import unnamed.FallbackMenuDialog;
import unnamed.FallbackMenuDialogFactory;
import unnamed.FallbackMenuItemList;
import unnamed.FallbackMenuUi;
import unnamed.FallbackMenuUiFactory;
import unnamed.Injected;
import unnamed.KycCore;
import unnamed.KycCoreSdk;
import unnamed.KycDependencies;
import unnamed.KycInjector;
import unnamed.KycSession;
import unnamed.KycStates;
import unnamed.LayoutState;
import unnamed.LayoutStateFactory;
import unnamed.LazyValue;
import unnamed.MenuItemListFactory;
import unnamed.MenuItemsFactory;
import unnamed.OverlayConfigFactory;
import unnamed.CameraCaptureController;
import unnamed.ScreenBounds;
import unnamed.SessionConfig;
import unnamed.SessionHelper;
import unnamed.SessionHelperFactory;
import unnamed.SignalsCallback;
import unnamed.SynchronizedLazyValue;
import unnamed.ThemeManager;
import unnamed.UnifiedJagoKycConfigs;

/**
 * Abstract base Activity for KYC capture flows (selfie / KTP capture).
 */
public abstract class KycCaptureActivity extends ThemedBaseActivity implements SignalsCallback {
    /**
     * Set outside this class; updateOverlay reads it on its first line, so it must hold a
     * controller before any overlay update or refresh.
     */
    public CameraCaptureController cameraController;

    // Dependencies
    @Injected
    public KycCoreSdk kycCoreSdk;
    @Injected
    public UnifiedJagoKycConfigs unifiedJagoKycConfigs;

    /**
     * Each holder wraps a factory given this activity and is read through getValue; the typed
     * getters below cast the result to the expected type.
     */
    private final LazyValue fallbackMenuUi$delegate = new SynchronizedLazyValue<>(new FallbackMenuUiFactory(this), null);
    public final LazyValue layoutState = new SynchronizedLazyValue<>(new LayoutStateFactory(this), null);
    public final LazyValue cameraConfig = new SynchronizedLazyValue<>(new CameraConfigFactory(this), null);
    private final LazyValue fallbackMenuDialog$delegate = new SynchronizedLazyValue<>(new FallbackMenuDialogFactory(this), null);
    /**
     * Read once when the activity is constructed, so it reflects dependencies at construction
     * time, not at onCreate.
     */
    private final boolean kycAvailable = KycInjector.dependencies != null;
    /**
     * Used twice: 8% of screen width per side in applyHorizontalMargin, and 8% per side (16% in
     * total) trimmed from the card mask width in updateOverlay.
     */
    private final float MARGIN_PERCENTAGE = 8.0f;
    private final LazyValue captureSession = new SynchronizedLazyValue<>(new CaptureSessionFactory(this), null);
    public final LazyValue overlayConfig = new SynchronizedLazyValue<>(new OverlayConfigFactory(this), null);
    private final LazyValue sessionHelper = new SynchronizedLazyValue<>(new SessionHelperFactory(this), null);
    public final LazyValue fallbackMenuItems$delegate = new SynchronizedLazyValue<>(new MenuItemsFactory(this), null);
    private final LazyValue fallbackMenuItemList$delegate = new SynchronizedLazyValue<>(new MenuItemListFactory(this), null);

    /**
     * Registered in onStart and unregistered in onStop; this activity is passed in so the receiver
     * can act on it.
     */
    private final CloseSignalReceiver closeReceiver = new CloseSignalReceiver(this);

    /**
     * Always takes the full-frame branch with no overlay event, so nothing is drawn unless the
     * controller is enabled.
     */
    public static void refreshOverlay(KycCaptureActivity activity, int screenWidth, int screenHeight) {
        activity.updateOverlay(false, null, screenWidth, screenHeight);
    }

    public final FallbackMenuUi getFallbackMenuUi() {
        return (FallbackMenuUi) this.fallbackMenuUi$delegate.getValue();
    }

    public final boolean isKycAvailable() {
        return this.kycAvailable;
    }

    public final void onSelfieCaptured() {
        KycCore.getInstance().setState(KycStates.SELFIE_CAPTURED);
    }

    public final FallbackMenuDialog getFallbackMenuDialog() {
        return (FallbackMenuDialog) this.fallbackMenuDialog$delegate.getValue();
    }

    /**
     * Returns null until onCreate has copied the core from the launch dependencies.
     */
    public final KycCoreSdk getKycCore() {
        KycCoreSdk core = this.kycCoreSdk;
        if (core != null) {
            return core;
        }
        return null;
    }

    /**
     * The dialog must implement AllowedKeysHolder, or the cast throws ClassCastException.
     */
    public final void applyAllowedKeys() {
        FallbackMenuDialog dialog = (FallbackMenuDialog) this.fallbackMenuDialog$delegate.getValue();
        Set allowedKeys = (Set) SessionConfig.allowedKeys;
        ((AllowedKeysHolder) dialog).setAllowedKeys(allowedKeys);
    }

    public final FallbackMenuItemList getFallbackMenuItemList() {
        return (FallbackMenuItemList) this.fallbackMenuItemList$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because ThemedBaseActivity.onCreate reads themeManager
        // to pick the theme.
        KycDependencies params = KycInjector.dependencies;
        if (params != null) {
            // Apply theme, core and configs from the launch params
            this.themeManager = new ThemeManager(params.themeConfig);
            this.kycCoreSdk = (KycCoreSdk) params.kycCoreSdkProvider.get();
            this.unifiedJagoKycConfigs = params.unifiedKycConfigs;
        }

        // Force max brightness
        getWindow().getAttributes().screenBrightness = 1.0f;
        // Called on both paths, because Android requires super.onCreate even when the activity
        // finishes at once.
        super.onCreate(savedInstanceState);

        if (this.kycAvailable) {
            // Only a fresh INIT state advances, so a re-created activity does not overwrite a
            // later state such as SELFIE_CAPTURED.
            if (KycCore.getInstance().getState() == KycStates.INIT) {
                KycCore.getInstance().setState(KycStates.CAMERA_OPENED);
            }
            return;
        }
        // Result -5 tells the caller that capture could not start because no dependencies were
        // injected.
        setResult(-5);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("com.iab.digitalidentity.SIGNAL_CLOSE");
        CloseSignalReceiver receiver = this.closeReceiver;
        // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach
        // the close receiver.
        ContextCompat.registerReceiver(this, receiver, filter, 4);
    }

    @Override
    public void onStop() {
        // Must mirror onStart; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        unregisterReceiver(this.closeReceiver);
        super.onStop();
    }

    public final SessionHelper getSessionHelper() {
        return (SessionHelper) this.sessionHelper.getValue();
    }

    public final CaptureSession getCaptureSession() {
        return (CaptureSession) this.captureSession.getValue();
    }

    // Side margins: a percentage of the screen width plus 8dp
    public final void applyHorizontalMargin(AppCompatImageView view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Example: with a width of 1080 px, the margin is 86.4, which rounds to 86. With 8dp at
        // density 2.75 (22 px) added, each side gets 108 px.
        float margin = getResources().getDisplayMetrics().widthPixels * MARGIN_PERCENTAGE / 100.0f;
        // Math.round would silently turn NaN into 0, so NaN is rejected instead.
        if (Float.isNaN(margin)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int roundedMargin = Math.round(margin);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, converted with system metrics rather than this
        // activity's resources.
        layoutParams.rightMargin = layoutParams.leftMargin = (int) TypedValue.applyDimension(1, 8.0f,
                Resources.getSystem().getDisplayMetrics()) + roundedMargin;
        view.setLayoutParams(layoutParams);
    }

    public final void onKtpCaptured() {
        KycCore.getInstance().setState(KycStates.KTP_CAPTURED);
    }

    public final void updateOverlay(boolean idCard, CameraMaskOverlay event, int widthPx, int heightPx) {
        ScreenBounds bounds = this.cameraController.display.bounds;
        if (idCard) {
            Float[] faceMaskVertical = {9.98f, 36.98f};
            Float[] faceMaskHorizontal = {58.22f, 79.8f};
            float actualW = widthPx;
            // Example: widthPx 1000 gives newWidth 1000 - 8*1000/50 = 840, so the mask spans 80 to
            // 920 around centerX 500.
            float newWidth = actualW - MARGIN_PERCENTAGE * actualW / 50.0f;
            float centerX = actualW / 2.0f;
            float actualH = heightPx;
            float centerY = actualH / 2.0f;
            // Card mask keeps the ID-1 card aspect ratio (85.6 x 53.98 mm)
            float halfMaskWidth = ((int) newWidth) / 2.0f;
            // Both half sizes are truncated to whole pixels first. Example: 840 * 0.6306075 =
            // 529.71, truncated to 529, so halfMaskHeight is 264.5, which gives top 735.5 and
            // bottom 1264.5 when heightPx is 2000.
            float halfMaskHeight = ((int) (newWidth * 0.6306075f)) / 2.0f;
            RectF fullImageRoiInPx = new RectF(
                    centerX - halfMaskWidth,
                    centerY - halfMaskHeight,
                    centerX + halfMaskWidth,
                    centerY + halfMaskHeight
            );
            float left = fullImageRoiInPx.left;
            float right = fullImageRoiInPx.right;
            float top = fullImageRoiInPx.top;
            float bottom = fullImageRoiInPx.bottom;

            // Each edge becomes a whole percentage of the frame: 80/1000, 735.5/2000, 920/1000 and
            // 1264.5/2000 give 8, 37, 92 and 63. A zero width makes 0/0, which is NaN and throws.
            float leftPercent = left / actualW * 100.0f;
            if (Float.isNaN(leftPercent)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int roundedLeft = Math.round(leftPercent);
            float topPercent = top / actualH * 100.0f;
            if (Float.isNaN(topPercent)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int roundedTop = Math.round(topPercent);
            float rightPercent = right / actualW * 100.0f;
            if (Float.isNaN(rightPercent)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int roundedRight = Math.round(rightPercent);
            float bottomPercent = bottom / actualH * 100.0f;
            if (Float.isNaN(bottomPercent)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int roundedBottom = Math.round(bottomPercent);
            Rect fullImageRoiPercentage = new Rect(roundedLeft, roundedTop, roundedRight, roundedBottom);

            // For the "face roi"
            float baseWidth = right - left;
            // Face offsets use the same units as the 85.6 by 53.98 card, so they scale with the
            // mask. With the example mask, the face spans x 651.3 to 863.1 and y 833.3 to 1097.9,
            // which rounds to 65, 42, 86 and 55 percent.
            float calcFaceLeft = faceMaskHorizontal[0].floatValue() * baseWidth / 85.6f + left;
            float calcFaceRight = faceMaskHorizontal[1].floatValue() * baseWidth / 85.6f + left;
            float baseHeight = bottom - top;
            float calcFaceTop = faceMaskVertical[0].floatValue() * baseHeight / 53.98f + top;
            float calcFaceBottom = faceMaskVertical[1].floatValue() * baseHeight / 53.98f + top;
            RectF faceRoiInPx = new RectF(calcFaceLeft, calcFaceTop, calcFaceRight, calcFaceBottom);

            float faceLeftPercent = calcFaceLeft / actualW * 100.0f;
            if (Float.isNaN(faceLeftPercent)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int roundedFaceLeft = Math.round(faceLeftPercent);
            float faceTopPercent = calcFaceTop / actualH * 100.0f;
            if (Float.isNaN(faceTopPercent)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int roundedFaceTop = Math.round(faceTopPercent);
            float faceRightPercent = calcFaceRight / actualW * 100.0f;
            if (Float.isNaN(faceRightPercent)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int roundedFaceRight = Math.round(faceRightPercent);
            float faceBottomPercent = calcFaceBottom / actualH * 100.0f;
            if (Float.isNaN(faceBottomPercent)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int roundedFaceBottom = Math.round(faceBottomPercent);
            Rect faceRoi = new Rect(roundedFaceLeft, roundedFaceTop, roundedFaceRight, roundedFaceBottom);

            LanmeMexMaskROIData dataToDraw = new LanmeMexMaskROIData(fullImageRoiPercentage, fullImageRoiInPx, faceRoi, faceRoiInPx);

            // The event gets only the pixel rectangles, and only on this card branch.
            if (event != null) {
                event.setMaskingRect(dataToDraw.getFullImageRoiInPx());
                event.setFaceRect(dataToDraw.getFaceRoiInPx());
            }

            // Draw
            CameraCaptureController controller = this.cameraController;
            dataToDraw.getFaceRoi();
            RectF drawnFaceRoiInPx = dataToDraw.getFaceRoiInPx();
            // The controller receives the card mask in percent and in pixels, and the face region
            // in pixels.
            controller.drawOverlay(
                    dataToDraw.getFullImageRoi(),
                    dataToDraw.getFullImageRoiInPx(),
                    drawnFaceRoiInPx
            );
            return;
        }

        // Not an ID card: the mask covers the whole frame
        if (this.cameraController.isEnabled()) {
            Rect fullImageRoi = new Rect(
                    0, 0,
                    100, 100
            );
            Rect faceRoi = new Rect(
                    0, 0,
                    100, 100
            );
            float actualW = widthPx;
            float actualH = heightPx;
            // Percent 0 to 100 maps onto the whole frame. For example, 1000 x 2000 gives (0, 0,
            // 1000, 2000) for both the mask and the face region.
            RectF fullImageRoiInPx = new RectF(
                    (fullImageRoi.left / 100.0f) * actualW,
                    (fullImageRoi.top / 100.0f) * actualH,
                    (fullImageRoi.right / 100.0f) * actualW,
                    (fullImageRoi.bottom / 100.0f) * actualH
            );
            RectF faceRoiInPx = new RectF(
                    (faceRoi.left / 100.0f) * actualW,
                    (faceRoi.top / 100.0f) * actualH,
                    (faceRoi.right / 100.0f) * actualW,
                    (faceRoi.bottom / 100.0f) * actualH
            );
            LanmeMexMaskROIData dataToDraw = new LanmeMexMaskROIData(fullImageRoi, fullImageRoiInPx, faceRoi, faceRoiInPx);
            CameraCaptureController controller = this.cameraController;
            Rect drawnFullImageRoi = dataToDraw.getFullImageRoi();
            dataToDraw.getFaceRoi();
            RectF drawnFaceRoiInPx = dataToDraw.getFaceRoiInPx();
            controller.drawOverlay(
                    drawnFullImageRoi,
                    dataToDraw.getFullImageRoiInPx(),
                    drawnFaceRoiInPx
            );
        }
    }

    public final CameraSetupInfo createCameraSetup() {
        // Combines the current session reference, the subclass configs from getAuroraConfigs, and
        // the camera config and layout state held by this activity.
        KycSession sessionHandle = (KycSession) KycCore.holder.sessionRef.get();
        UnifiedKycAuroraConfigs unifiedConfigs = getAuroraConfigs();
        GoPayPlusCameraConfig config = (GoPayPlusCameraConfig) this.cameraConfig.getValue();
        LayoutState layoutState = (LayoutState) this.layoutState.getValue();

        return new CameraSetupImpl(sessionHandle, unifiedConfigs, config, layoutState);
    }

    /**
     * Provide the specific KYC configs for your flow (selfie, KTP, etc).
     */
    public abstract UnifiedKycAuroraConfigs getAuroraConfigs();
}
