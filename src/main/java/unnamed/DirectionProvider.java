/*
 * Lazily created singleton provider whose get builds a new setDirection each call.
 */
package unnamed;

public final class DirectionProvider implements getCorrectedFpsRange
{
    @Override
    public final Object get() {
        return new setDirection();
    }

    public static DirectionProvider getInstance() {
        // The holder class is loaded only on first call, which creates the single instance then.
        return Holder.INSTANCE;
    }

    static final class Holder {
        static final DirectionProvider INSTANCE = new DirectionProvider();
    }

}
