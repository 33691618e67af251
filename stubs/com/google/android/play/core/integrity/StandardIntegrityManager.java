// Stand-in for Play Integrity's StandardIntegrityManager (see IntegrityManagerFactory): only the
// members that the app calls.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The Builder setters here ignore their arguments and build empty requests, unlike Play
 * Integrity's, whose requests carry the cloud project number and request hash.
 */
public class StandardIntegrityManager {
    public Task<StandardIntegrityTokenProvider> prepareIntegrityToken(PrepareIntegrityTokenRequest request) {
        return Tasks.forException(new IllegalStateException("Integrity API error (-2): GOOGLE_PLAY_NOT_AVAILABLE"));
    }

    public static final class PrepareIntegrityTokenRequest {
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder setCloudProjectNumber(long cloudProjectNumber) {
                return this;
            }

            public PrepareIntegrityTokenRequest build() {
                return new PrepareIntegrityTokenRequest();
            }
        }
    }

    public interface StandardIntegrityTokenProvider {
        Task<StandardIntegrityToken> request(StandardIntegrityTokenRequest request);
    }

    public interface StandardIntegrityToken {
        String token();
    }

    public static final class StandardIntegrityTokenRequest {
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder setRequestHash(String requestHash) {
                return this;
            }

            public StandardIntegrityTokenRequest build() {
                return new StandardIntegrityTokenRequest();
            }
        }
    }
}
