package com.talrirel.webkit.controller

/**
 * Extension used to call the controller's getIdentityAuthToken function.
 */
internal suspend fun WebkitControllerImpl.callGetIdentityAuthToken() = getIdentityAuthToken()
