/*
 * Exposes device information to Dart over a method channel: register installs a handler that
 * routes each incoming call by its method name to one of three handler classes, each launched as a
 * coroutine on one shared scope and replying through that call's result. The scope and the
 * collector come from lazy holders and are shared by every call, while the handler classes reach
 * the collector and activity through the companion accessors. One method name is decoded at every
 * call by decodeString, a 16-round block routine keyed by a masked table. After dispose cancels
 * the scope, later calls get no reply.
 */
package unnamed

import android.app.Activity
import android.widget.ExpandableListView
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DeviceInfoChannel(private val activity: Activity):
    ChannelHandler {
    
    private val channelName: String = "gopay.device_info/channel"
    private val lazyScope: LazyValue<CoroutineScope> = SynchronizedLazyValue { createScope() }
    private val lazyCollector: LazyValue<onSupportContentChanged> =
        SynchronizedLazyValue(
            { createCollector(this@DeviceInfoChannel) }
        )
    
    private fun channel(): String = channelName
    
    private fun scope(): CoroutineScope = lazyScope.value
    
    private fun collector(): onSupportContentChanged = lazyCollector.value
    
    /**
     * The handler only dispatches each call, so the work runs in coroutines rather than in the
     * channel callback.
     */
    fun register(executor: DartExecutor) {
        MethodChannel(
            executor,
            channel()
        ).setMethodCallHandler { call, result ->
            handleCall(this@DeviceInfoChannel, call, result)
        }
    }
    
    fun dispose() {
        // This cancels the supervisor job and stops handler coroutines that are still running.
        // Calls that arrive later launch into a cancelled scope, so their bodies never run and no
        // reply is sent.
        scope().cancel(
            null
        )
    }
    
    companion object {
        /**
         * The table is stored masked, and decodeString XORs each entry before use. Its 18 entries
         * supply 16 per-round values plus two final values.
         */
        private val cipherKey: IntArray = intArrayOf(-400096205, 1670994744, -804004337, 994052600, -1097041174,
            -579792626, -2142824467, -1248305422, -1215778896, 1418113732, 1348754347, 202521913, -1010371277,
            381244705, 160407761, 1135977502, 2016235634, 1999982465)
        
        /**
         * This lets the handler classes in the other files read the private collector and
         * activity.
         */
        fun collectorOf(owner: DeviceInfoChannel): onSupportContentChanged =
            owner.collector()
        
        fun activityOf(owner: DeviceInfoChannel): Activity = owner.activity
        
        private fun createCollector(owner: DeviceInfoChannel): onSupportContentChanged =
            onSupportContentChanged.asBinder(
                owner.activity
            )
        
        /**
         * SupervisorJob keeps one failed handler coroutine from cancelling the others, and
         * Dispatchers.IO runs the handlers off the calling thread.
         */
        fun createScope(): CoroutineScope =
            CoroutineScope(
                SupervisorJob(null).plus(Dispatchers.IO as CoroutineContext)
            )
        
        private fun handleCall(
            owner: DeviceInfoChannel,
            call: MethodCall,
            result: MethodChannel.Result
        ) {
            // This single-slot array receives the decoded method name from decodeString.
            val os = arrayOfNulls<Any>(1)
            // getPackedPositionChild returns -1 for the group position 0L, so the length is 15 and
            // only the first 15 of the 16 chars decoded from these eight ints are kept.
            decodeString(intArrayOf(-1821019809, 223168044, -1752693098, 1676223739, 662919107, -1327625471, 674865789, -1815374330), ExpandableListView.getPackedPositionChild(0L) + 16, os)
            // The name is decoded again on every call and then compared by value with the incoming
            // method.
            if (call.method == (os[0] as String).intern()) {
                owner.channel()
                owner.scope().launch {
                    DeviceInfoHandler(owner, call, result).challenge()
                }
            } else if (call.method == "getPrefetchedDeviceInfo") {
                owner.scope().launch {
                    PrefetchedDeviceInfoHandler(owner, result).challenge()
                }
            } else if (call.method == "isDetooredDevice") {
                owner.scope().launch {
                    DetooredDeviceHandler(owner, result).challenge()
                }
            } else {
                owner.channel()
                // Any other method name gets notImplemented right away, without using the scope.
                result.notImplemented()
            }
        }
        
        /**
         * Decrypts the encoded blocks with the unmasked cipher key
         * and stores the first [length] characters as a string in out[0].
         */
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Each encoded int yields two 16-bit chars, so eight ints give room for 16 characters.
            val chars = CharArray(encoded.size * 2)
        
            var key = cipherKey
            val unmaskedKey = IntArray(key.size)
            for (i in key.indices) {
                // Only the low 32 bits of the 64-bit constant survive toInt, so each entry is
                // XORed with those 32 bits.
                unmaskedKey[i] = (key[i].toLong() xor 0x508d04dd33c99e0L).toInt()
            }
            key = unmaskedKey
            val roundKeys = IntArray(key.size)
        
            // This is unmasked the same way as key; its values fill roundKeys, while key supplies
            // only the length.
            var source = cipherKey
            val unmaskedSource = IntArray(source.size)
            for (i in source.indices) {
                unmaskedSource[i] = (source[i].toLong() xor 0x508d04dd33c99e0L).toInt()
            }
            source = unmaskedSource
        
            System.arraycopy(source, 0, roundKeys, 0, key.size)
        
            state.index = 0
        
            // Two ints form one block, so encoded must have an even size, or the read at index + 1
            // overruns the array.
            while (state.index < encoded.size) {
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Splitting each int into high and low chars and then rejoining them leaves left
                // and right equal to the two encoded ints.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.scramble(roundKeys)
                // Each round XORs left with that round's key, mixes roundFunction(left) into
                // right, and then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    state.right = CipherState.roundFunction(state.left) xor state.right
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                }
                // This undoes the last round's swap before the halves are XORed with key entries
                // 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.scramble(roundKeys)
                // The block at int index i fills chars 2i to 2i+3, so every slot of chars gets
                // written.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                state.index += 2
            }
        
            // length must not exceed chars.size, and any chars past it are dropped.
            out[0] = String(chars, 0, length)
        }
    }
}
