package gr.valdelor.sportsbook.myBets.usecase

import gr.valdelor.sportsbook.models.CashoutErrorDto
import gr.valdelor.sportsbook.myBets.models.CashoutErrorCode
import gr.valdelor.sportsbook.myBets.models.CashoutErrorDescription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CashoutErrorResolverTest {

    private fun error(code: Int, text: String? = null) = CashoutErrorDto(_errorCode = code, description = text)

    private val suspended = CashoutErrorCode.SELECTIONS_SUSPENDED.code
    private val noCoverage = CashoutErrorCode.NO_CASHOUT_COVERAGE.code
    private val tooLow = CashoutErrorCode.AMOUNT_TOO_LOW.code
    private val settled = CashoutErrorCode.ALREADY_SETTLED.code

    @Test
    fun noErrorsGiveNoDescriptionEvenForAnIllegalCombination() {
        assertNull(CashoutErrorResolver.resolve(null, true))
        assertNull(CashoutErrorResolver.resolve(emptyList<CashoutErrorDto>(), true))
    }

    @Test
    fun noCoverageWinsOverOtherCodesAndCountsItsErrors() {
        assertEquals(
            CashoutErrorDescription(CashoutErrorCode.NO_CASHOUT_COVERAGE, 1, null),
            CashoutErrorResolver.resolve(listOf(error(tooLow, "low")), true),
        )
        assertEquals(
            CashoutErrorDescription(CashoutErrorCode.NO_CASHOUT_COVERAGE, 3, null),
            CashoutErrorResolver.resolve(
                listOf(error(tooLow, "low"), error(noCoverage), error(noCoverage), error(noCoverage)),
                false,
            ),
        )
    }

    @Test
    fun suspendedSelectionsCollapseIntoOneEntry() {
        assertEquals(
            CashoutErrorDescription(null, null, "one suspended"),
            CashoutErrorResolver.resolve(listOf(error(suspended, "one suspended")), false),
        )
        assertEquals(
            CashoutErrorDescription(CashoutErrorCode.MANY_SELECTIONS_SUSPENDED, null, null),
            CashoutErrorResolver.resolve(listOf(error(suspended, "a"), error(suspended, "b")), false),
        )
    }

    @Test
    fun textsJoinInArrivalOrderAndALaterCodeKeepsThem() {
        assertEquals(
            CashoutErrorDescription(null, null, "low\n\nsettled"),
            CashoutErrorResolver.resolve(listOf(error(tooLow, "low"), error(settled, "settled"), error(tooLow, "low")), false),
        )
        assertEquals(
            CashoutErrorDescription(CashoutErrorCode.MANY_SELECTIONS_SUSPENDED, null, "low"),
            CashoutErrorResolver.resolve(listOf(error(tooLow, "low"), error(suspended, "a"), error(suspended, "b")), false),
        )
    }
}
