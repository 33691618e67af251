/*
 * Immutable bar configuration that holds an animation, a color, an event and an integer, each set
 * once in the constructor. event() and animation() return two of them. The static builder() starts
 * a Builder whose three fields all begin as null.
 */
package unnamed;

public final class ActionBarConfig
        extends BaseBarConfig
{

    private final DefaultBarAnimation animations;
    private final BarColor companion;
    private final BarEvent event;
    private final Integer integer;

    // the byte parameter only tells this overload apart
    ActionBarConfig(DefaultBarAnimation animation, BarColor color, BarEvent view, Integer visibility, byte marker) {
        this(animation, color, view, visibility);
    }

    @Override
    public final BarEvent event() {
        return this.event;
    }

    @Override
    public final BarAnimation animation() {
        return this.animations;
    }

    /**
     * Stores each argument as given with no null checks, so event() and animation() can return
     * null.
     */
    private ActionBarConfig(DefaultBarAnimation animation, BarColor color, BarEvent view, Integer visibility) {
        this.animations = animation;
        this.companion = color;
        this.event = view;
        this.integer = visibility;
    }

    public static final class Builder
    {
        DefaultBarAnimation animation = null;
        BarColor color = null;
        Integer visibility = null;

        // the byte parameter only tells this overload apart
        Builder(byte marker) {
            this();
        }

        private Builder() {}
    }

    public static Builder builder()
    {
        // The zero marker only selects the package-level Builder constructor, which then runs the
        // private one.
        return new Builder((byte) 0);
    }

}
