package gr.valdelor.sportsbook.betslip.repository

import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.betslip.model.SavedBetslipDto
import gr.valdelor.sportsbook.betslip.model.SavedBetslipsDto
import gr.valdelor.sportsbook.interfaces.BetslipActions
import gr.valdelor.sportsbook.models.options.BetSlipOptions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class SaveBetslipRepositoryTest {

    private val calls = mutableListOf<String>()
    private var answer: ResultState<SavedBetslipsDto> = ResultState.SuccessState(null)

    // The three betslip calls the repository makes answer at once with [answer]; any other call fails the test.
    private val actions = Proxy.newProxyInstance(
        BetslipActions::class.java.classLoader, arrayOf(BetslipActions::class.java),
    ) { _, method, args ->
        when (method.name) {
            "loadSelectedBet" -> calls += "saved"
            "loadBetslipDetails" -> calls += "save"
            "loadBetslip" -> calls += "delete ${args[0]}"
            else -> throw AssertionError("unexpected ${method.name}")
        }
        answer
    } as BetslipActions

    private val repository = SaveBetslipRepository(actions)

    private fun slips(vararg ids: String) = SavedBetslipsDto(ids.map { SavedBetslipDto(id = it) })
    private fun shownIds() = repository.betslips.value.map { it.id }

    @Test
    fun eachCallShowsTheListTheServerAnswersAndAnEmptyAnswerClearsIt() = runBlocking {
        answer = ResultState.SuccessState(slips("a", "b"))
        assertTrue(repository.getSavedBetslips().isSuccess)
        assertEquals(listOf("a", "b"), shownIds())

        answer = ResultState.SuccessState(slips("a", "b", "c"))
        assertTrue(repository.saveBetslip(BetSlipOptions()).isSuccess)
        assertEquals(listOf("a", "b", "c"), shownIds())

        answer = ResultState.SuccessState(slips("a", "c"))
        assertTrue(repository.deleteSavedBetslip("b").isSuccess)
        assertEquals(listOf("a", "c"), shownIds())

        answer = ResultState.SuccessState(null)
        assertTrue(repository.getSavedBetslips().isSuccess)
        assertEquals(emptyList<String>(), shownIds())

        assertEquals(listOf("saved", "save", "delete b", "saved"), calls)
    }

    @Test
    fun aFailedCallKeepsTheShownListAndReturnsItsError() = runBlocking {
        answer = ResultState.SuccessState(slips("a", "b"))
        repository.getSavedBetslips()

        val error = IllegalStateException("offline")
        answer = ResultState.ErrorState(error)
        assertSame(error, repository.saveBetslip(BetSlipOptions()).exceptionOrNull())
        assertSame(error, repository.deleteSavedBetslip("a").exceptionOrNull())
        assertSame(error, repository.getSavedBetslips().exceptionOrNull())
        assertEquals(listOf("a", "b"), shownIds())
    }
}
