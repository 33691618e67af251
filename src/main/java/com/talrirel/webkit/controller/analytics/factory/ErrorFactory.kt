/*
 * Builds the clickstream Error for an event by looking up nine keys anywhere in the event map and
 * copying their String values into the builder. Values are read into locals first and written to
 * the builder afterwards, so the OAuth keys can overwrite the generic ones.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.dortelix.clickstream.products.common.Error

object ErrorFactory {

    fun create(map: Map<String, Any>): Error {
        var mErrorCode: String? = null
        var mErrorMessage: String? = null
        var mErrorTitle: String? = null
        var mHttpErrorCode: String? = null
        var mGopayErrorCode: String? = null
        var mFailureType: String? = null
        var mErrorType: String? = null
        var mOauthErrorDescription: String? = null
        var mOauthErrorCode: String? = null

        val builder = Error.newBuilder()

        // Only String values count, so a numeric httpErrorCode such as 500 stored as an Int is
        // skipped and that field keeps its builder default.
        map.findValueForKey("message")?.let { (it as? String)?.let { value -> mErrorMessage = value } }
        map.findValueForKey("code")?.let { (it as? String)?.let { value -> mErrorCode = value } }
        map.findValueForKey("title")?.let { (it as? String)?.let { value -> mErrorTitle = value } }
        map.findValueForKey("httpErrorCode")?.let { (it as? String)?.let { value -> mHttpErrorCode = value } }
        map.findValueForKey("gopayErrorCode")?.let { (it as? String)?.let { value -> mGopayErrorCode = value } }
        map.findValueForKey("failureType")?.let { (it as? String)?.let { value -> mFailureType = value } }
        map.findValueForKey("type")?.let { (it as? String)?.let { value -> mErrorType = value } }

        map.findValueForKey("error_description")?.let { (it as? String)?.let { value -> mOauthErrorDescription = value } }
        map.findValueForKey("error_code")?.let { (it as? String)?.let { value -> mOauthErrorCode = value } }

        // A field is set only when its key was found, so an absent key never writes null into the
        // builder.
        mErrorCode?.let { builder.code = it }
        mErrorMessage?.let { builder.message = it }
        mErrorTitle?.let { builder.title = it }
        mHttpErrorCode?.let { builder.httpErrorCode = it }
        mGopayErrorCode?.let { builder.gopayErrorCode = it }
        mFailureType?.let { builder.failureType = it }
        mErrorType?.let { builder.type = it }

        // error_description and error_code take precedence over message and code
        mOauthErrorDescription?.let { builder.message = it }
        // For example, code "E1" together with error_code "invalid_grant" produces code
        // "invalid_grant".
        mOauthErrorCode?.let { builder.code = it }

        return builder.build()
    }
}
