package com.talrirel.webkit.controller

/**
 * Configuration for host app API access via JavaScript Bridge.
 *
 * @param isMicrophoneEnabled Whether host app microphone permission is configured to support web microphone API access
 * @param isCameraStreamEnabled Whether host app camera permission is configured to support web camera streaming API access
 */
data class WebApiConfiguration(
    val isMicrophoneEnabled: Boolean = false,
    val isCameraStreamEnabled: Boolean = false,
)
