/*
 * Adds a typed run step that turns an input S into a result T.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

public abstract class ModelRunner<T, S extends ModelInput> extends ModelRunnerBase {
    public abstract T run(S input) throws MlKitException;
}
