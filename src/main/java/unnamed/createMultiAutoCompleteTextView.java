/*
 * Produces a new createRadioButton from eight held AspectRatioLegacyApi21Quirk sources on each
 * get(). Seven sources are read with get() at that moment. The Object source is passed on instead
 * as a dagger.Lazy made by pickSuitableFpsRange.ICustomTabsCallbackStub. Instances come only from
 * the static values factory, whose argument order matches the private constructor.
 */
package unnamed;

import dagger.Lazy;

public final class createMultiAutoCompleteTextView implements getCorrectedFpsRange {
    private final AspectRatioLegacyApi21Quirk<setArrowHeadLength> ICustomTabsCallbackStub;
    private final AspectRatioLegacyApi21Quirk<getGapSize> IEngagementSignalsCallbackStub;
    private final AspectRatioLegacyApi21Quirk<ResourcesFlusher> IPostMessageServiceStub;
    private final AspectRatioLegacyApi21Quirk<WindowDecorActionBarTabImpl> ITrustedWebActivityCallbackStub;
    private final AspectRatioLegacyApi21Quirk<setGapSize> asInterface;
    private final AspectRatioLegacyApi21Quirk<getColor> asBinder;
    private final AspectRatioLegacyApi21Quirk<Object> valueOf;
    private final AspectRatioLegacyApi21Quirk<isTitleOptional> values;

    /**
     * Parameters arrive in createRadioButton order, not in field declaration order, and the field
     * names do not follow that order either. When changing the wiring, match by type, not by
     * position or name.
     */
    private createMultiAutoCompleteTextView(AspectRatioLegacyApi21Quirk<setGapSize> aspectRatioLegacyApi21Quirk, AspectRatioLegacyApi21Quirk<getColor> aspectRatioLegacyApi21Quirk2, AspectRatioLegacyApi21Quirk<ResourcesFlusher> aspectRatioLegacyApi21Quirk3, AspectRatioLegacyApi21Quirk<Object> aspectRatioLegacyApi21Quirk4, AspectRatioLegacyApi21Quirk<getGapSize> aspectRatioLegacyApi21Quirk5, AspectRatioLegacyApi21Quirk<WindowDecorActionBarTabImpl> aspectRatioLegacyApi21Quirk6, AspectRatioLegacyApi21Quirk<isTitleOptional> aspectRatioLegacyApi21Quirk7, AspectRatioLegacyApi21Quirk<setArrowHeadLength> aspectRatioLegacyApi21Quirk8) {
        this.asInterface = aspectRatioLegacyApi21Quirk;
        this.asBinder = aspectRatioLegacyApi21Quirk2;
        this.IPostMessageServiceStub = aspectRatioLegacyApi21Quirk3;
        this.valueOf = aspectRatioLegacyApi21Quirk4;
        this.IEngagementSignalsCallbackStub = aspectRatioLegacyApi21Quirk5;
        this.ITrustedWebActivityCallbackStub = aspectRatioLegacyApi21Quirk6;
        this.values = aspectRatioLegacyApi21Quirk7;
        this.ICustomTabsCallbackStub = aspectRatioLegacyApi21Quirk8;
    }

    /**
     * Forwards its arguments unchanged, so the argument order here must stay identical to the
     * constructor's.
     */
    public static createMultiAutoCompleteTextView values(AspectRatioLegacyApi21Quirk<setGapSize> aspectRatioLegacyApi21Quirk, AspectRatioLegacyApi21Quirk<getColor> aspectRatioLegacyApi21Quirk2, AspectRatioLegacyApi21Quirk<ResourcesFlusher> aspectRatioLegacyApi21Quirk3, AspectRatioLegacyApi21Quirk<Object> aspectRatioLegacyApi21Quirk4, AspectRatioLegacyApi21Quirk<getGapSize> aspectRatioLegacyApi21Quirk5, AspectRatioLegacyApi21Quirk<WindowDecorActionBarTabImpl> aspectRatioLegacyApi21Quirk6, AspectRatioLegacyApi21Quirk<isTitleOptional> aspectRatioLegacyApi21Quirk7, AspectRatioLegacyApi21Quirk<setArrowHeadLength> aspectRatioLegacyApi21Quirk8) {
        return new createMultiAutoCompleteTextView(aspectRatioLegacyApi21Quirk, aspectRatioLegacyApi21Quirk2, aspectRatioLegacyApi21Quirk3, aspectRatioLegacyApi21Quirk4, aspectRatioLegacyApi21Quirk5, aspectRatioLegacyApi21Quirk6, aspectRatioLegacyApi21Quirk7, aspectRatioLegacyApi21Quirk8);
    }

    @Override
    public final Object get() {
        setGapSize setgapsize = this.asInterface.get();
        getColor getcolor = this.asBinder.get();
        ResourcesFlusher resourcesflusher = this.IPostMessageServiceStub.get();
        // This is the only source not read with get(). It reaches createRadioButton as a
        // dagger.Lazy.
        Lazy lazy = pickSuitableFpsRange.ICustomTabsCallbackStub(this.valueOf);
        getGapSize getgapsize = this.IEngagementSignalsCallbackStub.get();
        WindowDecorActionBarTabImpl windowdecoractionbartabimpl = this.ITrustedWebActivityCallbackStub.get();
        isTitleOptional istitleoptional = this.values.get();
        setArrowHeadLength arrowheadlength = this.ICustomTabsCallbackStub.get();
        return new createRadioButton(setgapsize, getcolor, resourcesflusher, lazy, getgapsize, windowdecoractionbartabimpl, istitleoptional, arrowheadlength);
    }
}
