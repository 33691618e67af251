/*
 * Supplies DrawableBundle instances from six providers, one for a Gson and five for source
 * objects. Each get() call asks every provider for its current value and passes the six results,
 * in constructor order, into a new DrawableBundle. Whether those values are shared or new per call
 * depends on the providers.
 */
package unnamed;

import com.google.gson.Gson;

public final class DrawableBundleFactory implements ValueFactory {
    private final ValueProvider<Gson> gson;
    private final ValueProvider<ViewSource> view;
    private final ValueProvider<ClickSource> click;
    private final ValueProvider<BarSource> bar;
    private final ValueProvider<LengthSource> length;
    private final ValueProvider<ProgressSource> progress;

    private DrawableBundleFactory(ValueProvider<Gson> gson, ValueProvider<ViewSource> view, ValueProvider<ClickSource> click, ValueProvider<BarSource> bar, ValueProvider<LengthSource> length, ValueProvider<ProgressSource> progress) {
        this.gson = gson;
        this.view = view;
        this.click = click;
        this.bar = bar;
        this.length = length;
        this.progress = progress;
    }

    /**
     * Static creation method around the private constructor; the providers are stored as given,
     * with no null checks.
     */
    public static DrawableBundleFactory create(ValueProvider<Gson> gson, ValueProvider<ViewSource> view, ValueProvider<ClickSource> click, ValueProvider<BarSource> bar, ValueProvider<LengthSource> length, ValueProvider<ProgressSource> progress) {
        return new DrawableBundleFactory(gson, view, click, bar, length, progress);
    }

    @Override
    public final Object get() {
        Gson gson2 = this.gson.get();
        ViewSource view2 = this.view.get();
        ClickSource click2 = this.click.get();
        BarSource bar2 = this.bar.get();
        LengthSource length2 = this.length.get();
        ProgressSource progress2 = this.progress.get();
        return new DrawableBundle(gson2, view2, click2, bar2, length2, progress2);
    }
}
