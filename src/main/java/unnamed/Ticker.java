package unnamed;

/**
 * Abstract time reader; systemTicker returns one shared instance whose read() returns
 * TickerHolder.nanoTime(), and subclasses supply their own read().
 */
public abstract class Ticker {

    private static final Ticker SYSTEM_TICKER =
            new Ticker() {
                @Override
                public final long read() {
                    return TickerHolder.nanoTime();
                }
            };

    public static Ticker systemTicker() {
        return SYSTEM_TICKER;
    }

    public abstract long read();
}
