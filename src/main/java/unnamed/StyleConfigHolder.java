/*
 * Static holder of one StyleConfigHolder: getInstance creates it lazily under a class lock, while
 * the config field is read and written without locking.
 */
package unnamed;

public class StyleConfigHolder {
    private static StyleConfigHolder instance;
    public StyleConfig config;

    public static StyleConfigHolder getInstance() {
        StyleConfigHolder holder;
        synchronized (StyleConfigHolder.class) {
            if (instance == null) {
                instance = new StyleConfigHolder();
            }
            holder = instance;
        }
        return holder;
    }
}
