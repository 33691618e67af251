package com.talrirel.webkit.controller

/**
 * Extension used to call the controller's getUserProfiles function.
 */
internal suspend fun WebkitControllerImpl.callGetUserProfiles() = getUserProfiles()
