package com.iab.digitalidentity.sdk.model

import java.io.Serializable
import java.util.UUID

import unnamed.ImageCaptureMode as CaptureMode
import unnamed.Language

/**
 * Configuration for the image capture component
 *
 * @property [language] language to use, taken from the system locale ([Language.fromSystemLocale]) when not given
 */
data class ImageCaptureConfig(
  val partner: String,
  val correlationId: String = UUID.randomUUID().toString(),
  val captureMode: CaptureMode,
  val language: Language = Language.fromSystemLocale()
) : Serializable
