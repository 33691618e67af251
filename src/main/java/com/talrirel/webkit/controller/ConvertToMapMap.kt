package com.talrirel.webkit.controller

import java.util.HashMap

import com.google.gson.reflect.TypeToken

/**
 * Type token describing HashMap<String, Any?>, used when converting to a map.
 */
class ConvertToMapMap internal constructor() : TypeToken<HashMap<String, Any?>>()
