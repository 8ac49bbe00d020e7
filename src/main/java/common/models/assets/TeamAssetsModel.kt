/*
 * Exposes a flat set of team asset strings through the TeamAssets interface. Each overridden
 * property is a getter that returns one constructor field, mostly through a private fetch helper,
 * unchanged and not joined to baseUrl. Every field defaults to an empty string.
 */
package common.models.assets

import com.selrinix.sportsbook.network.model.AssetsColorDto
import com.selrinix.sportsbook.network.model.TeamAssets

data class TeamAssetsModel(
    val baseUrl: String = "",
    private val teamId: String = "",
    private val jerseyColorHome: String = "",
    private val jerseyColorAway: String = "",
    private val jerseyHome: String = "",
    private val jerseyHomeSmall: String = "",
    private val jerseyAway: String = "",
    private val jerseyAwaySmall: String = "",
    private val teamLogoImage: String = "",
    private val teamLogoImageSmall: String = ""
) : TeamAssets {
    override val teamLogoImagePathTemplate: String get() = fetchTeamLogoSmallUrl()
    /**
     * A new AssetsColorDto is built from the stored string on each read. The home colour backs
     * jerseyColor and the away colour backs awayJerseyColor.
     */
    override val jerseyColor: AssetsColorDto get() = AssetsColorDto(jerseyColorHome)
    override val awayJerseyColor: AssetsColorDto get() = AssetsColorDto(jerseyColorAway)
    override val teamLargeLogoImagePathTemplate: String get() = fetchTeamLogoUrl()
    override val teamJerseyImagePathTemplate: String get() = fetchTeamJerseyHomeUrl()
    override val jerseyAwayFrontSmall: String get() = fetchTeamJerseyAwaySmallUrl()
    override val jerseyHomeFrontSmall: String get() = fetchTeamJerseyHomeSmallUrl()
    /**
     * This is always an empty string, whatever the constructor received.
     */
    override val activeAwayJerseyKit: String get() = ""

    private fun fetchTeamJerseyAwaySmallUrl(): String {
        return jerseyAwaySmall
    }

    private fun fetchTeamJerseyAwayUrl(): String {
        return jerseyAway
    }

    private fun fetchTeamJerseyHomeSmallUrl(): String {
        return jerseyHomeSmall
    }

    private fun fetchTeamJerseyHomeUrl(): String {
        return jerseyHome
    }

    private fun fetchTeamLogoSmallUrl(): String {
        return teamLogoImageSmall
    }

    private fun fetchTeamLogoUrl(): String {
        return teamLogoImage
    }
}
