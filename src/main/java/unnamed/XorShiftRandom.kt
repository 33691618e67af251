/*
 * A xorshift generator with five state words plus a counter that grows by 362437 on each step,
 * whose value is added to the output. All seeds are fixed constants, so every instance yields the
 * same sequence, and init discards the first 64 outputs.
 */
package unnamed

import java.io.Serializable

class XorShiftRandom private constructor(): Camera2CameraControlExternalSyntheticLambda7(), Serializable {
    private var x: Int = 10000000
    private var y: Int = 0
    private var z: Int = 0
    private var w: Int = 0
    private var v: Int = -10000001
    private var counter: Int = 1650065408

    constructor(b: Byte): this() {}

    init {
        for (i in 0 until 64) {
            values()
        }
    }

    override fun values(): Int {
        val x = x
        val t = x xor (x ushr 2)
        this.x = y
        this.y = z
        this.z = w
        val w = v
        this.w = w
        v = w xor (w shl 4) xor (t xor (t shl 1));
        counter += 362437
        return v + counter
    }

    /**
     * Keeps the top bitCount bits: for example, 8 gives a value from 0 to 255; the mask is all
     * ones for a positive bitCount and zero for 0, so 0 returns 0.
     */
    override fun ICustomTabsCallbackStub(bitCount: Int): Int =
        (values() ushr (32 - bitCount)) and (-bitCount shr 31)

    companion object
}
