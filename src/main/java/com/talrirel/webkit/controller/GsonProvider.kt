/*
 * Supplies a new Gson on each call, and IDENTITY naming keeps JSON keys equal to field names.
 */
package com.talrirel.webkit.controller

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object GsonProvider : () -> Gson {

    override fun invoke(): Gson {
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create()
    }
}
