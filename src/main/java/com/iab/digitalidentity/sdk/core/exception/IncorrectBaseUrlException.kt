package com.iab.digitalidentity.sdk.core.exception

import java.io.IOException

/**
 * @param message Additional information.
 */
internal class IncorrectBaseUrlException(message: String) : IOException(message)
