package arena.data.mappers.battle

import arena.network.model.battle.ArenaPlayerMarketsDto
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectionComparatorTest {

    @Test
    fun playerMarketsGoByTheirOrderWithThoseWithoutOneLast() {
        val players = listOf(
            ArenaPlayerMarketsDto(playerId = 1, order = 3),
            ArenaPlayerMarketsDto(playerId = 2, order = null),
            ArenaPlayerMarketsDto(playerId = 3, order = 1),
            ArenaPlayerMarketsDto(playerId = 4, order = 2),
        )

        val sorted = players.sortedWith(SelectionComparator(0))

        assertEquals(listOf(3L, 4L, 1L, 2L), sorted.map { it.playerId })
    }
}
