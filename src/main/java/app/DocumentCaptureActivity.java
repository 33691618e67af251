/*
 * Shows a captured KTP or selfie image for the user to confirm, with tips and next, retake, close
 * and secondary actions. The constructor sets up three lazy values (view binding, event tracker,
 * screen config) and records whether KycInjector.dependencies is set. onCreate copies the theme,
 * image loader, preview and toolbar settings from those dependencies before calling super. When
 * they were present, it reads the intent extras, styles every view from the screen config and
 * attaches the listeners; otherwise it sets result -5 and finishes. The image is loaded about 100
 * ms after setup through loadImage.
 */
package app;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.iab.digitalidentity.sdk.base.ThemedBaseActivity;

import java.util.Collections;

import unnamed.BackPressedCallback;
import unnamed.DocumentPreviewBindingInitializer;
import unnamed.CaptureTransitionListener;
import unnamed.ClickListenerAdapter;
import unnamed.DocumentCloseAction;
import unnamed.DocumentPreviewBinding;
import unnamed.DocumentType;
import unnamed.DocumentPreviewEvents;
import unnamed.EventTracker;
import unnamed.ImageLoader;
import unnamed.InsetsPaddingListener;
import unnamed.LazyValue;
import unnamed.ImageLoadListener;
import unnamed.NavigationClickListener;
import unnamed.NextClickListener;
import unnamed.PreviewConfig;
import unnamed.RetakeActionClickListener;
import unnamed.RetakeClickAction;
import unnamed.ScreenConfig;
import unnamed.ScreenConfigInitializer;
import unnamed.KycDependencies;
import unnamed.KycInjector;
import unnamed.SecondaryActionClickListener;
import unnamed.SynchronizedLazyValue;
import unnamed.TextContent;
import unnamed.ThemeManager;
import unnamed.ToolbarSettings;
import unnamed.TrackerInitializer;
import unnamed.TypographyStyle;
import unnamed.ViewStyler;
import unnamed.R;

public final class DocumentCaptureActivity extends ThemedBaseActivity {

    /**
     * Taken from the intent's "partner" extra and empty when that extra is absent; it is sent with
     * every tracking event.
     */
    public String partner;
    /**
     * Read here but never set here; when true, trackAndFinish leaves the activity open and
     * sendTracking uses the full-screen label.
     */
    public boolean fullScreen;
    /**
     * From the "IS_KTP" extra, false by default; it picks the title, the screen-log label and the
     * tracked document type.
     */
    public boolean isKtp;
    public PreviewConfig previewSize;
    public ToolbarSettings toolbarData;
    /**
     * Each of the three lazy values gets an initializer that holds this activity, and onCreate
     * calls getValue on them many times while building the screen.
     */
    public final LazyValue layoutLazy;
    public final LazyValue trackerLazy;
    public final LazyValue stateLazy;
    private String imagePath;
    /**
     * Fixed at construction, and onCreate branches on this instead of checking the dependencies
     * again.
     */
    private boolean isReady;
    private ImageLoader imageLoader;
    public static final int DEFAULT_INDEX = 0;

    public DocumentCaptureActivity() {
        DocumentPreviewBindingInitializer callback;
        TrackerInitializer callback2;
        ScreenConfigInitializer callback3;

        callback = new DocumentPreviewBindingInitializer(this);

        layoutLazy = new SynchronizedLazyValue<>(callback);

        callback2 = new TrackerInitializer(this);

        trackerLazy = new SynchronizedLazyValue<>(callback2);

        callback3 = new ScreenConfigInitializer(this);

        stateLazy = new SynchronizedLazyValue<>(callback3);

        imagePath = "";
        partner = "";
        // Checked once at construction, so dependencies set after this point still get copied in
        // onCreate but do not enable the main branch.
        isReady = KycInjector.dependencies != null;
    }

    /**
     * Logs the tracking event first, then finishes only outside full-screen mode.
     */
    public static final void trackAndFinish(DocumentCaptureActivity activity) {
        activity.sendTracking();
        if (!activity.fullScreen) activity.finish();
    }

    /**
     * Passes the current imagePath to the injected loader, with a listener bound to the target
     * view; the path is empty when the intent carried none.
     */
    public static final void loadImage(DocumentCaptureActivity activity, AppCompatImageView appCompatImageView) {
        ImageLoader icon = activity.imageLoader;
        if (icon == null) icon = null;
        icon.load(appCompatImageView, activity.imagePath, new ImageLoadListener(appCompatImageView, null, null));
    }

    /**
     * The tracker is built on first use, and the event goes under the "Zero Click" category with
     * the partner read from the intent.
     */
    public final void sendTracking() {
        String partner;
        EventTracker tracker = (EventTracker)this.trackerLazy.getValue();
        partner = this.partner;
        // The event label follows fullScreen, and any non-KTP capture is reported as SELFIE.
        DocumentPreviewEvents.logEvent(tracker, "Zero Click", !this.fullScreen ? "Captured Document Info" : "Full Screen Document Image", this.isKtp ? DocumentType.KTP : DocumentType.SELFIE, partner);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The injected values are copied before super.onCreate, so these fields are already set
        // while the base class runs its own creation.
        KycDependencies injector = KycInjector.dependencies;
        if (injector != null) {
            themeManager = new ThemeManager(injector.themeConfig);
            imageLoader = injector.imageLoader;
            previewSize = (PreviewConfig)injector.previewConfigProvider.get();
            toolbarData = (ToolbarSettings)injector.toolbarSettingsProvider.get();
        }

        super.onCreate(bundle);
        // This branch ends with return, so the error result below runs only when isReady is false.
        if (isReady) {
            this.setContentView(((DocumentPreviewBinding)this.layoutLazy.getValue()).root);
            MotionLayout motionLayout = ((DocumentPreviewBinding)this.layoutLazy.getValue()).motionLayout;
            DocumentPreviewBinding bindings = (DocumentPreviewBinding)this.layoutLazy.getValue();
            // The first inset view is padded by the status bar, the second by the navigation bar.
            DocumentPreviewBinding bindings1 = (DocumentPreviewBinding)this.layoutLazy.getValue();
            ViewCompat.setOnApplyWindowInsetsListener(motionLayout, new InsetsPaddingListener(Collections.singletonList(bindings.firstInsetView), Collections.singletonList(bindings1.secondInsetView)));
            // Requests an inset dispatch right away so the padding listener runs without waiting
            // for a later inset change.
            ViewCompat.requestApplyInsets((View)motionLayout);
            ((MotionLayout)motionLayout).addTransitionListener(new CaptureTransitionListener(this));
            ViewStyler.applyWindowStyle(this.getWindow(), ((ScreenConfig)this.stateLazy.getValue()).windowStyle);
            // Missing string extras become empty strings, so imagePath and partner are never null
            // after this point.
            String value = this.getIntent().getStringExtra("IMAGE_PATH");
            if (value == null) {
                value = "";
            }
            this.imagePath = value;
            this.isKtp = this.getIntent().getBooleanExtra("IS_KTP", false);
            String stringExtra = this.getIntent().getStringExtra("partner");
            this.partner = stringExtra != null ? stringExtra : "";
            // Registered with this activity as lifecycle owner, so the back callback is removed
            // when the activity is destroyed.
            this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
            Toolbar toolbar = ((DocumentPreviewBinding)this.layoutLazy.getValue()).toolbar;
            ViewStyler.applyText(((DocumentPreviewBinding)this.layoutLazy.getValue()).titleText, this.isKtp ? ((ScreenConfig)this.stateLazy.getValue()).ktpTitle : ((ScreenConfig)this.stateLazy.getValue()).selfieTitle, false);
            // The toolbar's own title is hidden because titleText already shows the KTP or selfie
            // title set just above.
            this.setSupportActionBar(toolbar);
            ActionBar supportActionBar = this.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(false);
                supportActionBar.setHomeAsUpIndicator(R.drawable.ic_kyc_back);
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }

            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
            // The screen log uses the plain labels "KTP" or "Selfie", while sendTracking uses the
            // DocumentType values.
            DocumentPreviewEvents.logScreen((EventTracker)this.trackerLazy.getValue(), "Zero Click", this.isKtp ? "KTP" : "Selfie", this.partner, "Captured Document Info");
            DocumentPreviewBinding binding = (DocumentPreviewBinding)this.layoutLazy.getValue();
            ViewStyler.applyBackground(binding.motionLayout, ((ScreenConfig)this.stateLazy.getValue()).background);
            final AppCompatImageView image = binding.documentImage;

            ((View)image).postDelayed(() -> {
                DocumentCaptureActivity.loadImage(DocumentCaptureActivity.this, image);
            }, 100);

            View closeBtn = binding.closeButton;
            DocumentCloseAction closeAction = new DocumentCloseAction(this, binding);
            closeBtn.setOnClickListener(new ClickListenerAdapter(closeAction));
            StyledButton nextBtn = binding.nextButton;
            ViewStyler.applyButtonStyle(nextBtn, ((ScreenConfig)this.stateLazy.getValue()).nextButtonStyle);
            nextBtn.setOnClickListener(new NextClickListener(this, binding));
            ViewStyler.applyBackground(binding.infoView, ((ScreenConfig)this.stateLazy.getValue()).infoBackground);
            ViewStyler.applyText(binding.tipsTitle, ((ScreenConfig)this.stateLazy.getValue()).tipsTitle, false);

            // Adds one text view per tip to tipsContainer in list order; an empty tips list leaves
            // the container empty.
            for (TextContent tip : ((ScreenConfig)this.stateLazy.getValue()).tips) {
                TypographyTextView tipTextView = new TypographyTextView(this);
                // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                // Unit 1 is dip, so the margin is 6 dp in the system metrics; at density 3.0 that
                // is 18 px after the int cast.
                params.topMargin = (int) TypedValue.applyDimension(1, 6f, Resources.getSystem().getDisplayMetrics());
                tipTextView.setLayoutParams((ViewGroup.LayoutParams) params);
                tipTextView.setTypographyStyle(TypographyStyle.DIGITAL_IDENTITY_BODY_SMALL_DEFAULT);
                ViewStyler.applyText(tipTextView, tip, false);
                Drawable drawable = ContextCompat.getDrawable(tipTextView.getContext(), R.drawable.ic_document_tip);
                if (drawable != null) {
                    // Mutating first keeps the tint on this copy, so other users of the same
                    // drawable resource are not tinted.
                    drawable.mutate();

                    int tintColor = 0;
                    TypedValue typedValue = new TypedValue();

                    // The tint is the theme's colorAccent, resolved through references because the
                    // last argument is true.
                    tipTextView.getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true);
                    tintColor = typedValue.data;
                    drawable.setTint(tintColor);
                } else {
                    drawable = null;
                }
                // Puts the icon at the start of the text; a null drawable shows the tip with no
                // icon.
                tipTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tipTextView.setCompoundDrawablePadding(tipTextView.getResources().getDimensionPixelSize(R.dimen.document_tip_icon_padding));
                binding.tipsContainer.addView((View) tipTextView);
            }
            TypographyTextView backBtnHidden = binding.backButtonText;
            Boolean showBackBtn = ((ScreenConfig)this.stateLazy.getValue()).buttonsVisible;
            // Visibility 0 is VISIBLE and 8 is GONE. A null buttonsVisible counts as visible, and
            // the retake text below follows the same flag.
            backBtnHidden.setVisibility(showBackBtn == null || showBackBtn == true ? 0 : 8);
            ViewStyler.applyText(backBtnHidden, ((ScreenConfig)this.stateLazy.getValue()).backButtonLabel, false);
            TypographyTextView retakeBtn = binding.retakeButtonText;
            Boolean showRetakeBtn = ((ScreenConfig)this.stateLazy.getValue()).buttonsVisible;
            retakeBtn.setVisibility((showRetakeBtn != null ? showRetakeBtn == true : true) ? 0 : 8);
            ViewStyler.applyText(retakeBtn, ((ScreenConfig)this.stateLazy.getValue()).retakeButtonLabel, false);
            RetakeClickAction mViewModel = new RetakeClickAction(this);
            retakeBtn.setOnClickListener(new ClickListenerAdapter(mViewModel));
            ActionTextView retakeDescriptionRes = binding.retakeAction;
            // The retake and secondary actions are styled from their own entries in the screen
            // config.
            ViewStyler.applyActionStyle(retakeDescriptionRes, ((ScreenConfig)this.stateLazy.getValue()).retakeActionStyle);
            retakeDescriptionRes.setOnClickListener(new RetakeActionClickListener(this));
            ActionTextView secondPhotoDescriptionResTextView = binding.secondaryAction;
            ViewStyler.applyActionStyle(secondPhotoDescriptionResTextView, ((ScreenConfig)this.stateLazy.getValue()).secondaryActionStyle);
            secondPhotoDescriptionResTextView.setOnClickListener(new SecondaryActionClickListener(this));
            return;
        }
        // No SDK component available: close with an error result
        this.setResult(-5);
        this.finish();
    }
}
