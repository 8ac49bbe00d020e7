/*
 * Loads teams on the IO dispatcher and adds jersey, logo and colour data from assets to each team.
 * updateTeamsLogo fetches each team's assets and resolves a background colour through the model's
 * optional colour mappings. It then derives a light/dark flag from that colour's luminance. The
 * two click handlers are supplied at creation through the assisted factory, and the other
 * dependencies are injected.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.JerseysHelper3D
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.assets.AssetsRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.helpers.ColorParser
import gr.valdelor.sportsbook.viewModels.LeagueViewTeamHandler
import gr.valdelor.sportsbook.viewModels.ViewModelEffectHandler
import kotlinx.coroutines.withContext

class GetTeamsUseCase @AssistedInject constructor(
    private val networkServiceController: SportsbookApiController,
    private val dispatcherProvider: DispatcherProvider,
    private val assetsRepo: AssetsRepo,

    @Assisted private val onViewAllTeamsClicked: ViewModelEffectHandler,
    @Assisted private val onViewTeamClicked: LeagueViewTeamHandler,
) {
    @AssistedFactory
    interface GetTeamsUseCaseFactory {
        fun create(
            onViewAllTeamsClicked: ViewModelEffectHandler,
            onViewTeamClicked: LeagueViewTeamHandler,
        ): GetTeamsUseCase
    }

    /**
     * Runs on the IO dispatcher, so callers may invoke it from the main thread.
     */
    suspend fun fetchTeams(sport: String, isForSearch: Boolean) = withContext(dispatcherProvider.ioDispatcher) {
        fetchTeamsBlock(isForSearch, sport)
    }

    /**
     * Returns a copy with teams null when the input has no list; otherwise each team is replaced
     * by a copy carrying the computed visuals.
     */
    suspend fun updateTeamsLogo(teamsUiModel: TeamsUiModel, isSingle: suspend () -> Unit): TeamsUiModel {
        val teams = teamsUiModel.teams
            ?: return teamsUiModel.copy(teams = null)

        return teamsUiModel.copy(teams = teams.mapIndexed { index, team ->
            val assetParent = team.assetParent ?: ""
            // Only the first team gets the caller's callback; the others get a no-op
            val fetchTeams: suspend () -> Unit = if (index == 0) isSingle else ({ })

            val assets = assetsRepo.getTeamAssets(team.id, assetParent, fetchTeams)
            // A missing sportId falls back to FOOT, and an unrecognised id also makes the jersey
            // helper fall back to FOOT.
            val teamSportId = team.sportId ?: "FOOT"
            val jerseyImage = DetailedInfoImage3D(
                AssetsRepo.buildImageUrl(assets?.let { assets.jerseyHomeFrontSmall }) ?: "",
                "",
                JerseysHelper3D.fromSportId(teamSportId) ?: JerseysHelper3D.FOOT,
                jersey = (JerseysHelper3D.fromSportId(teamSportId) ?: JerseysHelper3D.FOOT).jersey
            )
            val cmsColor = assets?.jerseyColor?.hex
            val baseColor = cmsColor ?: "F4F7FA"
            // Mapping keys drop a leading '#', so "#AABBCC" looks up "AABBCC". An unmapped colour
            // keeps baseColor, but with no mappings at all the value is null and the parser's
            // default applies.
            val filteredValue = teamsUiModel.colorMappings?.let { it[baseColor.removePrefix("#")] ?: baseColor }

            val color = ColorParser.parseColorOrDefault(filteredValue)
            val textColor = ColorParser.normalizeHex(cmsColor ?: "FFFFFF")
            val strokeColor = ColorParser.normalizeHex("212736")
            val logoUrl = AssetsRepo.buildImageUrl(assets?.let { assets.teamLogoImagePathTemplate })

            val r = color.red
            val g = color.green
            val b = color.blue

            // Linearises each channel, then weights them 0.2126, 0.7152 and 0.0722 to get relative
            // luminance.
            val isColorLight = try {
                val rLin = ColorParser.linearize(r)
                val gLin = ColorParser.linearize(g)
                val bLin = ColorParser.linearize(b)

                val luminance = 0.2126f * rLin + 0.7152f * gLin + 0.0722f * bLin
                // Contrast ratio against white (luminance 1.0). For example, luminance 0.3 gives
                // 1.05 / 0.35 = 3.0, which counts as dark here.
                val contrastWithWhite = (1.05f / (luminance + 0.05f))

                // White (luminance 1.0) gives 1.05 / 1.05 = 1.0, below the 3.0 threshold, so it
                // counts as light.
                contrastWithWhite < 3.0f

            } catch (e: Exception) {
                // Any failure is logged to the console and the colour is treated as dark.
                Logger3.logException(e, LoggerType.CONSOLE)
                false
            }

            team.copy(
                color = color,
                textColor = textColor,
                strokeColor = strokeColor,
                logoUrl = logoUrl,
                jerseyImage = jerseyImage,
                isColorLight = isColorLight
            )
        } as? ArrayList<TeamUiModel>)
    }
}
