package arena.data.mappers.battle

import arena.domain.model.battle.ArenaBattleIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BattleIdMapperTest {

    @Test
    fun aBattleIdGivesTheEventAndBothPlayers() {
        assertEquals(ArenaBattleIds(42L, 7L, 9L), BattleIdMapper.parseBattleId("42:7-9"))
    }

    @Test
    fun anIdWithoutTheEventOrWithoutExactlyTwoNumericPlayersIsRefused() {
        listOf("7-9", ":7-9", "x:7-9", "42:7", "42:7-9-11", "42:-7-9", "42:7-", "42:7-y").forEach {
            assertNull(it, BattleIdMapper.parseBattleId(it))
        }
    }
}
