package com.selrinix.casino.betanojackpots.domain.usecase

import casino.di.CasinoPushMessagesAdapter
import casino.helpers.casinoPush.CasinoPushHandler
import casino.helpers.casinoPush.CasinoPushMessage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.selrinix.casino.betanojackpots.data.BetanoJackpotsWinsRepository
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWin
import com.selrinix.casino.betanojackpots.network.BetanoJackpotsPushDataSourceImpl
import com.selrinix.casino.betanojackpots.port.BetanoJackpotsPort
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

// The jackpot wins a game page is given: pushed wins through the wins repository and the feature's flag.
class ObserveBetanoJackpotWinsUseCaseTest {

    private val pushed = MutableSharedFlow<CasinoPushMessage>(replay = 20)

    // The flag's answers, one for each win that reaches the check.
    private val flagAnswers = ArrayDeque(listOf(true, false, true))

    private val useCase = ObserveBetanoJackpotWinsUseCase(
        BetanoJackpotsWinsRepository(
            BetanoJackpotsPushDataSourceImpl(
                CasinoPushMessagesAdapter(object : CasinoPushHandler {
                    override fun getMessages(): SharedFlow<CasinoPushMessage> = pushed
                    override fun getMessageFlow(): StateFlow<Boolean> = MutableStateFlow(true)
                    override fun start() = Unit
                    override fun stop() = Unit
                }),
                Gson(),
                DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            ),
        ),
        object : BetanoJackpotsPort {
            override fun isEnabled(): StateFlow<Boolean> = MutableStateFlow(true)
            override fun isActive(): Boolean = flagAnswers.removeFirst()
        },
    )

    private fun win(json: String) {
        pushed.tryEmit(CasinoPushMessage(CustomerPushTargets.BETANO_JACKPOTS_WIN, JsonParser.parseString(json)))
    }

    @Test
    fun winsOfAKnownPoolWithAPositiveAmountPassWhileTheFeatureIsActiveAndTheOthersAreDropped() = runBlocking {
        win("""{"poolId":"MEGA","amount":1500.25}""")
        win("""{"poolId":"grand","amount":50}""")
        win("""{"poolId":"mini","amount":0}""")
        win("""{"poolId":"minor"}""")
        win("""{"poolId":"major","amount":80}""")
        win("""{"poolId":"mini","amount":12.5}""")

        val wins = withTimeout(5_000) { useCase.execute().take(2).toList() }

        assertEquals(listOf(BetanoJackpotWin(BetanoJackpotPoolId.MEGA, 1500.25), BetanoJackpotWin(BetanoJackpotPoolId.MINI, 12.5)), wins)
        assertEquals(0, flagAnswers.size)
    }
}
