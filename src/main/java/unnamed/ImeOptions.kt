/*
 * Holds one process-wide mutable switch that Java code reads as a static field.
 */
package unnamed

object ImeOptions {
    @JvmStatic
    var enabled = true
}
