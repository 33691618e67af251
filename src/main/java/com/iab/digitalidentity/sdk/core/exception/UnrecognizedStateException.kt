package com.iab.digitalidentity.sdk.core.exception

/**
 * Encountered an unrecognized state.
 * @param message Additional information.
 */
internal class UnrecognizedStateException(message: String) : Exception(message)
