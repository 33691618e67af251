/*
 * Declares the persistence contract for a KYC session: partner, session and flow identifiers,
 * tokens, camera and face-detection timestamps, upload bookkeeping, and serialized flow states. It
 * adds to the two storage interfaces it extends, and most values come as a getter and setter pair
 * over the same stored entry. KycLocalStorageImpl implements it over SharedPreferences, where a
 * value written by a setter is read back by its getter.
 */
package unnamed;

import com.obvaria.ojosdk.Ojo;
import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData;
import com.iab.digitalidentity.sdk.core.model.FRState;
import com.iab.digitalidentity.sdk.core.model.KycUploadProgressState;
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow;

public interface KycLocalStorage extends KycSessionStorage, KycProgressStorage {
    String getPartnerName();

    void setWebToken(String webToken);

    String getPartnerSessionId();

    String getFlowType();

    String getSubmissionUuid();

    /**
     * KycLocalStorageImpl returns 0 when no start time was saved.
     */
    long getDocumentSubmittedEventStartTime();

    void setUpgradeProcessFinishedTime(long time);

    void setPassportUploadState(PassportUploadState state);

    void clearUploadServiceRegisterTime(String uploadId);

    long getFaceDetectionDuration();

    void setNextFlowApiState(String state);

    FRState getFrState();

    void setFrameDirectoryPath(String path);

    Ojo.Status getLatestOjoResult();

    void setFlowType(String flowType);

    String getFrameDirectoryPath();

    void setAuroraDirectoryPath(String path);

    PelteViaFlow getPelteViaFlow();

    void setPartnerSessionId(String partnerSessionId);

    String getNextFlowApiState();

    void setPartnerName(String partnerName);

    String getSessionId();

    void clearFirstFaceDetectionTime();

    long getLastCameraOpenTime();

    void setSessionId(String sessionId);

    /**
     * Returns the record saved for this partner pair; in KycLocalStorageImpl a missing or
     * unparsable entry yields null.
     */
    DataCaptureInputData getLogData(String partner, String onboardingPartner);

    /**
     * The suffix becomes part of the key, so each suffix keeps its own separate status.
     */
    String getUnifiedKycStatus(String suffix);

    void clearLatestOjoResult();

    void setLastCameraCaptureClickTime(long time);

    void setKycUploadProgressState(KycUploadProgressState state);

    String getChallengeVerificationToken();

    void setDocumentSubmittedEventStartTime(long time);

    void saveLogData(DataCaptureInputData data);

    void setChallengeCorrelationId(String correlationId);

    void setUnifiedKycStatus(String suffix, String status);

    String getWebToken();

    void markSlikFormForReset();

    String getAuroraDirectoryPath();

    void setChallengeVerificationToken(String token);

    long getCameraCaptureDuration();

    void saveUploadServiceRegisterTime(String uploadId);

    String getWebWrapperBaseUrl();

    void setLastCameraOpenTime(long time);

    void setLatestOjoResult(Ojo.Status status);

    void setFrState(FRState state);

    void setPelteViaFlow(PelteViaFlow flow);

    void setWebWrapperBaseUrl(String url);

    void removeLogData(String partner, String onboardingPartner);

    long getUploadServiceRegisterTime(String uploadId);

    /**
     * In KycLocalStorageImpl this empties the whole SharedPreferences file, not only the entries
     * this interface names.
     */
    void clear();

    void setFirstFaceDetectionTime(long time);

    void saveImageCapturedData(String imageKey, String data);

    KycUploadProgressState getKycUploadProgressState();

    void setSubmissionUuid(String submissionUuid);
}
