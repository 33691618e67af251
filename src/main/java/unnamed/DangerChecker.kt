/*
 * Defines a checker contract whose companion sends every static call to DangerCheckerProvider,
 * which holds the current checker and a readiness flow. Callers start the provider with
 * initialize, then change mode or config through refresh or refreshMode, and use the ready-waiting
 * helpers to reach the checker.
 */
package unnamed

import com.obvaria.f4.F4RemoteConfig
import java.io.IOException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

public interface DangerChecker {
    /**
     * checkWhenReady casts this result with as DangerLevel?, so a non-null value of another type
     * throws ClassCastException there.
     */
    public fun check(request: DangerCheckRequest): Any?

    public suspend fun setActive(active: Boolean)

    @Throws(IOException::class)
    public fun withSession(block: suspend (DangerCheckerSession) -> Unit): Any?

    public suspend fun applyRemoteConfig(config: F4RemoteConfig)

    public fun fetchState(flag: Boolean): Any?

    public fun release()

    public companion object {
        public suspend fun initialize(
            config: DangerCheckerConfig,
            flag: Boolean,
            onReady: suspend (DangerChecker) -> Unit
        ) {
            DangerCheckerProvider.start(config, flag, onReady)
        }

        public suspend fun refresh(mode: Int, config: DangerCheckerConfig) {
            DangerCheckerProvider.update(mode, config)
        }

        /** Waits until the checker is ready, then checks the request; no result counts as not dangerous. */
        public suspend fun checkWhenReady(request: DangerCheckRequest): DangerLevel =
            DangerCheckerProvider.readyState()
                .filter { it }
                .map { DangerCheckerProvider.currentChecker()?.check(request) as DangerLevel? }
                .firstOrNull() ?: DangerLevel.NOT_DANGEROUS

        public fun current(): DangerChecker? =
            DangerCheckerProvider.currentChecker()

        /** Runs the block on the current checker each time it becomes ready. */
        public suspend fun withSessionWhenReady(block: suspend (DangerCheckerSession) -> Unit) {
            // Because collect runs for every true emission, this call stays suspended while the
            // readiness flow is active and runs the block again on each new readiness.
            DangerCheckerProvider.readyState()
                .filter { it }
                .map { DangerCheckerProvider.currentChecker()?.run { withSession(block); Unit } }
                .collect()
        }

        public fun releaseCurrent() {
            // Does nothing when no checker is current.
            DangerCheckerProvider.currentChecker()?.release()
        }

        public suspend fun refreshMode(mode: Int) {
            // Unlike refresh, this passes no config to update.
            DangerCheckerProvider.update(mode, null)
        }
    }
}
