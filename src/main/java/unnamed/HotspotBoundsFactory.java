/*
 * Factory that holds ten instance providers and builds a new HotspotBounds from them on demand.
 * Callers obtain it only through the static create method, because the constructor is private.
 * Nothing is resolved when the factory is made. Each call to get() asks every provider for its
 * instance in a fixed order and passes the ten results to the HotspotBounds constructor. Whether
 * two HotspotBounds share any of those collaborators therefore depends on the providers, not on
 * this class.
 */
package unnamed;

import android.content.Context;

public final class HotspotBoundsFactory implements ObjectSupplier {
    private final InstanceProvider<Context> context;
    private final InstanceProvider<Flusher> flusher;
    private final InstanceProvider<ClickEvents> clickEvents;
    private final InstanceProvider<MethodResolver> methodResolver;
    private final InstanceProvider<MinimumHeight> minimumHeight;
    private final InstanceProvider<TitleHint> titleHint;
    private final InstanceProvider<EmbeddedTabs> embeddedTabs;
    private final InstanceProvider<Twilight> twilight;
    private final InstanceProvider<DrawableHolder> drawableHolder;
    private final InstanceProvider<TintMode> tintMode;

    private HotspotBoundsFactory(InstanceProvider<Context> context,
                                 InstanceProvider<Flusher> flusher,
                                 InstanceProvider<ClickEvents> clickEvents,
                                 InstanceProvider<MethodResolver> methodResolver,
                                 InstanceProvider<MinimumHeight> minimumHeight,
                                 InstanceProvider<TitleHint> titleHint,
                                 InstanceProvider<EmbeddedTabs> embeddedTabs,
                                 InstanceProvider<Twilight> twilight,
                                 InstanceProvider<DrawableHolder> drawableHolder,
                                 InstanceProvider<TintMode> tintMode) {
        this.context = context;
        this.flusher = flusher;
        this.clickEvents = clickEvents;
        this.methodResolver = methodResolver;
        this.minimumHeight = minimumHeight;
        this.titleHint = titleHint;
        this.embeddedTabs = embeddedTabs;
        this.twilight = twilight;
        this.drawableHolder = drawableHolder;
        this.tintMode = tintMode;
    }

    /**
     * Takes the providers in the same order as the constructor and stores them as they are; no
     * provider is called here.
     */
    public static HotspotBoundsFactory create(InstanceProvider<Context> context,
                                              InstanceProvider<Flusher> flusher,
                                              InstanceProvider<ClickEvents> clickEvents,
                                              InstanceProvider<MethodResolver> methodResolver,
                                              InstanceProvider<MinimumHeight> minimumHeight,
                                              InstanceProvider<TitleHint> titleHint,
                                              InstanceProvider<EmbeddedTabs> embeddedTabs,
                                              InstanceProvider<Twilight> twilight,
                                              InstanceProvider<DrawableHolder> drawableHolder,
                                              InstanceProvider<TintMode> tintMode) {
        return new HotspotBoundsFactory(context, flusher, clickEvents, methodResolver, minimumHeight, titleHint, embeddedTabs, twilight, drawableHolder, tintMode);
    }

    @Override
    public Object get() {
        Context c = context.get();
        Flusher f = flusher.get();
        ClickEvents ce = clickEvents.get();
        MethodResolver mr = methodResolver.get();
        MinimumHeight mh = minimumHeight.get();
        TitleHint th = titleHint.get();
        EmbeddedTabs et = embeddedTabs.get();
        Twilight t = twilight.get();
        DrawableHolder dh = drawableHolder.get();
        TintMode tm = tintMode.get();

        // Argument order must match the HotspotBounds constructor: context, flusher, click events,
        // method resolver, minimum height, title hint, embedded tabs, twilight, drawable holder,
        // tint mode.
        return new HotspotBounds(c, f, ce, mr, mh, th, et, t, dh, tm);
    }
}
