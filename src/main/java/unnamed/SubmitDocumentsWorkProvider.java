/*
 * Builds a one-time WorkManager request that runs SubmitDocumentsService under a fixed tag. The
 * request retries with exponential backoff from a 30 second base, about 30s, 60s, 120s, and runs
 * only while a network is connected. Each get returns a new request.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class SubmitDocumentsWorkProvider implements Provider {
    private WorkRequestModule module;

    public SubmitDocumentsWorkProvider(WorkRequestModule workRequestModule) {
        this.module = workRequestModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The tag lets other code find or cancel this work by tag, regardless of request ID.
        WorkRequest.Builder builder = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(SubmitDocumentsService.class).addTag("kyc_confirm_and_upload_job_tag_v2").setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS);
        builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
        OneTimeWorkRequest build = (OneTimeWorkRequest) builder.build();
        if (build != null) {
            return build;
        }
        // Follows the rule that a non-@Nullable provider must never return null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
