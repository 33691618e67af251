package com.dortelix.clickstream.products.common;

import com.google.protobuf.GeneratedMessageLite;

public final class KYC extends
        com.google.protobuf.GeneratedMessageLite<
                KYC, KYC.Builder> implements
        KYCOrBuilder {
    private KYC() {
        source_ = "";
        type_ = "";
        flowType_ = "";
        screenType_ = "";
        dsSdkVersion_ = "";
        pelteviaFlow_ = "";
        challengeType_ = "";
        ctaName_ = "";
        flowResult_ = "";
        sessionName_ = "";
        currentStep_ = "";
        validationStatus_ = "";
        sessionId_ = "";
        methodName_ = "";
        onboardingPartner_ = "";
        sdkVersion_ = "";
        partnerSessionId_ = "";
        environment_ = "";
        apiName_ = "";
        baseUrl_ = "";
    }

    public static final int SOURCE_FIELD_NUMBER = 1;
    private String source_;

    /**
     * <code>string source = 1;</code>
     *
     * @return The source.
     */
    @Override
    public final String getSource() {
        return source_;
    }

    /**
     * <code>string source = 1;</code>
     *
     * @return The bytes for source.
     */
    @Override
    public final com.google.protobuf.ByteString
    getSourceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(source_);
    }

    /**
     * <code>string source = 1;</code>
     *
     * @param value The source to set.
     */
    private void setSource(
            String value) {
        source_ = value;
    }

    /**
     * <code>string source = 1;</code>
     */
    private void clearSource() {

        source_ = getDefaultInstance().getSource();
    }

    /**
     * <code>string source = 1;</code>
     *
     * @param value The bytes for source to set.
     */
    private void setSourceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_;

    /**
     * <code>string type = 2;</code>
     *
     * @return The type.
     */
    @Override
    public final String getType() {
        return type_;
    }

    /**
     * <code>string type = 2;</code>
     *
     * @return The bytes for type.
     */
    @Override
    public final com.google.protobuf.ByteString
    getTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }

    /**
     * <code>string type = 2;</code>
     *
     * @param value The type to set.
     */
    private void setType(
            String value) {
        type_ = value;
    }

    /**
     * <code>string type = 2;</code>
     */
    private void clearType() {

        type_ = getDefaultInstance().getType();
    }

    /**
     * <code>string type = 2;</code>
     *
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();

    }

    public static final int FLOW_TYPE_FIELD_NUMBER = 3;
    private String flowType_;

    /**
     * <code>string flow_type = 3;</code>
     *
     * @return The flowType.
     */
    @Override
    public final String getFlowType() {
        return flowType_;
    }

    /**
     * <code>string flow_type = 3;</code>
     *
     * @return The bytes for flowType.
     */
    @Override
    public final com.google.protobuf.ByteString
    getFlowTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(flowType_);
    }

    /**
     * <code>string flow_type = 3;</code>
     *
     * @param value The flowType to set.
     */
    private void setFlowType(
            String value) {
        flowType_ = value;
    }

    /**
     * <code>string flow_type = 3;</code>
     */
    private void clearFlowType() {

        flowType_ = getDefaultInstance().getFlowType();
    }

    /**
     * <code>string flow_type = 3;</code>
     *
     * @param value The bytes for flowType to set.
     */
    private void setFlowTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        flowType_ = value.toStringUtf8();

    }

    public static final int SCREEN_TYPE_FIELD_NUMBER = 4;
    private String screenType_;

    /**
     * <code>string screen_type = 4;</code>
     *
     * @return The screenType.
     */
    @Override
    public final String getScreenType() {
        return screenType_;
    }

    /**
     * <code>string screen_type = 4;</code>
     *
     * @return The bytes for screenType.
     */
    @Override
    public final com.google.protobuf.ByteString
    getScreenTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(screenType_);
    }

    /**
     * <code>string screen_type = 4;</code>
     *
     * @param value The screenType to set.
     */
    private void setScreenType(
            String value) {
        screenType_ = value;
    }

    /**
     * <code>string screen_type = 4;</code>
     */
    private void clearScreenType() {

        screenType_ = getDefaultInstance().getScreenType();
    }

    /**
     * <code>string screen_type = 4;</code>
     *
     * @param value The bytes for screenType to set.
     */
    private void setScreenTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        screenType_ = value.toStringUtf8();

    }

    public static final int DS_SDK_VERSION_FIELD_NUMBER = 5;
    private String dsSdkVersion_;

    /**
     * <code>string ds_sdk_version = 5;</code>
     *
     * @return The dsSdkVersion.
     */
    @Override
    public final String getDsSdkVersion() {
        return dsSdkVersion_;
    }

    /**
     * <code>string ds_sdk_version = 5;</code>
     *
     * @return The bytes for dsSdkVersion.
     */
    @Override
    public final com.google.protobuf.ByteString
    getDsSdkVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(dsSdkVersion_);
    }

    /**
     * <code>string ds_sdk_version = 5;</code>
     *
     * @param value The dsSdkVersion to set.
     */
    private void setDsSdkVersion(
            String value) {
        dsSdkVersion_ = value;
    }

    /**
     * <code>string ds_sdk_version = 5;</code>
     */
    private void clearDsSdkVersion() {

        dsSdkVersion_ = getDefaultInstance().getDsSdkVersion();
    }

    /**
     * <code>string ds_sdk_version = 5;</code>
     *
     * @param value The bytes for dsSdkVersion to set.
     */
    private void setDsSdkVersionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        dsSdkVersion_ = value.toStringUtf8();

    }

    public static final int CAMERA_FIELD_NUMBER = 6;
    private Camera camera_;

    /**
     * <code>Camera camera = 6;</code>
     */
    @Override
    public final boolean hasCamera() {
        return camera_ != null;
    }

    /**
     * <code>Camera camera = 6;</code>
     *
     * @return The camera.
     */
    @Override
    public final Camera getCamera() {
        return camera_ == null ? Camera.getDefaultInstance() : camera_;
    }

    /**
     * <code>Camera camera = 6;</code>
     */
    private void setCamera(Camera value) {
        camera_ = value;

    }

    /**
     * <code>Camera camera = 6;</code>
     */
    private void mergeCamera(Camera value) {
        if (camera_ != null &&
                camera_ != Camera.getDefaultInstance()) {
            camera_ =
                    Camera.newBuilder(camera_).mergeFrom(value).buildPartial();
        } else {
            camera_ = value;
        }

    }

    /**
     * <code>Camera camera = 6;</code>
     */
    private void clearCamera() {
        camera_ = null;

    }

    public static final int ML_MODEL_FIELD_NUMBER = 7;
    private MLModel mlModel_;

    /**
     * <code>MLModel ml_model = 7;</code>
     */
    @Override
    public final boolean hasMlModel() {
        return mlModel_ != null;
    }

    /**
     * <code>MLModel ml_model = 7;</code>
     *
     * @return The mlModel.
     */
    @Override
    public final MLModel getMlModel() {
        return mlModel_ == null ? MLModel.getDefaultInstance() : mlModel_;
    }

    /**
     * <code>MLModel ml_model = 7;</code>
     */
    private void setMlModel(MLModel value) {
        mlModel_ = value;

    }

    /**
     * <code>MLModel ml_model = 7;</code>
     */
    private void mergeMlModel(MLModel value) {
        if (mlModel_ != null &&
                mlModel_ != MLModel.getDefaultInstance()) {
            mlModel_ =
                    MLModel.newBuilder(mlModel_).mergeFrom(value).buildPartial();
        } else {
            mlModel_ = value;
        }

    }

    /**
     * <code>MLModel ml_model = 7;</code>
     */
    private void clearMlModel() {
        mlModel_ = null;

    }

    public static final int ERROR_FIELD_NUMBER = 8;
    private Error error_;

    /**
     * <code>Error error = 8;</code>
     */
    @Override
    public final boolean hasError() {
        return error_ != null;
    }

    /**
     * <code>Error error = 8;</code>
     *
     * @return The error.
     */
    @Override
    public final Error getError() {
        return error_ == null ? Error.getDefaultInstance() : error_;
    }

    /**
     * <code>Error error = 8;</code>
     */
    private void setError(Error value) {
        error_ = value;

    }

    /**
     * <code>Error error = 8;</code>
     */
    private void mergeError(Error value) {
        if (error_ != null &&
                error_ != Error.getDefaultInstance()) {
            error_ =
                    Error.newBuilder(error_).mergeFrom(value).buildPartial();
        } else {
            error_ = value;
        }

    }

    /**
     * <code>Error error = 8;</code>
     */
    private void clearError() {
        error_ = null;

    }

    public static final int PELTEVIA_FLOW_FIELD_NUMBER = 9;
    private String pelteviaFlow_;

    /**
     * <code>string peltevia_flow = 9;</code>
     *
     * @return The pelteviaFlow.
     */
    @Override
    public final String getPelteviaFlow() {
        return pelteviaFlow_;
    }

    /**
     * <code>string peltevia_flow = 9;</code>
     *
     * @return The bytes for pelteviaFlow.
     */
    @Override
    public final com.google.protobuf.ByteString
    getPelteviaFlowBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(pelteviaFlow_);
    }

    /**
     * <code>string peltevia_flow = 9;</code>
     *
     * @param value The pelteviaFlow to set.
     */
    private void setPelteviaFlow(
            String value) {
        pelteviaFlow_ = value;
    }

    /**
     * <code>string peltevia_flow = 9;</code>
     */
    private void clearPelteviaFlow() {

        pelteviaFlow_ = getDefaultInstance().getPelteviaFlow();
    }

    /**
     * <code>string peltevia_flow = 9;</code>
     *
     * @param value The bytes for pelteviaFlow to set.
     */
    private void setPelteviaFlowBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        pelteviaFlow_ = value.toStringUtf8();

    }

    public static final int CHALLENGE_TYPE_FIELD_NUMBER = 10;
    private String challengeType_;

    /**
     * <code>string challenge_type = 10;</code>
     *
     * @return The challengeType.
     */
    @Override
    public final String getChallengeType() {
        return challengeType_;
    }

    /**
     * <code>string challenge_type = 10;</code>
     *
     * @return The bytes for challengeType.
     */
    @Override
    public final com.google.protobuf.ByteString
    getChallengeTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(challengeType_);
    }

    /**
     * <code>string challenge_type = 10;</code>
     *
     * @param value The challengeType to set.
     */
    private void setChallengeType(
            String value) {
        challengeType_ = value;
    }

    /**
     * <code>string challenge_type = 10;</code>
     */
    private void clearChallengeType() {

        challengeType_ = getDefaultInstance().getChallengeType();
    }

    /**
     * <code>string challenge_type = 10;</code>
     *
     * @param value The bytes for challengeType to set.
     */
    private void setChallengeTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        challengeType_ = value.toStringUtf8();

    }

    public static final int CTA_NAME_FIELD_NUMBER = 11;
    private String ctaName_;

    /**
     * <code>string cta_name = 11;</code>
     *
     * @return The ctaName.
     */
    @Override
    public final String getCtaName() {
        return ctaName_;
    }

    /**
     * <code>string cta_name = 11;</code>
     *
     * @return The bytes for ctaName.
     */
    @Override
    public final com.google.protobuf.ByteString
    getCtaNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ctaName_);
    }

    /**
     * <code>string cta_name = 11;</code>
     *
     * @param value The ctaName to set.
     */
    private void setCtaName(
            String value) {
        ctaName_ = value;
    }

    /**
     * <code>string cta_name = 11;</code>
     */
    private void clearCtaName() {

        ctaName_ = getDefaultInstance().getCtaName();
    }

    /**
     * <code>string cta_name = 11;</code>
     *
     * @param value The bytes for ctaName to set.
     */
    private void setCtaNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ctaName_ = value.toStringUtf8();

    }

    public static final int FLOW_RESULT_FIELD_NUMBER = 12;
    private String flowResult_;

    /**
     * <code>string flow_result = 12;</code>
     *
     * @return The flowResult.
     */
    @Override
    public final String getFlowResult() {
        return flowResult_;
    }

    /**
     * <code>string flow_result = 12;</code>
     *
     * @return The bytes for flowResult.
     */
    @Override
    public final com.google.protobuf.ByteString
    getFlowResultBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(flowResult_);
    }

    /**
     * <code>string flow_result = 12;</code>
     *
     * @param value The flowResult to set.
     */
    private void setFlowResult(
            String value) {
        flowResult_ = value;
    }

    /**
     * <code>string flow_result = 12;</code>
     */
    private void clearFlowResult() {

        flowResult_ = getDefaultInstance().getFlowResult();
    }

    /**
     * <code>string flow_result = 12;</code>
     *
     * @param value The bytes for flowResult to set.
     */
    private void setFlowResultBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        flowResult_ = value.toStringUtf8();

    }

    public static final int SESSION_NAME_FIELD_NUMBER = 13;
    private String sessionName_;

    /**
     * <code>string session_name = 13;</code>
     *
     * @return The sessionName.
     */
    @Override
    public final String getSessionName() {
        return sessionName_;
    }

    /**
     * <code>string session_name = 13;</code>
     *
     * @return The bytes for sessionName.
     */
    @Override
    public final com.google.protobuf.ByteString
    getSessionNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sessionName_);
    }

    /**
     * <code>string session_name = 13;</code>
     *
     * @param value The sessionName to set.
     */
    private void setSessionName(
            String value) {
        sessionName_ = value;
    }

    /**
     * <code>string session_name = 13;</code>
     */
    private void clearSessionName() {

        sessionName_ = getDefaultInstance().getSessionName();
    }

    /**
     * <code>string session_name = 13;</code>
     *
     * @param value The bytes for sessionName to set.
     */
    private void setSessionNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sessionName_ = value.toStringUtf8();

    }

    public static final int CURRENT_STEP_FIELD_NUMBER = 14;
    private String currentStep_;

    /**
     * <code>string current_step = 14;</code>
     *
     * @return The currentStep.
     */
    @Override
    public final String getCurrentStep() {
        return currentStep_;
    }

    /**
     * <code>string current_step = 14;</code>
     *
     * @return The bytes for currentStep.
     */
    @Override
    public final com.google.protobuf.ByteString
    getCurrentStepBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currentStep_);
    }

    /**
     * <code>string current_step = 14;</code>
     *
     * @param value The currentStep to set.
     */
    private void setCurrentStep(
            String value) {
        currentStep_ = value;
    }

    /**
     * <code>string current_step = 14;</code>
     */
    private void clearCurrentStep() {

        currentStep_ = getDefaultInstance().getCurrentStep();
    }

    /**
     * <code>string current_step = 14;</code>
     *
     * @param value The bytes for currentStep to set.
     */
    private void setCurrentStepBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currentStep_ = value.toStringUtf8();

    }

    public static final int VALIDATION_STATUS_FIELD_NUMBER = 15;
    private String validationStatus_;

    /**
     * <code>string validation_status = 15;</code>
     *
     * @return The validationStatus.
     */
    @Override
    public final String getValidationStatus() {
        return validationStatus_;
    }

    /**
     * <code>string validation_status = 15;</code>
     *
     * @return The bytes for validationStatus.
     */
    @Override
    public final com.google.protobuf.ByteString
    getValidationStatusBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(validationStatus_);
    }

    /**
     * <code>string validation_status = 15;</code>
     *
     * @param value The validationStatus to set.
     */
    private void setValidationStatus(
            String value) {
        validationStatus_ = value;
    }

    /**
     * <code>string validation_status = 15;</code>
     */
    private void clearValidationStatus() {

        validationStatus_ = getDefaultInstance().getValidationStatus();
    }

    /**
     * <code>string validation_status = 15;</code>
     *
     * @param value The bytes for validationStatus to set.
     */
    private void setValidationStatusBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        validationStatus_ = value.toStringUtf8();

    }

    public static final int SESSION_ID_FIELD_NUMBER = 16;
    private String sessionId_;

    /**
     * <code>string session_id = 16;</code>
     *
     * @return The sessionId.
     */
    @Override
    public final String getSessionId() {
        return sessionId_;
    }

    /**
     * <code>string session_id = 16;</code>
     *
     * @return The bytes for sessionId.
     */
    @Override
    public final com.google.protobuf.ByteString
    getSessionIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
    }

    /**
     * <code>string session_id = 16;</code>
     *
     * @param value The sessionId to set.
     */
    private void setSessionId(
            String value) {
        sessionId_ = value;
    }

    /**
     * <code>string session_id = 16;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }

    /**
     * <code>string session_id = 16;</code>
     *
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static final int METHOD_NAME_FIELD_NUMBER = 17;
    private String methodName_;

    /**
     * <code>string method_name = 17;</code>
     *
     * @return The methodName.
     */
    @Override
    public final String getMethodName() {
        return methodName_;
    }

    /**
     * <code>string method_name = 17;</code>
     *
     * @return The bytes for methodName.
     */
    @Override
    public final com.google.protobuf.ByteString
    getMethodNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(methodName_);
    }

    /**
     * <code>string method_name = 17;</code>
     *
     * @param value The methodName to set.
     */
    private void setMethodName(
            String value) {
        methodName_ = value;
    }

    /**
     * <code>string method_name = 17;</code>
     */
    private void clearMethodName() {

        methodName_ = getDefaultInstance().getMethodName();
    }

    /**
     * <code>string method_name = 17;</code>
     *
     * @param value The bytes for methodName to set.
     */
    private void setMethodNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        methodName_ = value.toStringUtf8();

    }

    public static final int ELAPSED_TIME_FIELD_NUMBER = 18;
    private long elapsedTime_;

    /**
     * <code>int64 elapsed_time = 18;</code>
     *
     * @return The elapsedTime.
     */
    @Override
    public final long getElapsedTime() {
        return elapsedTime_;
    }

    /**
     * <code>int64 elapsed_time = 18;</code>
     *
     * @param value The elapsedTime to set.
     */
    private void setElapsedTime(long value) {

        elapsedTime_ = value;
    }

    /**
     * <code>int64 elapsed_time = 18;</code>
     */
    private void clearElapsedTime() {

        elapsedTime_ = 0L;
    }

    public static final int TOTAL_ELAPSED_TIME_FIELD_NUMBER = 19;
    private long totalElapsedTime_;

    /**
     * <code>int64 total_elapsed_time = 19;</code>
     *
     * @return The totalElapsedTime.
     */
    @Override
    public final long getTotalElapsedTime() {
        return totalElapsedTime_;
    }

    /**
     * <code>int64 total_elapsed_time = 19;</code>
     *
     * @param value The totalElapsedTime to set.
     */
    private void setTotalElapsedTime(long value) {

        totalElapsedTime_ = value;
    }

    /**
     * <code>int64 total_elapsed_time = 19;</code>
     */
    private void clearTotalElapsedTime() {

        totalElapsedTime_ = 0L;
    }

    public static final int ONBOARDING_PARTNER_FIELD_NUMBER = 20;
    private String onboardingPartner_;

    /**
     * <code>string onboarding_partner = 20;</code>
     *
     * @return The onboardingPartner.
     */
    @Override
    public final String getOnboardingPartner() {
        return onboardingPartner_;
    }

    /**
     * <code>string onboarding_partner = 20;</code>
     *
     * @return The bytes for onboardingPartner.
     */
    @Override
    public final com.google.protobuf.ByteString
    getOnboardingPartnerBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(onboardingPartner_);
    }

    /**
     * <code>string onboarding_partner = 20;</code>
     *
     * @param value The onboardingPartner to set.
     */
    private void setOnboardingPartner(
            String value) {
        onboardingPartner_ = value;
    }

    /**
     * <code>string onboarding_partner = 20;</code>
     */
    private void clearOnboardingPartner() {

        onboardingPartner_ = getDefaultInstance().getOnboardingPartner();
    }

    /**
     * <code>string onboarding_partner = 20;</code>
     *
     * @param value The bytes for onboardingPartner to set.
     */
    private void setOnboardingPartnerBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        onboardingPartner_ = value.toStringUtf8();

    }

    public static final int API_REQUEST_FIELD_NUMBER = 21;
    private Request apiRequest_;

    /**
     * <code>Request api_request = 21;</code>
     */
    @Override
    public final boolean hasApiRequest() {
        return apiRequest_ != null;
    }

    /**
     * <code>Request api_request = 21;</code>
     *
     * @return The apiRequest.
     */
    @Override
    public final Request getApiRequest() {
        return apiRequest_ == null ? Request.getDefaultInstance() : apiRequest_;
    }

    /**
     * <code>Request api_request = 21;</code>
     */
    private void setApiRequest(Request value) {
        apiRequest_ = value;

    }

    /**
     * <code>Request api_request = 21;</code>
     */
    private void mergeApiRequest(Request value) {
        if (apiRequest_ != null &&
                apiRequest_ != Request.getDefaultInstance()) {
            apiRequest_ =
                    Request.newBuilder(apiRequest_).mergeFrom(value).buildPartial();
        } else {
            apiRequest_ = value;
        }

    }

    /**
     * <code>Request api_request = 21;</code>
     */
    private void clearApiRequest() {
        apiRequest_ = null;

    }

    public static final int SDK_VERSION_FIELD_NUMBER = 22;
    private String sdkVersion_;

    /**
     * <code>string sdk_version = 22;</code>
     *
     * @return The sdkVersion.
     */
    @Override
    public final String getSdkVersion() {
        return sdkVersion_;
    }

    /**
     * <code>string sdk_version = 22;</code>
     *
     * @return The bytes for sdkVersion.
     */
    @Override
    public final com.google.protobuf.ByteString
    getSdkVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
    }

    /**
     * <code>string sdk_version = 22;</code>
     *
     * @param value The sdkVersion to set.
     */
    private void setSdkVersion(
            String value) {
        sdkVersion_ = value;
    }

    /**
     * <code>string sdk_version = 22;</code>
     */
    private void clearSdkVersion() {

        sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    /**
     * <code>string sdk_version = 22;</code>
     *
     * @param value The bytes for sdkVersion to set.
     */
    private void setSdkVersionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sdkVersion_ = value.toStringUtf8();

    }

    public static final int PARTNER_SESSION_ID_FIELD_NUMBER = 23;
    private String partnerSessionId_;

    /**
     * <code>string partner_session_id = 23;</code>
     *
     * @return The partnerSessionId.
     */
    @Override
    public final String getPartnerSessionId() {
        return partnerSessionId_;
    }

    /**
     * <code>string partner_session_id = 23;</code>
     *
     * @return The bytes for partnerSessionId.
     */
    @Override
    public final com.google.protobuf.ByteString
    getPartnerSessionIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(partnerSessionId_);
    }

    /**
     * <code>string partner_session_id = 23;</code>
     *
     * @param value The partnerSessionId to set.
     */
    private void setPartnerSessionId(
            String value) {
        partnerSessionId_ = value;
    }

    /**
     * <code>string partner_session_id = 23;</code>
     */
    private void clearPartnerSessionId() {

        partnerSessionId_ = getDefaultInstance().getPartnerSessionId();
    }

    /**
     * <code>string partner_session_id = 23;</code>
     *
     * @param value The bytes for partnerSessionId to set.
     */
    private void setPartnerSessionIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        partnerSessionId_ = value.toStringUtf8();

    }

    public static final int ENVIRONMENT_FIELD_NUMBER = 24;
    private String environment_;

    /**
     * <code>string environment = 24;</code>
     *
     * @return The environment.
     */
    @Override
    public final String getEnvironment() {
        return environment_;
    }

    /**
     * <code>string environment = 24;</code>
     *
     * @return The bytes for environment.
     */
    @Override
    public final com.google.protobuf.ByteString
    getEnvironmentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(environment_);
    }

    /**
     * <code>string environment = 24;</code>
     *
     * @param value The environment to set.
     */
    private void setEnvironment(
            String value) {
        environment_ = value;
    }

    /**
     * <code>string environment = 24;</code>
     */
    private void clearEnvironment() {

        environment_ = getDefaultInstance().getEnvironment();
    }

    /**
     * <code>string environment = 24;</code>
     *
     * @param value The bytes for environment to set.
     */
    private void setEnvironmentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        environment_ = value.toStringUtf8();

    }

    public static final int API_NAME_FIELD_NUMBER = 25;
    private String apiName_;

    /**
     * <code>string api_name = 25;</code>
     *
     * @return The apiName.
     */
    @Override
    public final String getApiName() {
        return apiName_;
    }

    /**
     * <code>string api_name = 25;</code>
     *
     * @return The bytes for apiName.
     */
    @Override
    public final com.google.protobuf.ByteString
    getApiNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(apiName_);
    }

    /**
     * <code>string api_name = 25;</code>
     *
     * @param value The apiName to set.
     */
    private void setApiName(
            String value) {
        apiName_ = value;
    }

    /**
     * <code>string api_name = 25;</code>
     */
    private void clearApiName() {

        apiName_ = getDefaultInstance().getApiName();
    }

    /**
     * <code>string api_name = 25;</code>
     *
     * @param value The bytes for apiName to set.
     */
    private void setApiNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        apiName_ = value.toStringUtf8();

    }

    public static final int BASE_URL_FIELD_NUMBER = 26;
    private String baseUrl_;

    /**
     * <code>string base_url = 26;</code>
     *
     * @return The baseUrl.
     */
    @Override
    public final String getBaseUrl() {
        return baseUrl_;
    }

    /**
     * <code>string base_url = 26;</code>
     *
     * @return The bytes for baseUrl.
     */
    @Override
    public final com.google.protobuf.ByteString
    getBaseUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(baseUrl_);
    }

    /**
     * <code>string base_url = 26;</code>
     *
     * @param value The baseUrl to set.
     */
    private void setBaseUrl(
            String value) {
        baseUrl_ = value;
    }

    /**
     * <code>string base_url = 26;</code>
     */
    private void clearBaseUrl() {

        baseUrl_ = getDefaultInstance().getBaseUrl();
    }

    /**
     * <code>string base_url = 26;</code>
     *
     * @param value The bytes for baseUrl to set.
     */
    private void setBaseUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        baseUrl_ = value.toStringUtf8();

    }


    public static KYC parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static KYC parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KYC parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static KYC parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KYC parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static KYC parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KYC parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static KYC parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KYC parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static KYC parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KYC parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static KYC parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(KYC prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    KYC, Builder> implements
            KYCOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string source = 1;</code>
         *
         * @return The source.
         */
        @Override
        public final String getSource() {
            return instance.getSource();
        }

        /**
         * <code>string source = 1;</code>
         *
         * @return The bytes for source.
         */
        @Override
        public final com.google.protobuf.ByteString
        getSourceBytes() {
            return instance.getSourceBytes();
        }

        /**
         * <code>string source = 1;</code>
         *
         * @param value The source to set.
         * @return This builder for chaining.
         */
        public final Builder setSource(
                String value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        /**
         * <code>string source = 1;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }

        /**
         * <code>string source = 1;</code>
         *
         * @param value The bytes for source to set.
         * @return This builder for chaining.
         */
        public final Builder setSourceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSourceBytes(value);
            return this;
        }

        /**
         * <code>string type = 2;</code>
         *
         * @return The type.
         */
        @Override
        public final String getType() {
            return instance.getType();
        }

        /**
         * <code>string type = 2;</code>
         *
         * @return The bytes for type.
         */
        @Override
        public final com.google.protobuf.ByteString
        getTypeBytes() {
            return instance.getTypeBytes();
        }

        /**
         * <code>string type = 2;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public final Builder setType(
                String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>string type = 2;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>string type = 2;</code>
         *
         * @param value The bytes for type to set.
         * @return This builder for chaining.
         */
        public final Builder setTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTypeBytes(value);
            return this;
        }

        /**
         * <code>string flow_type = 3;</code>
         *
         * @return The flowType.
         */
        @Override
        public final String getFlowType() {
            return instance.getFlowType();
        }

        /**
         * <code>string flow_type = 3;</code>
         *
         * @return The bytes for flowType.
         */
        @Override
        public final com.google.protobuf.ByteString
        getFlowTypeBytes() {
            return instance.getFlowTypeBytes();
        }

        /**
         * <code>string flow_type = 3;</code>
         *
         * @param value The flowType to set.
         * @return This builder for chaining.
         */
        public final Builder setFlowType(
                String value) {
            copyOnWrite();
            instance.setFlowType(value);
            return this;
        }

        /**
         * <code>string flow_type = 3;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearFlowType() {
            copyOnWrite();
            instance.clearFlowType();
            return this;
        }

        /**
         * <code>string flow_type = 3;</code>
         *
         * @param value The bytes for flowType to set.
         * @return This builder for chaining.
         */
        public final Builder setFlowTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFlowTypeBytes(value);
            return this;
        }

        /**
         * <code>string screen_type = 4;</code>
         *
         * @return The screenType.
         */
        @Override
        public final String getScreenType() {
            return instance.getScreenType();
        }

        /**
         * <code>string screen_type = 4;</code>
         *
         * @return The bytes for screenType.
         */
        @Override
        public final com.google.protobuf.ByteString
        getScreenTypeBytes() {
            return instance.getScreenTypeBytes();
        }

        /**
         * <code>string screen_type = 4;</code>
         *
         * @param value The screenType to set.
         * @return This builder for chaining.
         */
        public final Builder setScreenType(
                String value) {
            copyOnWrite();
            instance.setScreenType(value);
            return this;
        }

        /**
         * <code>string screen_type = 4;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearScreenType() {
            copyOnWrite();
            instance.clearScreenType();
            return this;
        }

        /**
         * <code>string screen_type = 4;</code>
         *
         * @param value The bytes for screenType to set.
         * @return This builder for chaining.
         */
        public final Builder setScreenTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setScreenTypeBytes(value);
            return this;
        }

        /**
         * <code>string ds_sdk_version = 5;</code>
         *
         * @return The dsSdkVersion.
         */
        @Override
        public final String getDsSdkVersion() {
            return instance.getDsSdkVersion();
        }

        /**
         * <code>string ds_sdk_version = 5;</code>
         *
         * @return The bytes for dsSdkVersion.
         */
        @Override
        public final com.google.protobuf.ByteString
        getDsSdkVersionBytes() {
            return instance.getDsSdkVersionBytes();
        }

        /**
         * <code>string ds_sdk_version = 5;</code>
         *
         * @param value The dsSdkVersion to set.
         * @return This builder for chaining.
         */
        public final Builder setDsSdkVersion(
                String value) {
            copyOnWrite();
            instance.setDsSdkVersion(value);
            return this;
        }

        /**
         * <code>string ds_sdk_version = 5;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearDsSdkVersion() {
            copyOnWrite();
            instance.clearDsSdkVersion();
            return this;
        }

        /**
         * <code>string ds_sdk_version = 5;</code>
         *
         * @param value The bytes for dsSdkVersion to set.
         * @return This builder for chaining.
         */
        public final Builder setDsSdkVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDsSdkVersionBytes(value);
            return this;
        }

        /**
         * <code>Camera camera = 6;</code>
         */
        @Override
        public final boolean hasCamera() {
            return instance.hasCamera();
        }

        /**
         * <code>Camera camera = 6;</code>
         *
         * @return The camera.
         */
        @Override
        public final Camera getCamera() {
            return instance.getCamera();
        }

        /**
         * <code>Camera camera = 6;</code>
         */
        public final Builder setCamera(Camera value) {
            copyOnWrite();
            instance.setCamera(value);
            return this;
        }

        /**
         * <code>Camera camera = 6;</code>
         */
        public final Builder setCamera(
                Camera.Builder builderForValue) {
            copyOnWrite();
            instance.setCamera(builderForValue.build());
            return this;
        }

        /**
         * <code>Camera camera = 6;</code>
         */
        public final Builder mergeCamera(Camera value) {
            copyOnWrite();
            instance.mergeCamera(value);
            return this;
        }

        /**
         * <code>Camera camera = 6;</code>
         */
        public final Builder clearCamera() {
            copyOnWrite();
            instance.clearCamera();
            return this;
        }

        /**
         * <code>MLModel ml_model = 7;</code>
         */
        @Override
        public final boolean hasMlModel() {
            return instance.hasMlModel();
        }

        /**
         * <code>MLModel ml_model = 7;</code>
         *
         * @return The mlModel.
         */
        @Override
        public final MLModel getMlModel() {
            return instance.getMlModel();
        }

        /**
         * <code>MLModel ml_model = 7;</code>
         */
        public final Builder setMlModel(MLModel value) {
            copyOnWrite();
            instance.setMlModel(value);
            return this;
        }

        /**
         * <code>MLModel ml_model = 7;</code>
         */
        public final Builder setMlModel(
                MLModel.Builder builderForValue) {
            copyOnWrite();
            instance.setMlModel(builderForValue.build());
            return this;
        }

        /**
         * <code>MLModel ml_model = 7;</code>
         */
        public final Builder mergeMlModel(MLModel value) {
            copyOnWrite();
            instance.mergeMlModel(value);
            return this;
        }

        /**
         * <code>MLModel ml_model = 7;</code>
         */
        public final Builder clearMlModel() {
            copyOnWrite();
            instance.clearMlModel();
            return this;
        }

        /**
         * <code>Error error = 8;</code>
         */
        @Override
        public final boolean hasError() {
            return instance.hasError();
        }

        /**
         * <code>Error error = 8;</code>
         *
         * @return The error.
         */
        @Override
        public final Error getError() {
            return instance.getError();
        }

        /**
         * <code>Error error = 8;</code>
         */
        public final Builder setError(Error value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }

        /**
         * <code>Error error = 8;</code>
         */
        public final Builder setError(
                Error.Builder builderForValue) {
            copyOnWrite();
            instance.setError(builderForValue.build());
            return this;
        }

        /**
         * <code>Error error = 8;</code>
         */
        public final Builder mergeError(Error value) {
            copyOnWrite();
            instance.mergeError(value);
            return this;
        }

        /**
         * <code>Error error = 8;</code>
         */
        public final Builder clearError() {
            copyOnWrite();
            instance.clearError();
            return this;
        }

        /**
         * <code>string peltevia_flow = 9;</code>
         *
         * @return The pelteviaFlow.
         */
        @Override
        public final String getPelteviaFlow() {
            return instance.getPelteviaFlow();
        }

        /**
         * <code>string peltevia_flow = 9;</code>
         *
         * @return The bytes for pelteviaFlow.
         */
        @Override
        public final com.google.protobuf.ByteString
        getPelteviaFlowBytes() {
            return instance.getPelteviaFlowBytes();
        }

        /**
         * <code>string peltevia_flow = 9;</code>
         *
         * @param value The pelteviaFlow to set.
         * @return This builder for chaining.
         */
        public final Builder setPelteviaFlow(
                String value) {
            copyOnWrite();
            instance.setPelteviaFlow(value);
            return this;
        }

        /**
         * <code>string peltevia_flow = 9;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearPelteviaFlow() {
            copyOnWrite();
            instance.clearPelteviaFlow();
            return this;
        }

        /**
         * <code>string peltevia_flow = 9;</code>
         *
         * @param value The bytes for pelteviaFlow to set.
         * @return This builder for chaining.
         */
        public final Builder setPelteviaFlowBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPelteviaFlowBytes(value);
            return this;
        }

        /**
         * <code>string challenge_type = 10;</code>
         *
         * @return The challengeType.
         */
        @Override
        public final String getChallengeType() {
            return instance.getChallengeType();
        }

        /**
         * <code>string challenge_type = 10;</code>
         *
         * @return The bytes for challengeType.
         */
        @Override
        public final com.google.protobuf.ByteString
        getChallengeTypeBytes() {
            return instance.getChallengeTypeBytes();
        }

        /**
         * <code>string challenge_type = 10;</code>
         *
         * @param value The challengeType to set.
         * @return This builder for chaining.
         */
        public final Builder setChallengeType(
                String value) {
            copyOnWrite();
            instance.setChallengeType(value);
            return this;
        }

        /**
         * <code>string challenge_type = 10;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearChallengeType() {
            copyOnWrite();
            instance.clearChallengeType();
            return this;
        }

        /**
         * <code>string challenge_type = 10;</code>
         *
         * @param value The bytes for challengeType to set.
         * @return This builder for chaining.
         */
        public final Builder setChallengeTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setChallengeTypeBytes(value);
            return this;
        }

        /**
         * <code>string cta_name = 11;</code>
         *
         * @return The ctaName.
         */
        @Override
        public final String getCtaName() {
            return instance.getCtaName();
        }

        /**
         * <code>string cta_name = 11;</code>
         *
         * @return The bytes for ctaName.
         */
        @Override
        public final com.google.protobuf.ByteString
        getCtaNameBytes() {
            return instance.getCtaNameBytes();
        }

        /**
         * <code>string cta_name = 11;</code>
         *
         * @param value The ctaName to set.
         * @return This builder for chaining.
         */
        public final Builder setCtaName(
                String value) {
            copyOnWrite();
            instance.setCtaName(value);
            return this;
        }

        /**
         * <code>string cta_name = 11;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearCtaName() {
            copyOnWrite();
            instance.clearCtaName();
            return this;
        }

        /**
         * <code>string cta_name = 11;</code>
         *
         * @param value The bytes for ctaName to set.
         * @return This builder for chaining.
         */
        public final Builder setCtaNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCtaNameBytes(value);
            return this;
        }

        /**
         * <code>string flow_result = 12;</code>
         *
         * @return The flowResult.
         */
        @Override
        public final String getFlowResult() {
            return instance.getFlowResult();
        }

        /**
         * <code>string flow_result = 12;</code>
         *
         * @return The bytes for flowResult.
         */
        @Override
        public final com.google.protobuf.ByteString
        getFlowResultBytes() {
            return instance.getFlowResultBytes();
        }

        /**
         * <code>string flow_result = 12;</code>
         *
         * @param value The flowResult to set.
         * @return This builder for chaining.
         */
        public final Builder setFlowResult(
                String value) {
            copyOnWrite();
            instance.setFlowResult(value);
            return this;
        }

        /**
         * <code>string flow_result = 12;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearFlowResult() {
            copyOnWrite();
            instance.clearFlowResult();
            return this;
        }

        /**
         * <code>string flow_result = 12;</code>
         *
         * @param value The bytes for flowResult to set.
         * @return This builder for chaining.
         */
        public final Builder setFlowResultBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFlowResultBytes(value);
            return this;
        }

        /**
         * <code>string session_name = 13;</code>
         *
         * @return The sessionName.
         */
        @Override
        public final String getSessionName() {
            return instance.getSessionName();
        }

        /**
         * <code>string session_name = 13;</code>
         *
         * @return The bytes for sessionName.
         */
        @Override
        public final com.google.protobuf.ByteString
        getSessionNameBytes() {
            return instance.getSessionNameBytes();
        }

        /**
         * <code>string session_name = 13;</code>
         *
         * @param value The sessionName to set.
         * @return This builder for chaining.
         */
        public final Builder setSessionName(
                String value) {
            copyOnWrite();
            instance.setSessionName(value);
            return this;
        }

        /**
         * <code>string session_name = 13;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearSessionName() {
            copyOnWrite();
            instance.clearSessionName();
            return this;
        }

        /**
         * <code>string session_name = 13;</code>
         *
         * @param value The bytes for sessionName to set.
         * @return This builder for chaining.
         */
        public final Builder setSessionNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSessionNameBytes(value);
            return this;
        }

        /**
         * <code>string current_step = 14;</code>
         *
         * @return The currentStep.
         */
        @Override
        public final String getCurrentStep() {
            return instance.getCurrentStep();
        }

        /**
         * <code>string current_step = 14;</code>
         *
         * @return The bytes for currentStep.
         */
        @Override
        public final com.google.protobuf.ByteString
        getCurrentStepBytes() {
            return instance.getCurrentStepBytes();
        }

        /**
         * <code>string current_step = 14;</code>
         *
         * @param value The currentStep to set.
         * @return This builder for chaining.
         */
        public final Builder setCurrentStep(
                String value) {
            copyOnWrite();
            instance.setCurrentStep(value);
            return this;
        }

        /**
         * <code>string current_step = 14;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearCurrentStep() {
            copyOnWrite();
            instance.clearCurrentStep();
            return this;
        }

        /**
         * <code>string current_step = 14;</code>
         *
         * @param value The bytes for currentStep to set.
         * @return This builder for chaining.
         */
        public final Builder setCurrentStepBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrentStepBytes(value);
            return this;
        }

        /**
         * <code>string validation_status = 15;</code>
         *
         * @return The validationStatus.
         */
        @Override
        public final String getValidationStatus() {
            return instance.getValidationStatus();
        }

        /**
         * <code>string validation_status = 15;</code>
         *
         * @return The bytes for validationStatus.
         */
        @Override
        public final com.google.protobuf.ByteString
        getValidationStatusBytes() {
            return instance.getValidationStatusBytes();
        }

        /**
         * <code>string validation_status = 15;</code>
         *
         * @param value The validationStatus to set.
         * @return This builder for chaining.
         */
        public final Builder setValidationStatus(
                String value) {
            copyOnWrite();
            instance.setValidationStatus(value);
            return this;
        }

        /**
         * <code>string validation_status = 15;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearValidationStatus() {
            copyOnWrite();
            instance.clearValidationStatus();
            return this;
        }

        /**
         * <code>string validation_status = 15;</code>
         *
         * @param value The bytes for validationStatus to set.
         * @return This builder for chaining.
         */
        public final Builder setValidationStatusBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setValidationStatusBytes(value);
            return this;
        }

        /**
         * <code>string session_id = 16;</code>
         *
         * @return The sessionId.
         */
        @Override
        public final String getSessionId() {
            return instance.getSessionId();
        }

        /**
         * <code>string session_id = 16;</code>
         *
         * @return The bytes for sessionId.
         */
        @Override
        public final com.google.protobuf.ByteString
        getSessionIdBytes() {
            return instance.getSessionIdBytes();
        }

        /**
         * <code>string session_id = 16;</code>
         *
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public final Builder setSessionId(
                String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        /**
         * <code>string session_id = 16;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearSessionId() {
            copyOnWrite();
            instance.clearSessionId();
            return this;
        }

        /**
         * <code>string session_id = 16;</code>
         *
         * @param value The bytes for sessionId to set.
         * @return This builder for chaining.
         */
        public final Builder setSessionIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSessionIdBytes(value);
            return this;
        }

        /**
         * <code>string method_name = 17;</code>
         *
         * @return The methodName.
         */
        @Override
        public final String getMethodName() {
            return instance.getMethodName();
        }

        /**
         * <code>string method_name = 17;</code>
         *
         * @return The bytes for methodName.
         */
        @Override
        public final com.google.protobuf.ByteString
        getMethodNameBytes() {
            return instance.getMethodNameBytes();
        }

        /**
         * <code>string method_name = 17;</code>
         *
         * @param value The methodName to set.
         * @return This builder for chaining.
         */
        public final Builder setMethodName(
                String value) {
            copyOnWrite();
            instance.setMethodName(value);
            return this;
        }

        /**
         * <code>string method_name = 17;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearMethodName() {
            copyOnWrite();
            instance.clearMethodName();
            return this;
        }

        /**
         * <code>string method_name = 17;</code>
         *
         * @param value The bytes for methodName to set.
         * @return This builder for chaining.
         */
        public final Builder setMethodNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMethodNameBytes(value);
            return this;
        }

        /**
         * <code>int64 elapsed_time = 18;</code>
         *
         * @return The elapsedTime.
         */
        @Override
        public final long getElapsedTime() {
            return instance.getElapsedTime();
        }

        /**
         * <code>int64 elapsed_time = 18;</code>
         *
         * @param value The elapsedTime to set.
         * @return This builder for chaining.
         */
        public final Builder setElapsedTime(long value) {
            copyOnWrite();
            instance.setElapsedTime(value);
            return this;
        }

        /**
         * <code>int64 elapsed_time = 18;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearElapsedTime() {
            copyOnWrite();
            instance.clearElapsedTime();
            return this;
        }

        /**
         * <code>int64 total_elapsed_time = 19;</code>
         *
         * @return The totalElapsedTime.
         */
        @Override
        public final long getTotalElapsedTime() {
            return instance.getTotalElapsedTime();
        }

        /**
         * <code>int64 total_elapsed_time = 19;</code>
         *
         * @param value The totalElapsedTime to set.
         * @return This builder for chaining.
         */
        public final Builder setTotalElapsedTime(long value) {
            copyOnWrite();
            instance.setTotalElapsedTime(value);
            return this;
        }

        /**
         * <code>int64 total_elapsed_time = 19;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearTotalElapsedTime() {
            copyOnWrite();
            instance.clearTotalElapsedTime();
            return this;
        }

        /**
         * <code>string onboarding_partner = 20;</code>
         *
         * @return The onboardingPartner.
         */
        @Override
        public final String getOnboardingPartner() {
            return instance.getOnboardingPartner();
        }

        /**
         * <code>string onboarding_partner = 20;</code>
         *
         * @return The bytes for onboardingPartner.
         */
        @Override
        public final com.google.protobuf.ByteString
        getOnboardingPartnerBytes() {
            return instance.getOnboardingPartnerBytes();
        }

        /**
         * <code>string onboarding_partner = 20;</code>
         *
         * @param value The onboardingPartner to set.
         * @return This builder for chaining.
         */
        public final Builder setOnboardingPartner(
                String value) {
            copyOnWrite();
            instance.setOnboardingPartner(value);
            return this;
        }

        /**
         * <code>string onboarding_partner = 20;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearOnboardingPartner() {
            copyOnWrite();
            instance.clearOnboardingPartner();
            return this;
        }

        /**
         * <code>string onboarding_partner = 20;</code>
         *
         * @param value The bytes for onboardingPartner to set.
         * @return This builder for chaining.
         */
        public final Builder setOnboardingPartnerBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOnboardingPartnerBytes(value);
            return this;
        }

        /**
         * <code>Request api_request = 21;</code>
         */
        @Override
        public final boolean hasApiRequest() {
            return instance.hasApiRequest();
        }

        /**
         * <code>Request api_request = 21;</code>
         *
         * @return The apiRequest.
         */
        @Override
        public final Request getApiRequest() {
            return instance.getApiRequest();
        }

        /**
         * <code>Request api_request = 21;</code>
         */
        public final Builder setApiRequest(Request value) {
            copyOnWrite();
            instance.setApiRequest(value);
            return this;
        }

        /**
         * <code>Request api_request = 21;</code>
         */
        public final Builder setApiRequest(
                Request.Builder builderForValue) {
            copyOnWrite();
            instance.setApiRequest(builderForValue.build());
            return this;
        }

        /**
         * <code>Request api_request = 21;</code>
         */
        public final Builder mergeApiRequest(Request value) {
            copyOnWrite();
            instance.mergeApiRequest(value);
            return this;
        }

        /**
         * <code>Request api_request = 21;</code>
         */
        public final Builder clearApiRequest() {
            copyOnWrite();
            instance.clearApiRequest();
            return this;
        }

        /**
         * <code>string sdk_version = 22;</code>
         *
         * @return The sdkVersion.
         */
        @Override
        public final String getSdkVersion() {
            return instance.getSdkVersion();
        }

        /**
         * <code>string sdk_version = 22;</code>
         *
         * @return The bytes for sdkVersion.
         */
        @Override
        public final com.google.protobuf.ByteString
        getSdkVersionBytes() {
            return instance.getSdkVersionBytes();
        }

        /**
         * <code>string sdk_version = 22;</code>
         *
         * @param value The sdkVersion to set.
         * @return This builder for chaining.
         */
        public final Builder setSdkVersion(
                String value) {
            copyOnWrite();
            instance.setSdkVersion(value);
            return this;
        }

        /**
         * <code>string sdk_version = 22;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearSdkVersion() {
            copyOnWrite();
            instance.clearSdkVersion();
            return this;
        }

        /**
         * <code>string sdk_version = 22;</code>
         *
         * @param value The bytes for sdkVersion to set.
         * @return This builder for chaining.
         */
        public final Builder setSdkVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSdkVersionBytes(value);
            return this;
        }

        /**
         * <code>string partner_session_id = 23;</code>
         *
         * @return The partnerSessionId.
         */
        @Override
        public final String getPartnerSessionId() {
            return instance.getPartnerSessionId();
        }

        /**
         * <code>string partner_session_id = 23;</code>
         *
         * @return The bytes for partnerSessionId.
         */
        @Override
        public final com.google.protobuf.ByteString
        getPartnerSessionIdBytes() {
            return instance.getPartnerSessionIdBytes();
        }

        /**
         * <code>string partner_session_id = 23;</code>
         *
         * @param value The partnerSessionId to set.
         * @return This builder for chaining.
         */
        public final Builder setPartnerSessionId(
                String value) {
            copyOnWrite();
            instance.setPartnerSessionId(value);
            return this;
        }

        /**
         * <code>string partner_session_id = 23;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearPartnerSessionId() {
            copyOnWrite();
            instance.clearPartnerSessionId();
            return this;
        }

        /**
         * <code>string partner_session_id = 23;</code>
         *
         * @param value The bytes for partnerSessionId to set.
         * @return This builder for chaining.
         */
        public final Builder setPartnerSessionIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPartnerSessionIdBytes(value);
            return this;
        }

        /**
         * <code>string environment = 24;</code>
         *
         * @return The environment.
         */
        @Override
        public final String getEnvironment() {
            return instance.getEnvironment();
        }

        /**
         * <code>string environment = 24;</code>
         *
         * @return The bytes for environment.
         */
        @Override
        public final com.google.protobuf.ByteString
        getEnvironmentBytes() {
            return instance.getEnvironmentBytes();
        }

        /**
         * <code>string environment = 24;</code>
         *
         * @param value The environment to set.
         * @return This builder for chaining.
         */
        public final Builder setEnvironment(
                String value) {
            copyOnWrite();
            instance.setEnvironment(value);
            return this;
        }

        /**
         * <code>string environment = 24;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearEnvironment() {
            copyOnWrite();
            instance.clearEnvironment();
            return this;
        }

        /**
         * <code>string environment = 24;</code>
         *
         * @param value The bytes for environment to set.
         * @return This builder for chaining.
         */
        public final Builder setEnvironmentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEnvironmentBytes(value);
            return this;
        }

        /**
         * <code>string api_name = 25;</code>
         *
         * @return The apiName.
         */
        @Override
        public final String getApiName() {
            return instance.getApiName();
        }

        /**
         * <code>string api_name = 25;</code>
         *
         * @return The bytes for apiName.
         */
        @Override
        public final com.google.protobuf.ByteString
        getApiNameBytes() {
            return instance.getApiNameBytes();
        }

        /**
         * <code>string api_name = 25;</code>
         *
         * @param value The apiName to set.
         * @return This builder for chaining.
         */
        public final Builder setApiName(
                String value) {
            copyOnWrite();
            instance.setApiName(value);
            return this;
        }

        /**
         * <code>string api_name = 25;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearApiName() {
            copyOnWrite();
            instance.clearApiName();
            return this;
        }

        /**
         * <code>string api_name = 25;</code>
         *
         * @param value The bytes for apiName to set.
         * @return This builder for chaining.
         */
        public final Builder setApiNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setApiNameBytes(value);
            return this;
        }

        /**
         * <code>string base_url = 26;</code>
         *
         * @return The baseUrl.
         */
        @Override
        public final String getBaseUrl() {
            return instance.getBaseUrl();
        }

        /**
         * <code>string base_url = 26;</code>
         *
         * @return The bytes for baseUrl.
         */
        @Override
        public final com.google.protobuf.ByteString
        getBaseUrlBytes() {
            return instance.getBaseUrlBytes();
        }

        /**
         * <code>string base_url = 26;</code>
         *
         * @param value The baseUrl to set.
         * @return This builder for chaining.
         */
        public final Builder setBaseUrl(
                String value) {
            copyOnWrite();
            instance.setBaseUrl(value);
            return this;
        }

        /**
         * <code>string base_url = 26;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearBaseUrl() {
            copyOnWrite();
            instance.clearBaseUrl();
            return this;
        }

        /**
         * <code>string base_url = 26;</code>
         *
         * @param value The bytes for baseUrl to set.
         * @return This builder for chaining.
         */
        public final Builder setBaseUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBaseUrlBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KYC();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "source_",
                        "type_",
                        "flowType_",
                        "screenType_",
                        "dsSdkVersion_",
                        "camera_",
                        "mlModel_",
                        "error_",
                        "pelteviaFlow_",
                        "challengeType_",
                        "ctaName_",
                        "flowResult_",
                        "sessionName_",
                        "currentStep_",
                        "validationStatus_",
                        "sessionId_",
                        "methodName_",
                        "elapsedTime_",
                        "totalElapsedTime_",
                        "onboardingPartner_",
                        "apiRequest_",
                        "sdkVersion_",
                        "partnerSessionId_",
                        "environment_",
                        "apiName_",
                        "baseUrl_",
                };
                String info =
                        "\u0000\u001a\u0000\u0000\u0001\u001a\u001a\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\t\u0007\t\u0008\t\u0009\u0208" +
                                "\n\u0208\u000b\u0208\u000c\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208" +
                                "\u0011\u0208\u0012\u0002\u0013\u0002\u0014\u0208\u0015\t\u0016\u0208\u0017" +
                                "\u0208\u0018\u0208\u0019\u0208\u001a\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<KYC> parser = PARSER;
                if (parser == null) {
                    synchronized (KYC.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<KYC>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final KYC DEFAULT_INSTANCE;

    static {
        KYC defaultInstance = new KYC();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                KYC.class, defaultInstance);
    }

    public static KYC getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<KYC> PARSER;

    public static com.google.protobuf.Parser<KYC> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
