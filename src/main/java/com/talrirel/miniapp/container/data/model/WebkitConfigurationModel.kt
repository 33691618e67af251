/*
 * Top-level webkit configuration wrapper whose single field is WebkitData.
 */
package com.talrirel.miniapp.container.data.model

data class WebkitConfigurationModel(
    val data: WebkitData
)
