/*
 * Declares an empty singleton object with no members or behaviour.
 */
package unnamed

object LegacyCameraOutputConfigNullPointerQuirk
