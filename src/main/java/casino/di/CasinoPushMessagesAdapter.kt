/*
 * Narrows the push messages of CasinoPushHandler to the casino's own targets. messagesFor turns a
 * CasinoPushTarget into its customer push target, then filters the handler's messages stream to
 * that target and emits only the JSON payloads. isConnected hands on the handler's state flow
 * unchanged.
 */
package casino.di

import casino.helpers.casinoPush.CasinoPushHandler
import com.google.gson.JsonElement
import com.selrinix.casino.network.push.CasinoPushTarget
import com.selrinix.utils.enums.CustomerPushTargets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class CasinoPushMessagesAdapter(
    private val casinoPushHelper: CasinoPushHandler,
) {
    /** True while the casino push group is joined on the push connection. */
    fun isConnected(): StateFlow<Boolean> = casinoPushHelper.messageFlow

    fun messagesFor(target: CasinoPushTarget): Flow<JsonElement> {
        // Each casino push target maps to exactly one customer push target
        val pushTarget = when (target) {
            CasinoPushTarget.TOP_WINNERS -> CustomerPushTargets.CASINO_UPDATE_TOP_WINNERS
            CasinoPushTarget.LIVE_FEED -> CustomerPushTargets.LIVE_CASINO_FEED_UPDATE
            CasinoPushTarget.JACKPOT_POOL_AMOUNTS -> CustomerPushTargets.CASINO_UPDATE_JACKPOT_POOLS_AMOUNTS
            CasinoPushTarget.BETANO_JACKPOTS_POOL_AMOUNTS -> CustomerPushTargets.BETANO_JACKPOTS_UPDATE
            CasinoPushTarget.BETANO_JACKPOTS_WIN -> CustomerPushTargets.BETANO_JACKPOTS_WIN
        }
        // Each call builds its own filtered flow over the same handler stream. Messages for other
        // targets are skipped rather than kept for later.
        return casinoPushHelper.messages
            .filter { message -> message.target == pushTarget }
            .map { it.payload }
    }
}
