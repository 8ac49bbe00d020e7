package gr.valdelor.sportsbook.models.betslip

import com.selrinix.sportsbook.betting_common.network.model.BetParticipantDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BetslipParticipantsTest {

    @Test
    fun twoParticipantsAreTheHomeThenTheAwaySide() {
        val participants = BetslipParticipants.from(listOf(BetParticipantDto(1, "Home FC"), BetParticipantDto(2, "Away FC")))

        assertEquals(BetslipParticipants("Home FC", 1, "Away FC", 2), participants)
    }

    @Test
    fun anotherCountOrAMissingIdOrNameGivesNoPair() {
        assertNull(BetslipParticipants.from(null))
        assertNull(BetslipParticipants.from(listOf(BetParticipantDto(1, "Home FC"))))
        assertNull(BetslipParticipants.from(List(3) { BetParticipantDto(it, "Team $it") }))
        assertNull(BetslipParticipants.from(listOf(BetParticipantDto(1, "Home FC"), BetParticipantDto(null, "Away FC"))))
        assertNull(BetslipParticipants.from(listOf(BetParticipantDto(1, null), BetParticipantDto(2, "Away FC"))))
    }
}
