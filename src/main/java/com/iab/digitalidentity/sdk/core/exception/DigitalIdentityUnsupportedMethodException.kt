/*
 * Declares an internal exception type that carries no message or cause.
 */
package com.iab.digitalidentity.sdk.core.exception

internal class DigitalIdentityUnsupportedMethodException : Exception()
