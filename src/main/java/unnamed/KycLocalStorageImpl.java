/*
 * Implements KycLocalStorage on one SharedPreferences file, one key per value, with Gson for
 * structured objects. Most string getters default to the empty string and map a null result to
 * empty, and enums are saved by name and read back with valueOf. JSON objects fall back to an
 * empty instance when missing or unparsable. Timestamps saved by the camera and face-detection
 * setters feed the duration getters, so those setters must run before the durations are
 * meaningful. Every write goes through apply(), which updates the in-memory values at once and
 * writes to disk in the background.
 */
package unnamed;

import android.content.SharedPreferences;

import com.obvaria.ojosdk.Ojo;
import com.google.gson.Gson;
import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData;
import com.iab.digitalidentity.sdk.core.model.FRState;
import com.iab.digitalidentity.sdk.core.model.KycUploadProgressState;
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow;

import kotlin.text.StringsKt;

public final class KycLocalStorageImpl implements KycLocalStorage {
    /**
     * Backing store for every key; clear() empties it entirely, so any other data kept in the same
     * file is removed too.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Converts FRState, KycUploadProgressState and DataCaptureInputData to and from the JSON
     * strings kept in the preferences.
     */
    private Gson gson;

    public KycLocalStorageImpl(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public final String getPartnerName() {
        String string = this.sharedPreferences.getString("unified_kyc_partner_name", "");
        // Maps a null from getString to the empty string, so this getter never returns null; the
        // other string getters follow the same pattern.
        return string == null ? "" : string;
    }

    @Override
    public final void setWebToken(String webToken) {
        this.sharedPreferences.edit().putString("unified_kyc_web_token", webToken).apply();
    }

    @Override
    public final String getPartnerSessionId() {
        String string = this.sharedPreferences.getString("partner_session_id", "");
        return string == null ? "" : string;
    }

    @Override
    public final String getFlowType() {
        String string = this.sharedPreferences.getString("unified_kyc_flow_type", "");
        return string == null ? "" : string;
    }

    @Override
    public final String getSubmissionUuid() {
        // Unlike most string getters here, the default is null, so callers see null until a UUID
        // has been set.
        return this.sharedPreferences.getString("unified_kyc_submission_uuid", null);
    }

    @Override
    public final long getDocumentSubmittedEventStartTime() {
        // Returns 0 when the start time was never saved.
        return this.sharedPreferences.getLong("kyc_document_submitted_event_start_time", 0L);
    }

    @Override
    public final void setUpgradeProcessFinishedTime(long time) {
        this.sharedPreferences.edit().putLong("upgrade_process_finished_time", time).apply();
    }

    @Override
    public final void setPassportUploadState(PassportUploadState state) {
        // Saves the constant's name; a null state throws NullPointerException before anything is
        // written.
        this.sharedPreferences.edit().putString("passport_upload_state", state.name()).apply();
    }

    @Override
    public final void clearUploadServiceRegisterTime(String uploadId) {
        // Builds the same per-upload key as the save and get methods, e.g. upload id "a1" gives
        // "upload_service_register_time_a1".
        this.sharedPreferences.edit().remove("upload_service_register_time_" + uploadId).apply();
    }

    // Time from camera open to the first detected face, or -1 when not available
    @Override
    public final long getFaceDetectionDuration() {
        long duration = this.sharedPreferences.getLong("first_face_detection_time", 0L) - this.sharedPreferences.getLong("last_camera_open_time", 0L);
        // Example: camera opened at 1000 and first face at 1800 gives 800; a first-face time of 0
        // (unset), or one earlier than the camera open time, gives -1.
        if (duration >= 0L && this.sharedPreferences.getLong("first_face_detection_time", 0L) >= 1L) {
            return duration;
        }
        return -1L;
    }

    @Override
    public final void setNextFlowApiState(String state) {
        this.sharedPreferences.edit().putString("next_flow_api_state", state).apply();
    }

    @Override
    public final FRState getFrState() {
        String string = this.sharedPreferences.getString("fr_state", null);
        // A missing or empty value skips parsing and returns the default state directly.
        if (string != null && string.length() != 0) {
            Object result;
            try {
                Outcome.Companion companion = Outcome.INSTANCE;
                // Gson errors are caught as any Throwable and wrapped as a failed Outcome instead
                // of propagating to the caller.
                result = Outcome.of(this.gson.fromJson(string, FRState.class));
            } catch (Throwable th) {
                Outcome.Companion companion = Outcome.INSTANCE;
                result = Outcome.of(new Outcome.Failure(th));
            }
            // Unparsable JSON falls back to an empty state
            return (FRState) (Outcome.exceptionOrNull(result) != null ? new FRState(null, 1, null) : result);
        }
        return new FRState(null, 1, null);
    }

    @Override
    public final void setFrameDirectoryPath(String path) {
        this.sharedPreferences.edit().putString("kyc_frame_directory_path", path).apply();
    }

    @Override
    public final Ojo.Status getLatestOjoResult() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        String value = "";
        String string = sharedPreferences.getString("latest_ojo_result", "");
        if (string != null) {
            value = string;
        }
        // Blank covers both a missing key and a whitespace-only value, and both map to UNKNOWN.
        if (!StringsKt.isBlank(value)) {
            // A stored name that matches no Ojo.Status constant makes valueOf throw
            // IllegalArgumentException; the same holds for the other enum getters.
            return Ojo.Status.valueOf(value);
        }
        return Ojo.Status.UNKNOWN;
    }

    @Override
    public final void setFlowType(String flowType) {
        this.sharedPreferences.edit().putString("unified_kyc_flow_type", flowType).apply();
    }

    @Override
    public final String getFrameDirectoryPath() {
        String string = this.sharedPreferences.getString("kyc_frame_directory_path", "");
        return string == null ? "" : string;
    }

    @Override
    public final void setAuroraDirectoryPath(String path) {
        this.sharedPreferences.edit().putString("kyc_aurora_directory_path", path).apply();
    }

    @Override
    public final PelteViaFlow getPelteViaFlow() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        String value = "";
        String string = sharedPreferences.getString("one_kyc_flow", "");
        if (string != null) {
            value = string;
        }
        if (!StringsKt.isBlank(value)) {
            return PelteViaFlow.valueOf(value);
        }
        // Returns null when no flow was saved, unlike the resume state, which defaults to INIT.
        return null;
    }

    @Override
    public final void setPartnerSessionId(String partnerSessionId) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString("partner_session_id", partnerSessionId);
        edit.apply();
    }

    @Override
    public final String getNextFlowApiState() {
        String string = this.sharedPreferences.getString("next_flow_api_state", "");
        return string == null ? "" : string;
    }

    @Override
    public final void setPartnerName(String partnerName) {
        this.sharedPreferences.edit().putString("unified_kyc_partner_name", partnerName).apply();
    }

    @Override
    public final String getSessionId() {
        String string = this.sharedPreferences.getString("session_id", "");
        return string == null ? "" : string;
    }

    @Override
    public final void setSlikUserInfo(String userInfo) {
        // Shares its key with getSlikUserInfo and clearSlikUserInfo.
        this.sharedPreferences.edit().putString("one_kyc_slik_user_info_key", userInfo).apply();
    }

    @Override
    public final void clearFirstFaceDetectionTime() {
        // After removal getFaceDetectionDuration reads 0 for the first face and reports -1 until a
        // new time is set.
        this.sharedPreferences.edit().remove("first_face_detection_time").apply();
    }

    @Override
    public final PelteViaResumeState getResumeState() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        String value = "";
        String string = sharedPreferences.getString("jago_one_kyc_resume_state_key", "");
        if (string != null) {
            value = string;
        }
        if (!StringsKt.isBlank(value)) {
            return PelteViaResumeState.valueOf(value);
        }
        return PelteViaResumeState.INIT;
    }

    @Override
    public final long getLastCameraOpenTime() {
        return this.sharedPreferences.getLong("last_camera_open_time", 0L);
    }

    @Override
    public final void setSessionId(String sessionId) {
        this.sharedPreferences.edit().putString("session_id", sessionId).apply();
    }

    @Override
    public final DataCaptureInputData getLogData(String partner, String onboardingPartner) {
        // The key joins both partner values, e.g. "bank" and "app" give "log_data_bank_app"; a
        // missing entry hands Gson the empty string, which it turns into null.
        String string = this.sharedPreferences.getString("log_data_" + partner + "_" + onboardingPartner, "");
        try {
            return this.gson.fromJson(string, DataCaptureInputData.class);
        } catch (Exception e) {
            // A parse failure also yields null, so callers cannot tell a missing record from an
            // unreadable one.
            return null;
        }
    }

    @Override
    public final String getUnifiedKycStatus(String suffix) {
        // The suffix is joined without a separator, e.g. "_loan" reads "unified_kyc_status_loan";
        // returns null when nothing was set.
        return this.sharedPreferences.getString("unified_kyc_status" + suffix, null);
    }

    @Override
    public final void clearLatestOjoResult() {
        this.sharedPreferences.edit().remove("latest_ojo_result").apply();
    }

    @Override
    public final void setLastCameraCaptureClickTime(long time) {
        this.sharedPreferences.edit().putLong("last_camera_capture_click_time", time).apply();
    }

    @Override
    public final void setKycUploadProgressState(KycUploadProgressState state) {
        // Stored as Gson JSON, which getKycUploadProgressState parses back.
        this.sharedPreferences.edit().putString("kyc_upload_progress_state", this.gson.toJson(state)).apply();
    }

    @Override
    public final String getChallengeVerificationToken() {
        String string = this.sharedPreferences.getString("challenge_verification_token", "");
        return string == null ? "" : string;
    }

    @Override
    public final void setDocumentSubmittedEventStartTime(long time) {
        this.sharedPreferences.edit().putLong("kyc_document_submitted_event_start_time", time).apply();
    }

    @Override
    public final void saveLogData(DataCaptureInputData data) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        String partner = data.getPartner();
        String onboardingPartner = data.getOnboardingPartner();
        // The key comes from the record's own partner fields, so saving twice for the same pair
        // overwrites, and getLogData and removeLogData must be given that same pair.
        edit.putString("log_data_" + partner + "_" + onboardingPartner, this.gson.toJson(data));
        edit.apply();
    }

    @Override
    public final void setChallengeCorrelationId(String correlationId) {
        this.sharedPreferences.edit().putString("challenge_correlation_id", correlationId).apply();
    }

    @Override
    public final void setUnifiedKycStatus(String suffix, String status) {
        this.sharedPreferences.edit().putString("unified_kyc_status" + suffix, status).apply();
    }

    @Override
    public final String getWebToken() {
        String string = this.sharedPreferences.getString("unified_kyc_web_token", "");
        return string == null ? "" : string;
    }

    @Override
    public final void clearSlikUserInfo() {
        this.sharedPreferences.edit().remove("one_kyc_slik_user_info_key").apply();
    }

    @Override
    public final void markSlikFormForReset() {
        // Only sets the flag to true; clear() is the only method in this class that removes it.
        this.sharedPreferences.edit().putBoolean("jago_kyc_reset_cached_slik_form", true).apply();
    }

    @Override
    public final String getAuroraDirectoryPath() {
        String string = this.sharedPreferences.getString("kyc_aurora_directory_path", "");
        return string == null ? "" : string;
    }

    @Override
    public final void setChallengeVerificationToken(String token) {
        this.sharedPreferences.edit().putString("challenge_verification_token", token).apply();
    }

    @Override
    public final long getCameraCaptureDuration() {
        // Has no guard like getFaceDetectionDuration: camera open at 1000 and click at 1300 gives
        // 300, and with no click saved it gives 0 - 1000 = -1000.
        return this.sharedPreferences.getLong("last_camera_capture_click_time", 0L) - this.sharedPreferences.getLong("last_camera_open_time", 0L);
    }

    // Stores the current time as the registration time of the given upload
    @Override
    public final void saveUploadServiceRegisterTime(String uploadId) {
        // The value is wall-clock milliseconds from System.currentTimeMillis, not a time passed in
        // by the caller.
        this.sharedPreferences.edit()
                .putLong("upload_service_register_time_" + uploadId, System.currentTimeMillis()).apply();
    }

    @Override
    public final String getSlikUserInfo() {
        String string = this.sharedPreferences.getString("one_kyc_slik_user_info_key", "");
        return string == null ? "" : string;
    }

    @Override
    public final String getWebWrapperBaseUrl() {
        String string = this.sharedPreferences.getString("web_wrapper_base_url", "");
        return string == null ? "" : string;
    }

    @Override
    public final void setLastCameraOpenTime(long time) {
        this.sharedPreferences.edit().putLong("last_camera_open_time", time).apply();
    }

    @Override
    public final void setResumeState(PelteViaResumeState state) {
        // Saved by name to match the valueOf read in getResumeState; a null state throws
        // NullPointerException.
        this.sharedPreferences.edit().putString("jago_one_kyc_resume_state_key", state.name()).apply();
    }

    @Override
    public final void setLatestOjoResult(Ojo.Status status) {
        this.sharedPreferences.edit().putString("latest_ojo_result", status.name()).apply();
    }

    @Override
    public final void setFrState(FRState state) {
        // Written as JSON so getFrState can rebuild it with Gson.
        this.sharedPreferences.edit().putString("fr_state", this.gson.toJson(state)).apply();
    }

    @Override
    public final void setPelteViaFlow(PelteViaFlow flow) {
        this.sharedPreferences.edit().putString("one_kyc_flow", flow.name()).apply();
    }

    @Override
    public final void setWebWrapperBaseUrl(String url) {
        this.sharedPreferences.edit().putString("web_wrapper_base_url", url).apply();
    }

    @Override
    public final void removeLogData(String partner, String onboardingPartner) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        // Removes the same partner-pair key that saveLogData writes.
        edit.remove("log_data_" + partner + "_" + onboardingPartner);
        edit.apply();
    }

    @Override
    public final long getUploadServiceRegisterTime(String uploadId) {
        // Returns -1 when nothing was saved for this upload id or it has been cleared.
        return this.sharedPreferences.getLong("upload_service_register_time_" + uploadId, -1L);
    }

    @Override
    public final void clear() {
        // Removes every key in the preferences file, including all partners' log data and captured
        // image data, not only the fixed keys this class names.
        this.sharedPreferences.edit().clear().apply();
    }

    @Override
    public final void setFirstFaceDetectionTime(long time) {
        this.sharedPreferences.edit().putLong("first_face_detection_time", time).apply();
    }

    @Override
    public final void saveImageCapturedData(String imageKey, String data) {
        // Each image key gets its own entry under the prefix "image_captured_data_", so different
        // keys never overwrite each other.
        this.sharedPreferences.edit().putString("image_captured_data_" + imageKey, data).apply();
    }

    @Override
    public final KycUploadProgressState getKycUploadProgressState() {
        String string = this.sharedPreferences.getString("kyc_upload_progress_state", null);
        // Same fallback as getFrState: a missing, empty or unparsable value yields a new empty
        // KycUploadProgressState.
        if (string != null && string.length() != 0) {
            Object result;
            try {
                Outcome.Companion companion = Outcome.INSTANCE;
                result = Outcome.of(this.gson.fromJson(string, KycUploadProgressState.class));
            } catch (Throwable th) {
                Outcome.Companion companion = Outcome.INSTANCE;
                result = Outcome.of(new Outcome.Failure(th));
            }
            // Unparsable JSON falls back to an empty state
            return (KycUploadProgressState) (Outcome.exceptionOrNull(result) != null
                    ? new KycUploadProgressState(null, null, null, 0, 0, 0, null, null, null, null, null, null, null,
                    null, null, null, null, 0, null, null, null, false, false, false, null, null, null, 134217727, null)
                    : result);
        }
        return new KycUploadProgressState(null, null, null, 0, 0, 0, null, null, null, null, null, null, null, null,
                null, null, null, 0, null, null, null, false, false, false, null, null, null, 134217727, null);
    }

    @Override
    public final void setSubmissionUuid(String submissionUuid) {
        this.sharedPreferences.edit().putString("unified_kyc_submission_uuid", submissionUuid).apply();
    }
}
