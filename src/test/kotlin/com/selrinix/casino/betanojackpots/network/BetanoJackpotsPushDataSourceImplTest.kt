package com.selrinix.casino.betanojackpots.network

import casino.di.CasinoPushMessagesAdapter
import casino.helpers.casinoPush.CasinoPushHandler
import casino.helpers.casinoPush.CasinoPushMessage
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonParser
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

class BetanoJackpotsPushDataSourceImplTest {

    private val pushed = MutableSharedFlow<CasinoPushMessage>(replay = 20)

    private val source = BetanoJackpotsPushDataSourceImpl(
        CasinoPushMessagesAdapter(object : CasinoPushHandler {
            override fun getMessages(): SharedFlow<CasinoPushMessage> = pushed
            override fun getMessageFlow(): StateFlow<Boolean> = MutableStateFlow(true)
            override fun start() = Unit
            override fun stop() = Unit
        }),
        Gson(),
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    private fun push(target: CustomerPushTargets, json: String?) {
        pushed.tryEmit(CasinoPushMessage(target, if (json == null) JsonNull.INSTANCE else JsonParser.parseString(json)))
    }

    @Test
    fun poolAmountsKeepOnlyNumericValuesAndABadOrEmptyPushIsSkippedWithoutEndingTheStream() = runBlocking {
        push(CustomerPushTargets.BETANO_JACKPOTS_UPDATE, "[1, 2]")
        push(CustomerPushTargets.BETANO_JACKPOTS_UPDATE, null)
        push(CustomerPushTargets.BETANO_JACKPOTS_WIN, """{"poolId":"mega","amount":5}""")
        push(CustomerPushTargets.BETANO_JACKPOTS_UPDATE, """{"mega":1250.5,"mini":"soon","major":30}""")
        push(CustomerPushTargets.BETANO_JACKPOTS_UPDATE, """{"mini":12}""")

        val amounts = withTimeout(5_000) { source.getJackpotMultipliers().take(2).toList() }

        assertEquals(listOf(mapOf("mega" to 1250.5, "major" to 30.0), mapOf("mini" to 12.0)), amounts)
    }

    @Test
    fun winsAreReadFromTheirOwnTargetAndAnUnreadableOrEmptyWinIsSkipped() = runBlocking {
        push(CustomerPushTargets.BETANO_JACKPOTS_WIN, """{"poolId":"mega","amount":"lots"}""")
        push(CustomerPushTargets.BETANO_JACKPOTS_WIN, null)
        push(CustomerPushTargets.BETANO_JACKPOTS_UPDATE, """{"mega":1.0}""")
        push(CustomerPushTargets.BETANO_JACKPOTS_WIN, """{"poolId":"mega","amount":1500.25}""")
        push(CustomerPushTargets.BETANO_JACKPOTS_WIN, """{"poolId":"mini"}""")

        val wins = withTimeout(5_000) { source.getLatestWin().take(2).toList() }

        assertEquals(listOf("mega" to 1500.25, "mini" to -1.0), wins.map { it.poolId to it.amount })
    }
}
