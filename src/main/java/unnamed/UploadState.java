/*
 * Four phases an upload can report: started, succeeded, failed or retrying.
 */
package unnamed;

public enum UploadState {
    UPLOAD_STARTED,
    UPLOAD_SUCCESS,
    UPLOAD_FAILURE,
    UPLOAD_RETRY
}
