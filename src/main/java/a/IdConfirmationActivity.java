/*
 * Shows an identity confirmation screen. It styles each part of the layout from a UI config and
 * then asks the view model to load the identity. Two lazy holders supply the view binding and the
 * UI config, and onCreate reads both many times; the binding's root is also the view returned by
 * createContentView. Dependencies are copied from the injector before the base onCreate runs, and
 * styling happens only when the base reports it is ready. Leaving the screen starts a
 * ConfirmationResultTask on the view model's IO dispatcher, with true when confirmed and false on
 * back press, and then the activity finishes.
 */
package a;

import android.os.Bundle;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelKt;

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity;

import java.util.Collections;

import unnamed.BackNavigationListener;
import unnamed.BulletItem;
import unnamed.ConfirmClickListener;
import unnamed.ConfirmationResultTask;
import unnamed.ConsentEventLog;
import unnamed.ContainerStyle;
import unnamed.ErrorSectionBinding;
import unnamed.ErrorSectionStyle;
import unnamed.FeatureFlagProvider;
import unnamed.FeatureFlagProviderImpl;
import unnamed.FeatureToggles;
import unnamed.FormStyle;
import unnamed.FunctionObserver;
import unnamed.HeaderStyle;
import unnamed.IdConfirmationBinding;
import unnamed.IdConfirmationBindingInitializer;
import unnamed.IdConfirmationEventHandler;
import unnamed.IdConfirmationUiConfig;
import unnamed.IdConfirmationViewModel;
import unnamed.KycCoreSdk;
import unnamed.KycDependencies;
import unnamed.KycFeature;
import unnamed.KycInjector;
import unnamed.KycLogger;
import unnamed.LanmeMexDialogs;
import unnamed.LazyValue;
import unnamed.LoadIdentityTask;
import unnamed.LoadingState;
import unnamed.NoticeLinkClickListener;
import unnamed.SynchronizedLazyValue;
import unnamed.SpaceInsetsListener;
import unnamed.TaskLauncher;
import unnamed.ThemeManager;
import unnamed.UiConfigInitializer;
import unnamed.ViewStyler;

public final class IdConfirmationActivity extends KycBaseActivity<IdConfirmationViewModel> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Yields the IdConfirmationUiConfig built by UiConfigInitializer; each window, header, form,
     * error, notice and button style applied in onCreate comes from it.
     */
    private LazyValue formViewModelHolder;
    /**
     * Yields the IdConfirmationBinding, cast at each read; its rootLayout is the content view and
     * its children are styled in onCreate.
     */
    public final LazyValue viewModelHolder;

    @Override
    public final View createContentView() {
        // The content view is the binding's root layout, so this read builds the binding through
        // the holder if it has not been built yet.
        return ((IdConfirmationBinding) this.viewModelHolder.getValue()).rootLayout;
    }

    public IdConfirmationActivity() {
        super(IdConfirmationViewModel.class);
        // Both holders receive this activity and are read only through getValue in later
        // callbacks, not in the constructor.
        viewModelHolder = (LazyValue) new SynchronizedLazyValue<>(new IdConfirmationBindingInitializer(this));
        formViewModelHolder = (LazyValue) new SynchronizedLazyValue<>(new UiConfigInitializer(this));
    }

    @Override
    public final void onBackPressed() {
        IdConfirmationViewModel value = (IdConfirmationViewModel) viewModel.getValue();
        // Sends a not-confirmed result (false) on the IO dispatcher in the view model's scope,
        // then lets the default back handling run; confirmAndFinish sends true instead.
        TaskLauncher.launch(ViewModelKt.getViewModelScope(value), value.dispatchers.getIo(),
                new ConfirmationResultTask(false, value, null));
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The injected services and view model factory are assigned before super.onCreate; when
        // the injector holds no dependencies, the fields keep their current values.
        KycDependencies dependencies = KycInjector.dependencies;
        if (dependencies != null) {
            themeManager = new ThemeManager(dependencies.themeConfig);
            kycCoreSdk = (KycCoreSdk) dependencies.kycCoreSdkProvider.get();
            lanmeMexDialogs = (LanmeMexDialogs) dependencies.lanmeMexDialogsProvider.get();
            unifiedJagoKycConfigs = dependencies.unifiedKycConfigs;
            factory = dependencies.viewModelFactory();
        }
        super.onCreate(bundle);
        // All setup below runs only when the base reports readiness; otherwise nothing is styled,
        // no observer is attached and no load starts.
        if (isReady()) {
            IdConfirmationViewModel value = (IdConfirmationViewModel) viewModel.getValue();
            IdConfirmationBinding binding = (IdConfirmationBinding) viewModelHolder.getValue();
            String partner = (String) channelId.getValue();
            String flowId = (String) flowIdLazy.getValue();
            // flowId and partner go into the view model before the analytics call further down,
            // which reads value9.flowId.
            value.flowId = flowId;
            value.partner = partner;
            IdConfirmationUiConfig value2 = (IdConfirmationUiConfig) formViewModelHolder.getValue();
            ViewStyler.applyWindowStyle(getWindow(), value2.windowStyle);
            ConstraintLayout constraintLayout = binding.rootLayout;
            Space space = binding.topInsetSpace;
            Space space2 = binding.bottomInsetSpace;
            // The listener gets the root's insets together with the top and bottom Space views;
            // requestApplyInsets asks the framework to dispatch insets again, so the listener runs
            // for the current window.
            ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, new SpaceInsetsListener(space, space2));
            ViewCompat.requestApplyInsets(constraintLayout);
            IdConfirmationUiConfig value3 = (IdConfirmationUiConfig) this.formViewModelHolder.getValue();
            ViewStyler.applyBackground(constraintLayout, value3.backgroundStyle);
            Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // Hides the action bar title so the toolbar shows no title text.
                actionBar.setDisplayShowTitleEnabled(false);
            }
            IdConfirmationUiConfig value4 = (IdConfirmationUiConfig) this.formViewModelHolder.getValue();
            // A null resId keeps the default up indicator; otherwise the configured drawable
            // resource replaces it.
            Number number = value4.toolbarStyle.navigationIcon.resId;
            if (number != null) {
                int intValue = number.intValue();
                ActionBar actionBar2 = getSupportActionBar();
                if (actionBar2 != null) actionBar2.setHomeAsUpIndicator(intValue);
            }
            ActionBar actionBar3 = getSupportActionBar();
            if (actionBar3 != null) {
                actionBar3.setDisplayHomeAsUpEnabled(true);
            }
            // Toolbar navigation taps are handled by BackNavigationListener, which is given this
            // activity.
            toolbar.setNavigationOnClickListener(new BackNavigationListener(this));
            IdConfirmationBinding value5 = (IdConfirmationBinding) this.viewModelHolder.getValue();
            IdConfirmationUiConfig value6 = (IdConfirmationUiConfig) this.formViewModelHolder.getValue();
            HeaderStyle inflationResult = value6.headerStyle;
            ViewStyler.applyImageStyle(value5.headerImage, inflationResult.imageStyle);
            ViewStyler.applyTextStyle(value5.headerTitle, inflationResult.titleStyle, false);
            ViewStyler.applyTextStyle(value5.headerSubtitle, inflationResult.subtitleStyle, false);
            IdConfirmationBinding value7 = (IdConfirmationBinding) this.viewModelHolder.getValue();
            IdConfirmationUiConfig value8 = (IdConfirmationUiConfig) this.formViewModelHolder.getValue();
            FormStyle pelteViaIdConfirmationDataModel = value8.formStyle;
            ViewStyler.applyBackground(value7.formContainer, pelteViaIdConfirmationDataModel.containerStyle);
            ContainerStyle documentDataBinding = pelteViaIdConfirmationDataModel.containerStyle;
            // Logs only the string form of the container style under a fixed tag; the style itself
            // was already applied on the line above.
            String message = documentDataBinding + " applied to form view";
            KycLogger.debug(message, "PelteViaIDConfirmationActivity");
            ViewStyler.applyTextStyle(value7.formTitle, pelteViaIdConfirmationDataModel.titleStyle, false);
            ViewStyler.applyTextStyle(value7.formSubtitle, pelteViaIdConfirmationDataModel.subtitleStyle, false);
            ViewStyler.applyTextStyle(value7.formLabel, pelteViaIdConfirmationDataModel.labelStyle, false);
            ViewStyler.applyTextStyle(value7.formValue, pelteViaIdConfirmationDataModel.valueStyle, false);
            ViewStyler.applyTextStyle(value7.formHint, pelteViaIdConfirmationDataModel.hintStyle, false);
            ViewStyler.applyTextStyle(value7.formFootnote, pelteViaIdConfirmationDataModel.footnoteStyle, false);
            ErrorSectionBinding error = binding.errorSection;
            ErrorSectionStyle validationUseCase = ((IdConfirmationUiConfig) this.formViewModelHolder.getValue()).errorSectionStyle;
            ViewStyler.applyBackground(error.container, validationUseCase.containerStyle);
            ViewStyler.applyImageStyle(error.icon, validationUseCase.iconStyle);
            ViewStyler.applyTextStyle(error.title, validationUseCase.titleStyle, false);
            ViewStyler.applyTextStyle(error.message, validationUseCase.messageStyle, false);
            FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) featureFlagsLazy.getValue();
            KycFeature feature = KycFeature.USER_DETAILS;
            FeatureToggles toggles = ((FeatureFlagProviderImpl) featureFlagProvider).toggles;
            // The user-details notice appears only when toggles exist and enable USER_DETAILS;
            // otherwise the view keeps the visibility set by its layout.
            if (toggles != null && toggles.isEnabled(feature)) {
                // Builds a single bullet from the notice style and text, with
                // NoticeLinkClickListener handling link taps.
                BulletItem bulletListTV = new BulletItem(((IdConfirmationUiConfig) this.formViewModelHolder.getValue()).userDetailsBulletStyle, String.valueOf(((IdConfirmationUiConfig) this.formViewModelHolder.getValue()).userDetailsNotice.text), new NoticeLinkClickListener(this));
                SpannedTextView userDetailsView = ((IdConfirmationBinding) this.viewModelHolder.getValue()).userDetailsView;
                // 0 is View.VISIBLE.
                userDetailsView.setVisibility(0);
                userDetailsView.setSpannedText(((IdConfirmationUiConfig) this.formViewModelHolder.getValue()).userDetailsNotice, Collections.singletonList(bulletListTV));
            }
            KycButton confirmButton = ((IdConfirmationBinding) this.viewModelHolder.getValue()).confirmButton;
            ViewStyler.applyButtonStyle(confirmButton, ((IdConfirmationUiConfig) this.formViewModelHolder.getValue()).confirmButtonStyle);
            confirmButton.setOnClickListener(new ConfirmClickListener(this));
            ((IdConfirmationViewModel) viewModel.getValue()).uiEvents.observe(this, new FunctionObserver<>(new IdConfirmationEventHandler(this)));
            IdConfirmationViewModel value9 = (IdConfirmationViewModel) viewModel.getValue();
            ConsentEventLog value10 = (ConsentEventLog) value9.analyticsLazy.getValue();
            // Logs the entry event with the flow id set above, then posts LoadingState before the
            // load task is launched.
            value10.logEvent("GetPelteViaUserIdentity", value9.flowId, null, null, null);
            value9.getUiState().postValue(LoadingState.INSTANCE);
            // Unlike the result tasks, this launch passes no dispatcher argument.
            TaskLauncher.launch(ViewModelKt.getViewModelScope(value9), new LoadIdentityTask(value9, null));
        }
    }

    /**
     * Sends a confirmed (true) result task on the IO dispatcher and finishes the activity right
     * away, without waiting for the task.
     */
    public static final void confirmAndFinish(IdConfirmationActivity idConfirmationActivity) {
        IdConfirmationViewModel value = (IdConfirmationViewModel) idConfirmationActivity.viewModel.getValue();
        TaskLauncher.launch(ViewModelKt.getViewModelScope(value), value.dispatchers.getIo(),
                new ConfirmationResultTask(true, value, null));
        idConfirmationActivity.finish();
    }
}
