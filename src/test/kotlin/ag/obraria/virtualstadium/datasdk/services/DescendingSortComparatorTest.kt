package ag.obraria.virtualstadium.datasdk.services

import arena.network.model.listing.ListingParticipant
import arena.network.model.listing.ListingPlayer
import org.junit.Assert.assertEquals
import org.junit.Test

class DescendingSortComparatorTest {

    // The listing fetch sorts a duel's participants with kind 1 (its SORT_KEY_PARTICIPANTS).
    private val PARTICIPANTS = 1

    private fun participant(order: Int?, tag: String) =
        ListingParticipant(order = order, players = listOf(ListingPlayer(shortName = tag)))

    private fun List<ListingParticipant>.tags() = map { it.players!!.single().shortName!! }

    @Test
    fun theListingPutsParticipantsInOrderWithTheUnorderedLastInTheirOriginalOrder() {
        val participants = listOf(
            participant(null, "x"),
            participant(3, "c"),
            participant(1, "a"),
            participant(null, "y"),
            participant(2, "b"),
        )

        val sorted = participants.sortedWith(DescendingSortComparator(PARTICIPANTS))

        assertEquals(listOf("a", "b", "c", "x", "y"), sorted.tags())
    }

    @Test
    fun aParticipantWithTheLargestOrderStillComesBeforeOneWithout() {
        val comparator = DescendingSortComparator(PARTICIPANTS)

        assertEquals(true, comparator.compare(participant(Int.MAX_VALUE - 1, "m"), participant(null, "n")) < 0)
        assertEquals(true, comparator.compare(participant(null, "n"), participant(0, "z")) > 0)
    }
}
