package unnamed

import com.obvaria.ojosdk.Ojo
import com.iab.digitalidentity.sdk.core.model.isUsingRearCamera

/**
 * Top-level suspend function that updates session counters,
 * triggers UI updates (via Activity), and updates internal state in SessionState.
 *
 * @param session       Current session state object
 * @param outcome       Detection outcome for this frame
 * @param detection     Raw detection result from SDK
 * @param credential    Credential handle to invoke after processing
 */
suspend fun updateVisuals(
    session: SessionState,
    outcome: DetectionOutcome,
    detection: Ojo.DetectionResult,
    credential: CredentialHandle
) {
    // ---- Counter increments based on detection outcome ----
    when (outcome.ordinal) {
        14 -> session.outcome14Count++
        17 -> {
            // Outcome ordinal 17 counts toward both the ordinal 3 and ordinal 4 counters, so those
            // counters are not mutually exclusive per frame.
            session.outcome3Count++
            session.outcome4Count++
        }
        3 -> session.outcome3Count++
        4 -> session.outcome4Count++
        5 -> session.outcome5Count++
        else -> Unit
    }

    // ---- Remember when the first outcome 0 arrived ----
    if (outcome.ordinal == 0 &&
        session.firstOutcome0Time == -1L
    ) {
        // Set only while the field still holds -1, so later ordinal 0 outcomes never move the
        // timestamp.
        session.firstOutcome0Time = System.currentTimeMillis()
    }

    // ---- Record the first detection after waiting for one ----
    val isCard = session.config.cameraFacing == 0
    val shouldUpdate = when {
        // Camera facing 0 is treated as card capture; the first frame where the expected target is
        // not reported missing ends the wait.
        isCard -> session.awaitingDetection && outcome != DetectionOutcome.CARD_NOT_DETECTED
        else   -> session.awaitingDetection && outcome != DetectionOutcome.FACE_NOT_DETECTED
    }
    if (shouldUpdate) {
        session.awaitingDetection = false
        // Runs at most once per wait, since awaitingDetection is cleared just above.
        session.detectionTracker.onDetected(System.currentTimeMillis())
    }

    // ---- Map outcome to message mapping object ----
    val delegate = session.messages
    val mapped: MessageMapping? = when (outcome.ordinal) {
        0, 7 -> {
            // Auto-capture wording applies for a selfie preview with auto-capture active, or
            // whenever deep-learn auto capture is the mode, regardless of preview type.
            if ((session.config.previewType == PreviewType.SELFIE &&
                        session.isAutoCaptureActive()) ||
                session.captureMode == CaptureMode.DEEP_LEARN_AUTO_CAPTURE
            ) delegate.autoCaptureMessage else delegate.manualCaptureMessage
        }

        // These ordinals map to a mapping with an empty code instead of null, so they still
        // produce a feedback bundle and reach the listener.
        2, in 27..42, 44, in 46..49 -> MessageMapping("")

        3 ->
            if (isUsingRearCamera(session.config)) delegate.rearMessage3
            else delegate.frontMessage3

        4 ->
            if (isUsingRearCamera(session.config)) delegate.rearMessage4
            else delegate.frontMessage4

        5 ->
            if (isUsingRearCamera(session.config)) delegate.rearMessage5
            else delegate.frontMessage5

        6, 9, 45 ->
            delegate.message6

        8 ->
            if (isUsingRearCamera(session.config)) delegate.rearMessage8
            else delegate.frontMessage8

        10 -> delegate.message10
        11 -> delegate.message11

        12 ->
            if (isUsingRearCamera(session.config)) delegate.rearMessage12
            else delegate.frontMessage12

        13 ->
            if (isUsingRearCamera(session.config)) delegate.rearMessage13
            else delegate.frontMessage13

        14 ->
            if (isUsingRearCamera(session.config)) delegate.rearMessage14
            else delegate.frontMessage14

        15 ->
            if (isUsingRearCamera(session.config)) delegate.rearMessage15
            else delegate.frontMessage15

        // Ordinal 17 shares the ordinal 16 messages.
        16, 17 ->
            if (isUsingRearCamera(session.config)) delegate.rearMessage16
            else delegate.frontMessage16

        18, 50, 51 -> delegate.message18

        19     -> delegate.message19
        20, 21 -> delegate.message20
        22     -> delegate.message22
        23     -> delegate.message23
        24     -> delegate.message24
        25     -> delegate.message25

        52 ->
            delegate.message52

        53 -> delegate.message53
        54 -> delegate.message54
        else -> null
    }

    // ---- Build the feedback bundle from the MessageMapping ----
    FeedbackHooks.beforeFeedback()
    // Ordinals with no mapping yield a null bundle, which skips all listener calls below;
    // completion still runs.
    val bundle: FeedbackBundle? = mapped?.let {
        val isTimeExpired = it.code == "TIME_EXPIRED"
        when (outcome.ordinal) {
            // Only these ordinals become StatusFeedback; every other mapped ordinal, including the
            // empty-code ones, is reported as ErrorFeedback.
            0, 7, 20, 21, 22, 25, 54 -> StatusFeedback(it, isTimeExpired)
            else -> ErrorFeedback(it, isTimeExpired)
        }
    }

    // ---- Submit UI updates and state handling if bundle is present ----
    bundle?.let {
        // Log the new feedback and hand it to the listener on the UI thread
        session.activity.runOnUiThread {
            FeedbackLogger.log("new feedback received: ${it.feedbackMessage()}")
            session.listener.onFeedback(it, detection)
        }

        // Report the prompt unless muted or the expected target is not detected
        val isCard = session.config.cameraFacing == 0
        // Uses the same card-versus-face rule as the detection wait, plus the mute flag.
        val isPublic = when {
            isCard -> !session.isFeedbackMuted && outcome != DetectionOutcome.CARD_NOT_DETECTED
            else   -> !session.isFeedbackMuted && outcome != DetectionOutcome.FACE_NOT_DETECTED
        }

        if (isPublic) {
            session.listener.trackPrompt(
                SessionState.toPrompt(it),
                detectionLabel(detection),
                FeedbackPromptCallback(session)
            )
        }

        // Change and error events fire only when the outcome differs from the previous bundled
        // frame; frames without a bundle never update lastOutcome.
        if (outcome != session.lastOutcome) {
            when (it) {
                is StatusFeedback -> session.listener.trackPromptChange(
                    SessionState.toPrompt(it),
                    detectionLabel(detection)
                )
                is ErrorFeedback -> {
                    // Result is discarded; only trackError receives data in this branch.
                    SessionState.toPrompt(it)
                    session.listener.trackError(
                        outcome.eventName,
                        detectionLabel(detection),
                        it.message.code ?: "" // default to empty string if null
                    )
                }
            }
            // Updated after tracking so the comparison above sees the prior outcome.
            session.lastOutcome = outcome
        }
    }

    // ---- Signal completion through the credential handle ----
    credential.complete()
}
