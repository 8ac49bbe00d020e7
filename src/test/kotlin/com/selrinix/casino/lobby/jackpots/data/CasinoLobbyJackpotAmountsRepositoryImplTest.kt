package com.selrinix.casino.lobby.jackpots.data

import casino.di.CasinoPushMessagesAdapter
import casino.helpers.casinoPush.CasinoPushHandler
import casino.helpers.casinoPush.CasinoPushMessage
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.selrinix.casino.lobby.api.jackpots.model.CasinoJackpotLevelAmountUpdate
import com.selrinix.casino.lobby.jackpots.network.CasinoLobbyJackpotAmountsPushDataSourceImpl
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.CustomerPushTargets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

// The casino lobby's jackpot amounts, as its items manager observes them: the push source and the repository.
class CasinoLobbyJackpotAmountsRepositoryImplTest {

    private val pushed = MutableSharedFlow<CasinoPushMessage>(replay = 20)
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private val repository = CasinoLobbyJackpotAmountsRepositoryImpl(
        CasinoLobbyJackpotAmountsPushDataSourceImpl(
            CasinoPushMessagesAdapter(object : CasinoPushHandler {
                override fun getMessages(): SharedFlow<CasinoPushMessage> = pushed
                override fun getMessageFlow(): StateFlow<Boolean> = MutableStateFlow(true)
                override fun start() = Unit
                override fun stop() = Unit
            }),
            Gson(),
            dispatchers,
        ),
        dispatchers,
    )

    private fun push(target: CustomerPushTargets, json: String?) {
        pushed.tryEmit(CasinoPushMessage(target, if (json == null) JsonNull.INSTANCE else JsonParser.parseString(json)))
    }

    @Test
    fun eachPoolsAmountComesAsAWholeNumberAndPushesWithoutAUsableAmountGiveNoUpdateNorEndTheStream() = runBlocking {
        push(CustomerPushTargets.CASINO_UPDATE_JACKPOT_POOLS_AMOUNTS, "[1, 2]")
        push(CustomerPushTargets.CASINO_UPDATE_JACKPOT_POOLS_AMOUNTS, null)
        push(CustomerPushTargets.CASINO_UPDATE_JACKPOT_POOLS_AMOUNTS, """{"grand":"soon"}""")
        push(CustomerPushTargets.CASINO_UPDATE_JACKPOT_POOLS_AMOUNTS, "{}")
        push(CustomerPushTargets.BETANO_JACKPOTS_UPDATE, """{"mega":99.0}""")
        push(CustomerPushTargets.CASINO_UPDATE_JACKPOT_POOLS_AMOUNTS, """{"grand":1250.75,"minor":"soon","mini":30}""")
        push(CustomerPushTargets.CASINO_UPDATE_JACKPOT_POOLS_AMOUNTS, """{"mini":12.2}""")

        val updates = withTimeout(5_000) { repository.observeJackpots().take(2).toList() }

        assertEquals(
            listOf(
                listOf(CasinoJackpotLevelAmountUpdate("grand", 1250), CasinoJackpotLevelAmountUpdate("mini", 30)),
                listOf(CasinoJackpotLevelAmountUpdate("mini", 12)),
            ),
            updates,
        )
    }
}
