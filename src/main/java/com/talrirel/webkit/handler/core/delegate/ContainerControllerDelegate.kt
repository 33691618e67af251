/*
 * Memberless marker interface that ControllerDelegate lists among its supertypes.
 */
package com.talrirel.webkit.handler.core.delegate

interface ContainerControllerDelegate
