package com.talrirel.webkit.controller

/**
 * Languages the container's pages and dialogs are shown in.
 */
enum class EnterpriseLocale(val locale: String) {
    EN("en"),
    ID("id")
}
