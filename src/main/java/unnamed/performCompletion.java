/*
 * Connects help-button handling to a Flutter MethodChannel. asBinder reports a click by invoking
 * onHelpCTAClicked with the help type's name and a partner value from buildHelpUrl, and HelpResult
 * opens any URL that comes back. asInterface decides whether a help type is enabled by looking up
 * its name in the flags map. Two values, each built from this controller by an initializer, feed
 * buildHelpUrl together with a channel wrapper.
 */
package unnamed;

import android.content.Context;

import io.flutter.plugin.common.MethodChannel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import okhttp3.OkHttpClient;

public final class performCompletion implements cancelAuthentication {
    public Map<String, String> parameters;
    final Context context;
    private final MethodChannel channel;
    public Map<String, Boolean> flags;
    public showFingerprintErrorMessage state;
    public int selectedIndex;
    public String lastUrl;
    private final isAffectedOnePlusDevices dataLazy;
    private final isAffectedOnePlusDevices viewLazy;

    public performCompletion(Context context, MethodChannel methodChannel) {
        this.context = context;
        this.channel = methodChannel;
        this.flags = new LinkedHashMap<>();
        this.state = showFingerprintErrorMessage.STAGING;
        this.selectedIndex = -1;
        this.lastUrl = "";
        getSearchViewTextMinWidthDp dataInitializer = new getSearchViewTextMinWidthDp(this);
        this.dataLazy = (isAffectedOnePlusDevices) new isTkq1Build<>(dataInitializer, null, 2, null);
        setSearchView viewInitializer = new setSearchView(this);
        this.viewLazy = (isAffectedOnePlusDevices) new isTkq1Build<>(viewInitializer, null, 2, null);
    }

    public final getLayoutDimension buildHelpUrl() {
        // Both getValue results are cast to the types getNonResourceString.asInterface expects. A
        // new replaceText wrapper around the channel is created on every call.
        return getNonResourceString.asInterface(this.context, (authenticateWithBiometricPrompt) this.dataLazy.getValue(), (BiometricManagerAuthenticators) new replaceText(this.channel), (OkHttpClient) this.viewLazy.getValue());
    }

    /**
     * A name with no entry counts as false, so an empty flags map disables every help type.
     */
    @Override
    public final boolean asInterface(sendErrorAndDismiss helpCenterType) {
        Boolean bool;
        Map<String, Boolean> map = this.flags;
        String name = helpCenterType.name();
        Boolean bool2 = map.get(name);
        if (bool2 != null) {
            bool = Boolean.valueOf(bool2.booleanValue());
        } else {
            bool = null;
        }
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Override
    public final boolean asBinder(sendErrorAndDismiss helpCenterType) {
        try {
            this.channel.invokeMethod("onHelpCTAClicked", AutoFlashAEModeDisabler.valueOf(new Pair("helpCenterType", helpCenterType.name()), new Pair("partnerType", buildHelpUrl().asBinder())), new performCompletion$HelpResult(helpCenterType, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
