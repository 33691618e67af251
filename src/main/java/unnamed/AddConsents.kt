/*
 * Extension that hands cont and state to the receiver's apiLayer to add consents.
 */
package unnamed

suspend fun IsInputMethodNotNeeded.addConsents(cont: String, state: GetAnimationStyle) = apiLayer.addConsents(cont, state)
