/*
 * Abstract mapper that checks a value and turns it into an array of config items.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigMapper<F> {

    public abstract boolean isValid(F value);

    public abstract ConfigItem<Unit>[] getItems(F value);

}
