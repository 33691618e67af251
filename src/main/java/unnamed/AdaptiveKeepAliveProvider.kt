/*
 * Adapts a keep-alive interval to the network identity carried in security tokens. A listener
 * registered at construction reacts to each valid token whose pop id or lowercased country code
 * differs from the held config. It resets the state holder, gives it the new identity, then
 * restores any schedule saved under the holder's storage key, dropping search progress if the
 * saved bounds differ from the configured ones. currentKeepAlive and recordSuccess use the same
 * holder, and every change to it happens under the provider's monitor.
 */
package unnamed

import com.obvaria.keepalive.model.KeepAlivePersistenceModel
import java.util.Locale

class AdaptiveKeepAliveProvider(
    jwtExtractor: JwtExtractor,
    private val claimsParser: TokenClaimsParser,
    private val stateHolder: KeepAliveStateHolder,
    private val manager: KeepAliveManager,
) : KeepAliveProvider {

  private val tokenListener: SecurityTokenListener =
      object : SecurityTokenListener {
        override fun onTokenChanged(securityToken: SecurityToken) {
          // This locks the listener object itself; the provider lock taken below is the one shared
          // with currentKeepAlive and recordSuccess.
          synchronized(this) {
            if (securityToken.isValid) {
              val uniquePopId = claimsParser.popId(securityToken.claims)
              val lowerCaseCountryCode =
                  claimsParser.countryCode(securityToken.claims).lowercase(Locale.getDefault())

              synchronized(this@AdaptiveKeepAliveProvider) {
                val holder = stateHolder
                // Example: a held config of ("x1","de") and a token giving "x1" and "DE"
                // lowercases to "de", so nothing changes, while "x2" triggers a reset and reload.
                if (holder.config.countryCode != lowerCaseCountryCode || holder.config.popId != uniquePopId) {
                  holder.reset()
                  holder.config =
                      holder.config.copy(
                          popId = uniquePopId, countryCode = lowerCaseCountryCode
                      )
                  if (holder.store.contains(holder.storageKey())) {
                    val newSchedule: KeepAlivePersistenceModel = holder.store.load(holder.storageKey())
                    holder.config =
                        holder.config.copy(
                            lastSuccessfulKeepAlive = newSchedule.lastSuccessfulKeepAlive,
                            isOptimalKeepAlive = newSchedule.isOptimalKeepAlive,
                            currentUpperBound = if (newSchedule.currentUpperBound > 0) newSchedule.currentUpperBound else newSchedule.upperBound,
                            step = newSchedule.step,
                            underTrialKeepAlive = newSchedule.underTrialKeepAlive,
                            keepAliveFailureCount = newSchedule.keepAliveFailureCount,
                            probeCount = newSchedule.probeCount,
                            convergenceTime = newSchedule.convergenceTime,
                        )
                    // a changed upper bound restarts the search from the configured bounds
                    if (newSchedule.upperBound != holder.config.upperBound) {
                      holder.config =
                          holder.config.copy(
                              isOptimalKeepAlive = false,
                              currentUpperBound = holder.config.upperBound,
                              step = holder.config.initialStep,
                              probeCount = 0,
                              convergenceTime = 0,
                          )
                    }
                    // Unlike the upper-bound branch, this keeps the restored current upper bound,
                    // and both branches may run for one token.
                    if (newSchedule.lowerBound != holder.config.lowerBound) {
                      holder.config =
                          holder.config.copy(
                              isOptimalKeepAlive = false,
                              step = holder.config.initialStep,
                              probeCount = 0,
                              convergenceTime = 0,
                          )
                    }
                  } else {
                    holder.reset()
                  }
                }
              }
            }
          }
        }
      }

  init {
    jwtExtractor.addListener(tokenListener)
  }

  override fun currentKeepAlive(): Int {
    synchronized(this@AdaptiveKeepAliveProvider) {
      if (stateHolder.config.enabled) {
        val holder = stateHolder
        return KeepAliveSettings(
            holder.config.popId, holder.config.countryCode, holder.config.keepAliveInterval
        ).interval
      }
    }
    // A disabled config yields 0.
    return 0
  }

  override fun recordSuccess() {
    synchronized(this@AdaptiveKeepAliveProvider) {
      if (stateHolder.config.enabled) {
        stateHolder.config = stateHolder.config.copy(updateCount = stateHolder.config.updateCount + 1)
        // updateCount is not cleared here, so once it reaches the threshold every further success
        // persists again.
        if (stateHolder.config.updateCount >= stateHolder.config.persistThreshold) {
          stateHolder.store.persist(stateHolder.storageKey())
        }
      }
    }
  }
}
