package com.iab.digitalidentity.sdk.core.exception

/**
 * Incorrect challenge question received.
 * @param message Additional information.
 */
internal class IncorrectChallengeQuestionException(message: String) : Exception(message)
