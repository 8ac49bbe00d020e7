package gr.valdelor.sportsbook.enums

import gr.valdelor.sportsbook.models.BetDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BetFinalResultTest {

    private fun resolved(result: String?) = BetFinalResult.isBetResolved(BetDto(_betFinalResult = result))

    @Test
    fun onlyTheServersFinalOutcomesCountAsResolved() {
        val resolvedResults = listOf("Win", "Lose", "Cashout", "Void", "Failed", "Open", "Pending", "Withdraw")
            .filter { resolved(it) }
        assertEquals(listOf("Win", "Lose", "Cashout", "Void", "Withdraw"), resolvedResults)
    }

    @Test
    fun noBetOrADifferentlyCasedResultIsNotResolved() {
        assertFalse(BetFinalResult.isBetResolved(null))
        assertFalse(resolved("win"))
    }
}
