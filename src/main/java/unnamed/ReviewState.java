/*
 * Lists eight review and upload states. Each one carries a display label, set by its constructor
 * and exposed as the public label field.
 */
package unnamed;

public enum ReviewState {
    UPLOADING("Uploading"),
    RETRYABLE_UPLOAD_FAILURE("Retryable Upload Failure"),
    NON_RETRYABLE_UPLOAD_FAILURE("Non Retryable Upload Failure"),
    TIMER("Timer"),
    REVIEW("Timer Exhausted"),
    VERIFICATION_FAILURE("Uploading"),
    RETRYABLE_API_ERROR("Retryable API Error"),
    NON_RETRYABLE_API_ERROR("Non Retryable API Error");

    private static ReviewState[] ALL_STATES = {UPLOADING, RETRYABLE_UPLOAD_FAILURE, NON_RETRYABLE_UPLOAD_FAILURE, TIMER, REVIEW, VERIFICATION_FAILURE, RETRYABLE_API_ERROR, NON_RETRYABLE_API_ERROR};

    /**
     * Fixed per constant and separate from name(); for example, TIMER carries "Timer".
     */
    public final String label;

    private ReviewState(String label) {
        this.label = label;
    }
}
