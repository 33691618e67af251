/*
 * Webkit action that pairs a type string with its URL-carrying value.
 */
package com.talrirel.miniapp.container.data.model

data class WebkitAction(val type: String, val value: WebkitActionValue)
