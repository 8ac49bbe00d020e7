package common.models.assets

import com.selrinix.sportsbook.network.model.TeamAssetsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class AssetsModelTest {

    private val arsenal = TeamAssetsDto(teamLogoImagePathTemplateOrNull = "ars.png")
    private val chelsea = TeamAssetsDto(teamLogoImagePathTemplateOrNull = "che.png")
    private val legacyTeams = mapOf("league1" to mapOf("t1" to arsenal, "t2" to chelsea))
    private val home = TeamAssetsModel(teamId = "t1", teamLogoImageSmall = "home.png")
    private val away = TeamAssetsModel(teamId = "t2", teamLogoImageSmall = "away.png")
    private val newTeams = mapOf("t1" to home, "t2" to away)

    @Test
    fun legacyTeamsAreFoundByLeagueThenTeamEvenWhenNewTeamsAreAlsoSent() {
        val model = AssetsModel(teams = legacyTeams, teamsV2 = newTeams)

        assertSame(chelsea, model.getTeams("league1", "t2"))
        assertNull(model.getTeams("league2", "t2"))
        assertNull(model.getTeams(null, "t1"))
        assertEquals(mapOf("t1" to arsenal, "t2" to chelsea), model.getTeamsForLeague("league1", listOf("t1")))
    }

    @Test
    fun newTeamsAreFoundByTeamAloneAndALeagueGivesOnlyTheAskedTeams() {
        val model = AssetsModel(teamsV2 = newTeams)

        assertSame(home, model.getTeams(null, "t1"))
        assertSame(away, model.getTeams("any league", "t2"))
        assertEquals(mapOf("t2" to away), model.getTeamsForLeague("league1", listOf("t2", "t9", null)))
        assertEquals(emptyMap<String, Any>(), model.getTeamsForLeague("league1"))
    }
}
