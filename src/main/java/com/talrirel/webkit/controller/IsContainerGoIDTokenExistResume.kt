package com.talrirel.webkit.controller

/**
 * Extension used to call the controller's isContainerGoIDTokenExist function.
 */
internal suspend fun WebkitControllerImpl.callIsContainerGoIDTokenExist() = isContainerGoIDTokenExist()
