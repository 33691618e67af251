package unnamed

/**
 * State of the string decoder that DeviceInfoChannel runs on its first method name. The decoder's
 * round function and key schedule are declared nowhere in the tree and, by the project's rules, are
 * not written: scramble leaves the round keys as they are and roundFunction gives 0, so nothing is
 * decoded and the hidden method name is never matched.
 */
class CipherState {
    var index = 0
    var left = 0
    var right = 0

    companion object {
        fun scramble(roundKeys: IntArray) {}

        fun roundFunction(value: Int): Int = 0
    }
}
