package com.talrirel.webkit.controller

import java.util.HashMap

import unnamed.AppCompatRadioButton

/**
 * Type token describing HashMap<String, Any?>, used when converting to a map.
 */
class ConvertToMapMap internal constructor() : AppCompatRadioButton<HashMap<String, Any?>>()
