/*
 * Single-method callback interface; implementers receive onFinish with no arguments.
 */
package unnamed

interface OnFinishListener {

    fun onFinish()
}
