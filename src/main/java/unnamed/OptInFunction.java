/*
 * Function1 that casts its argument to Context and returns StorageSettings.isOptedIn for the
 * settings given at construction; a non-Context argument throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class OptInFunction implements Function1 {
    private StorageSettings settings;

    public OptInFunction(StorageSettings settings){
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        return StorageSettings.isOptedIn(settings);
    }
}
