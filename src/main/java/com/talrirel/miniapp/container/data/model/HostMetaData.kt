package com.talrirel.miniapp.container.data.model

import com.talrirel.webkit.controller.Referrer

/**
 * [HostMetaData] is used to store the host supplied meta-data
 * @property userIdentifier This property contains the user identifier
 * @property additionalData This property contains additional key value pairs
 * @property referrer This property contains the optional referrer
 */
data class HostMetaData(
    val userIdentifier: String,
    val additionalData: Map<String, Any?>?,
    val referrer: Referrer? = null
)
