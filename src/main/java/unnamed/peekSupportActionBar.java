/*
 * A contract with a factory that builds an onApplyWindowInsets from a Context and six
 * collaborators, and an accessor that returns one.
 */
package unnamed;

import android.content.Context;

public interface peekSupportActionBar {
    onApplyWindowInsets create(Context context, endOnGoingFadeAnimation endongoingfadeanimation, getStateListState getstateliststate, setConfigurationLocales setconfigurationlocales, createOverrideAppConfiguration createoverrideappconfiguration, AppCompatDelegateImpl5 appCompatDelegateImpl5, AppCompatDelegateImplApi33Impl appCompatDelegateImplApi33Impl);

    onApplyWindowInsets getView();
}
