/*
 * Builds two strings at run time by running one shared decode routine over a signed byte table and
 * three integer keys. Each public function builds five arguments from literals combined with
 * platform calls, passes decode a one-slot array for the result, and interns what comes back.
 * Every key and table entry is XORed with the same 64-bit constant and narrowed back to its width
 * before use. The stateA to stateD counters are rewritten modulo 128 and persist across calls.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView

object EncodedStrings {

    /**
     * stateA and stateB only feed each other's updates inside decode; no decoded character depends
     * on them.
     */
    private var stateA: Int = 0

    private var stateB: Int = 1

    /**
     * stateC is only read, so it stays 1, and the parity checks in both public functions always
     * see the same value.
     */
    private var stateC: Int = 1

    private var stateD: Int = 0

    /**
     * Read only when encodedBytes is null, in which case entries are 16-bit instead of 8-bit.
     */
    private var encodedShorts: ShortArray? = null

    private var encodedBytes: ByteArray? = byteArrayOf(26, -53, -55, -30, 41, 48, -58, 21, -48, 40, -20, -41, -50, 32, 46, -6, 16, -47, 44, 57, -59, -46, 3, 53, -42, -59, 54, -55, 22, -43, -53, -17, 44, -43, 44, 19, 49, -47, 58, -38, 47, -51, -40, 41, -47, 42, -40, 50, 37, -24, 33, -34, -49, 18, -55, -31, 10, -29, 58, 19, -17, -18, 20, -17, 5, -39, 49, -47, 38, 43, -42, -51, 16, -54, -44, 43, -60, -62, -58, -46, 20, -51, -57, 110, 100, -104, 103, -127, 109, 105, -110, -106, 124, -100, -112, -109, 110, 102, -126, 110, -109, -105, 99, -100, -112, 109, 105, 100, -98, -109, 110, -80, -80)

    /**
     * After the XOR, keyA offsets every table position, keyB is the base of the first character,
     * and keyC offsets the length.
     */
    private var keyA: Int = 1719603226

    private var keyB: Int = -1020057223

    private var keyC: Int = -290119014

    // Rebuilds a string from the encoded tables; each character is derived from the previous one.
    private fun decode(seed: Int, shift: Short, start: Int, mask: Byte, offset: Int, out: Array<Any?>) {

        val state = DecoderState()

        val value = StringBuilder()

        // The length starts as offset plus the transformed keyC; a result of -1 means the real
        // length is stored in the table at the start position.
        var length = offset + (keyC.toLong() xor 0x2c79a84beeb522b0L).toInt()

        val fromTable: Int

        if (length == -1) {

            val next = stateB + 95

            stateA = next % 128

            val x = next % 2

            fromTable = 1

        } else {

            fromTable = 0

        }

        if (fromTable != 0) {

            var bytes = encodedBytes

            if (bytes != null) {

                val next = stateB + 83

                stateA = next % 128

                val copy = ByteArray(bytes.size)

                for (i in 0 until bytes.size) {

                    copy[i] = (bytes[i].toLong() xor 0x2c79a84beeb522b0L).toInt().toByte()

                }

                bytes = copy

            }

            // Reads the stored length from the entry at start plus the transformed keyA, adds the
            // transformed keyC, and narrows to the entry width, so the length is a signed byte or
            // short.
            length = if (bytes != null) {

                ((encodedBytes!![start + (keyA.toLong() xor 0x2c79a84beeb522b0L).toInt()].toLong() xor 0x2c79a84beeb522b0L).toInt().toByte() + (keyC.toLong() xor 0x2c79a84beeb522b0L).toInt()).toByte().toInt()

            } else {

                ((encodedShorts!![start + (keyA.toLong() xor 0x2c79a84beeb522b0L).toInt()].toLong() xor 0x2c79a84beeb522b0L).toInt().toShort() + (keyC.toLong() xor 0x2c79a84beeb522b0L).toInt()).toShort().toInt()

            }

        }

        // A zero or negative length leaves the builder empty, and out[0] receives an empty string.
        if (length > 0) {

            // Reading starts at the last entry of the run and walks backward. When the length came
            // from the table, extra moves the start up one place so the stored length entry is
            // skipped. For example, with length 4 and p equal to start plus the transformed keyA,
            // the loop reads p+3, p+2 and p+1.
            val index = start + length - 2 + (keyA.toLong() xor 0x2c79a84beeb522b0L).toInt()

            val extra: Int

            if ((fromTable xor 1) != 0) {

                val next = stateA + 13

                stateB = next % 128

                val x = next % 2

                extra = 0

            } else {

                extra = 1

            }

            state.index = index + extra

            // The first character is seed plus the transformed keyB and reads no table entry, so a
            // length of 1 yields only this character.
            state.current = ((keyB.toLong() xor 0x2c79a84beeb522b0L).toInt() + seed).toChar()

            value.append(state.current)

            state.previous = state.current

            var bytes = encodedBytes

            if (bytes != null) {

                val next = stateB + 125

                stateA = next % 128

                val x = next % 2

                val copy = ByteArray(bytes.size)

                for (i in 0 until bytes.size) {

                    copy[i] = (bytes[i].toLong() xor 0x2c79a84beeb522b0L).toInt().toByte()

                }

                bytes = copy

            }

            // Selects the byte table when encodedBytes is non-null, and the short table otherwise.
            val hasBytes = if (bytes != null) 1 else 0

            state.count = 1

            // Each later character is the previous character's code plus the entry, offset by
            // shift, narrowed to the entry width and XORed with mask; because each step builds on
            // the one before, a wrong entry changes every character after it.
            while (state.count < length) {

                val next = stateB + 87

                stateA = next % 128

                val x = next % 2

                if (hasBytes != 0) {

                    val b = (encodedBytes!![state.index--].toLong() xor 0x2c79a84beeb522b0L).toInt().toByte()

                    state.current = (state.previous.code + ((b + shift).toByte().toInt() xor mask.toInt())).toChar()

                } else {

                    val s = (encodedShorts!![state.index--].toLong() xor 0x2c79a84beeb522b0L).toInt().toShort()

                    state.current = (state.previous.code + ((s + shift).toShort().toInt() xor mask.toInt())).toChar()

                }

                value.append(state.current)

                state.previous = state.current

                state.count++

            }

        }

        // decode returns nothing, so the result comes back through the one-slot array.
        out[0] = value.toString()

        return

    }

    @JvmStatic
    fun firstString(): String {

        val i = stateC + 37

        stateD = i % 128

        val x = i % 2

        // shift depends on the process id and mask on the sign of uptimeMillis, so these two are
        // computed at run time, while the other arguments combine literals with platform calls.
        val seed = -763759505 - Drawable.resolveOpacity(0, 0)

        val shift = (android.os.Process.myPid() shr 22).toShort()

        val start = (KeyEvent.getMaxKeyCode() shr 16) + 2000014761

        val uptime = SystemClock.uptimeMillis()

        val mask = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 33).toByte()

        val offset = -13 - Color.green(0)

        val string = arrayOfNulls<Any>(1)

        decode(seed, shift, start, mask, offset, string)

        // intern returns the pooled instance, so repeated calls return the same String reference.
        val result = (string[0] as String).intern()

        val j = stateC + 89

        stateD = j % 128

        // With stateC fixed at 1, j is 90, which is even, so this throw does not run.
        if (j % 2 != 0) {

            throw NullPointerException()

        }

        return result

    }

    @JvmStatic
    fun secondString(): String {

        val i = stateC + 123

        stateD = i % 128

        // With stateC at 1, i is 124, so the else branch runs; the two branches pass different
        // argument sets to decode.
        if (i % 2 != 0) {

            val string = arrayOfNulls<Any>(1)

            decode(/* seed = */ -763759483 - TextUtils.lastIndexOf("", '\u0014', 1, 1), /* shift = */
                ExpandableListView.getPackedPositionType(1L).toShort(), /* start = */
                2000014677 % TextUtils.lastIndexOf("", '!'), /* mask = */
                (ExpandableListView.getPackedPositionGroup(0L) * 102).toByte(), /* offset = */ 32 shl Color.green(0), /* out = */ string)

            return (string[0] as String).intern()

        } else {

            val string = arrayOfNulls<Any>(1)

            decode(/* seed = */ TextUtils.lastIndexOf("", '0', 0, 0) - 763759483, /* shift = */
                ExpandableListView.getPackedPositionType(0L).toShort(), /* start = */
                2000014677 - TextUtils.lastIndexOf("", '0'), /* mask = */
                (ExpandableListView.getPackedPositionGroup(0L) + 126).toByte(), /* offset = */ 42 - Color.green(0), /* out = */ string)

            return (string[0] as String).intern()

        }

    }

}
