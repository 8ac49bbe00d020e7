package arena.presentation.mappers

import arena.domain.model.poll.ArenaPoll
import arena.presentation.models.ArenaSide
import arena.presentation.models.PlayerCardUIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ArenaSideMapperTest {

    private fun player(id: Long) = PlayerCardUIModel(id, "p$id", null, "", "", arrayListOf(), "", "", "", null)

    private val players = listOf(player(10), player(20))

    @Test
    fun aPollSelectionResolvesToTheSideOfItsPlayerAndBack() {
        assertEquals(ArenaSide.HOME, ArenaSideMapper.resolvePollSide(ArenaPoll(selectedPlayerId = 10), players))
        assertEquals(ArenaSide.AWAY, ArenaSideMapper.resolvePollSide(ArenaPoll(selectedPlayerId = 20), players))
        assertEquals(ArenaSide.NONE, ArenaSideMapper.resolvePollSide(ArenaPoll(selectedPlayerId = 30), players))
        assertEquals(ArenaSide.NONE, ArenaSideMapper.resolvePollSide(ArenaPoll(), players))
        assertEquals(ArenaSide.NONE, ArenaSideMapper.resolvePollSide(ArenaPoll(selectedPlayerId = 20), players.take(1)))

        assertEquals(10L, ArenaSideMapper.getPlayerIdForSide(ArenaSide.HOME, players))
        assertEquals(20L, ArenaSideMapper.getPlayerIdForSide(ArenaSide.AWAY, players))
        assertNull(ArenaSideMapper.getPlayerIdForSide(ArenaSide.NONE, players))
        assertNull(ArenaSideMapper.getPlayerIdForSide(ArenaSide.AWAY, players.take(1)))
    }
}
