package gr.valdelor.sportsbook.myBets.usecase

import android.os.Parcel
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import gr.valdelor.sportsbook.myBets.repository.MyBetsStateHolder
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BetsUseCaseTest {

    private class Offer(override val bonusAmount: Double?) : BetBonusOffer {
        override val offerIcon: Int = 0
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private val bets = MutableStateFlow<BetsState>(BetsState.BetsIdle())

    private val useCase = BetsUseCase(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MyBetsStateHolder::class.java)) { _, method, _ ->
            when (method.name) {
                "betsFlow" -> bets
                "observeBetCount" -> flowOf(0)
                else -> error("not called: ${method.name}")
            }
        } as MyBetsStateHolder
    )

    private fun offers() = runBlocking { useCase.bonusOffersFlow.first() }

    @Test
    fun theLoadedBetsGiveTheirBonusOffersByBetWithoutTheBetsThatHaveNone() {
        val boost = Offer(2.5)
        bets.value = BetsState.BetsLoaded(BetsDto(), mapOf("b1" to boost, "b2" to null, "b3" to Offer(null)))

        val offers = offers()!!
        assertEquals(setOf("b1", "b3"), offers.keys)
        assertEquals(boost, offers["b1"])
    }

    @Test
    fun thereAreNoOffersBeforeTheBetsAreLoadedOrWhenTheyFailOrCarryNone() {
        assertNull(offers())

        bets.value = BetsState.BetsError(null)
        assertNull(offers())

        bets.value = BetsState.BetsLoaded(BetsDto(), null)
        assertNull(offers())
    }
}
