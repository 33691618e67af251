package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Combines a closeable optional module API with a method that asynchronously turns one input into
 * a list of results.
 */
public interface TaskApi extends AppCompatTextViewInspectionCompanion<List<AppCompatTextHelperApi21Impl>>, OptionalModuleApi {
    /**
     * Annotated for ON_DESTROY, so when this is registered as a lifecycle observer, close runs as
     * its owner is destroyed.
     */
    @Override
    @OnLifecycleEvent(value=Lifecycle.Event.ON_DESTROY)
    public void close();

    /**
     * Result is delivered through a Task that completes with the list.
     */
    public Task<List<AppCompatTextHelperApi21Impl>> valueOf(access501 input);
}
