package gr.valdelor.sportsbook.myBets.models

import com.google.gson.Gson
import gr.valdelor.sportsbook.models.CashoutStatusDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** My bets' cashout answer: the server's status, amount, kind and rejections as the screens read them. */
class CashoutStatusTest {

    private fun status(json: String) = CashoutStatus.fromDto(Gson().fromJson(json, CashoutStatusDto::class.java))

    @Test
    fun anAcceptedCreditCashoutKeepsItsAmountIdAndWarning() {
        val status = status("""{"st":"Accepted","a":12.5,"id":"C1","cashoutWarning":"w","cashoutType":1}""")

        assertEquals(
            CashoutStatus(CashoutStatusType.ACCEPTED, 12.5, "C1", null, "w", CashoutType.CREDIT_CASHOUT),
            status,
        )
        assertEquals(CashoutStatusType.PENDING, status("""{"st":"Pending"}""").status)
        assertEquals(CashoutStatusType.CANCELLED, status("""{"st":"Cancelled"}""").status)
    }

    @Test
    fun unknownStatusesAndKindsAndMissingErrorFieldsTakeTheirDefaults() {
        val status = status(
            """{"st":"accepted","cashoutType":7,"e":[
                {"ic":3,"sid":"S1","d":"too low","ma":2.0,"amo":5.0},
                {}
            ]}"""
        )

        // Statuses match exactly; an unknown kind is a plain cashout, as is a missing one.
        assertNull(status.status)
        assertEquals(CashoutType.CASHOUT, status.cashoutType)
        assertEquals(CashoutType.CASHOUT, status("""{"st":"Pending"}""").cashoutType)
        assertEquals(
            listOf(
                CashoutError(2.0, 5.0, "S1", 3, "too low"),
                CashoutError(null, 0.0, "", 0, ""),
            ),
            status.errors,
        )
    }
}
