/*
 * Holds an error's code, message and title together as one immutable value.
 */
package com.talrirel.webkit.controller

data class EnterpriseError(val code: String, val message: String, val title: String)
