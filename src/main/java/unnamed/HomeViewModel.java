/*
 * View model holding a repository, a layout state taken from Toolbar3, lazily loaded zero-click
 * configs and a MutableLiveData that is also exposed, as the same object, through state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.iab.digitalidentity.sdk.core.model.KycUploadProgressState;
import com.iab.digitalidentity.sdk.core.model.ZeroClickConfigs;

public final class HomeViewModel extends BaseViewModel {
   public final String tag;
   public final Toolbar3 repository;
   public final CustomTabsCallbackActivityLayoutState layoutState;
   public final LazyValue configs;
   public final MutableLiveData mutableState;
   public final MutableLiveData state;

   public HomeViewModel(Toolbar3 repository) {
      this.repository = repository;
      this.tag = "LanmeMexSdkHomeViewModel";
      this.layoutState = Toolbar3.getLayoutState();
      ConfigsLoader configsProvider = new ConfigsLoader(this);
      // Configs load on the first getValue, through a ConfigsLoader that receives this view model.
      this.configs = (LazyValue)(new LockedLazyValue<>(configsProvider, null, 2, null));
      this.mutableState = new MutableLiveData<>();
      this.state = this.mutableState;
   }

   public final boolean isBestFramePreviewSkipped(KycUploadProgressState progressState) {
      ZeroClickConfigs zeroClickConfigs = (ZeroClickConfigs)this.configs.getValue();
      // True only when the configs disable best-frame preview and both FingerprintDialogFragment1
      // checks pass. Those checks run only when the flag is set. The first call also triggers the
      // config load.
      return zeroClickConfigs.getBestFramePreviewDisabled() && FingerprintDialogFragment1.isUploadEligible(progressState) && FingerprintDialogFragment1.isUploadReady(progressState);
   }
}
