package gr.valdelor.sportsbook.betting.repository

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.network.states.ResultState
import common.enums.BetslipBonusTokenType
import gr.valdelor.sportsbook.interfaces.BetslipActions
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class PandoraTokensRepositoryTest {

    private fun repository(vararg results: ResultState<ArrayList<BetslipBonusTokenDto>>): PandoraTokensRepository {
        val queue = ArrayDeque(results.toList())
        val actions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BetslipActions::class.java)) { _, method, _ ->
            check(method.name == "loadBonusTokens") { method.name }
            queue.removeFirst()
        } as BetslipActions
        return PandoraTokensRepository(actions, TimeRemaining())
    }

    private fun token(id: String, type: Int?, vararg selections: String) =
        BetslipBonusTokenDto(bonusTokenId = id, bonusBetType = type, eligibleSelectionIdsValue = selections.toList())

    @Test
    fun splitsMegaOddsTokensFromTheRestAndKeepsThemWhenALoadFails() = runBlocking {
        val megaOdds = BetslipBonusTokenType.MEGA_ODDS.id
        val loaded = arrayListOf(
            token("free", BetslipBonusTokenType.FREEBET.id),
            token("mega1", megaOdds, "s1", "s2"),
            token("unknown", null),
            token("mega2", megaOdds, "s2", "s3")
        )
        val repository = repository(ResultState.SuccessState(loaded), ResultState.ErrorState(Exception("offline")))

        repository.fetch()
        assertEquals(listOf("free", "unknown"), repository.regularTokensFlow.value.map { it.bonusTokenId })
        assertEquals(listOf("mega1", "mega2"), repository.megaOddsTokensFlow.value.map { it.bonusTokenId })
        assertEquals(setOf("s1", "s2", "s3"), repository.selectedEventIds.first())
        val fetchedAt = repository.lastFetchTimeMillis
        assertTrue(fetchedAt > 0)

        repository.fetch()
        assertEquals(2, repository.regularTokensFlow.value.size)
        assertEquals(2, repository.megaOddsTokensFlow.value.size)
        assertEquals(fetchedAt, repository.lastFetchTimeMillis)
    }
}
