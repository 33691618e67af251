/*
 * Lists device properties, all exposed as strings, including screen height and width, language and
 * operating system name.
 */
package com.talrirel.webkit.controller.analytics.meta

internal interface DeviceInfo {
    val deviceManufacturer: String
    val deviceModel: String
    val deviceId: String
    val operatingSystem: String
    val SDKVersion: String
    val deviceHeight: String
    val deviceWidth: String
    val deviceLanguage: String
}
