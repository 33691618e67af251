/*
 * Adds no members of its own beyond those of BaseSupport.
 */
package unnamed

interface MultiCameraSupport : BaseSupport
