/*
 * Value of a webkit action, holding only its target URL.
 */
package com.talrirel.miniapp.container.data.model

data class WebkitActionValue(val url: String)
