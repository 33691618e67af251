/*
 * Stores density, settings and bar. Once those three fields are set, the constructor wraps this
 * object in a TransitionWrapper and keeps the wrapper in an isTkq1Build holder.
 */
package unnamed;

public final class Transition {
    private final Density density;

    final Settings settings;
    private final Bar bar;
    private final isAffectedOnePlusDevices holder;

    @isItelW6004
    public Transition(Density density, Settings settings, Bar bar) {
        this.density = density;
        this.settings = settings;
        this.bar = bar;

        final TransitionWrapper wrapper = new TransitionWrapper(this);
        holder = new isTkq1Build<>(wrapper, null, 2, null);
    }
}
