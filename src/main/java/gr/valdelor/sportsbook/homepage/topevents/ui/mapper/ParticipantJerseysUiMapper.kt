/*
 * Produces the pair of participant icons for an event, either jerseys tinted with team colors or
 * team logo URLs. Both builders walk the first two participants and are all-or-nothing. Because
 * buildList is inline, each return null inside it leaves the whole function, so a result holds
 * exactly two icons or is null.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import androidx.compose.ui.graphics.Color
import com.selrinix.android_utils.primitives.toColorIntOrNull
import com.selrinix.sportsbook.jersey.JerseysHelper
import com.selrinix.sportsbook.participant.ParticipantIcon
import common.helpers.LocalConfiguration
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.viewModels.EventViewModel

class ParticipantJerseysUiMapper(private val localConfiguration: LocalConfiguration) {
    fun buildJerseys(eventViewModel: EventViewModel, assetsModel: AssetsModel): List<ParticipantIcon>? {
        // Jerseys apply only to sports listed in the cached configuration. A missing
        // configuration, an empty list or an unlisted sport id all return null.
        val jerseysSports = localConfiguration.getCachedConfiguration()?.liveOverviewJerseysSports ?: return null
        val sportId = eventViewModel.sportId
        if (jerseysSports.isNullOrEmpty() || !jerseysSports.contains(sportId)) return null
        val jersey = JerseysHelper.fromSportId(sportId) ?: return null
        return buildList {
            for (idx in 0..1) {
                val participant = eventViewModel.participants.getOrNull(idx) ?: return null
                val colorHex = participant.participantColor
                // The participant's own color string is tried first. If it is absent or
                // unparseable, the jersey color from the team assets for this team and league is
                // used instead. If neither parses, the whole result is null.
                val colorInt =
                    colorHex?.toColorIntOrNull() ?: AssetsRepo.getTeamAssets(
                        assetsModel,
                        teamId = participant.participantId,
                        leagueId = eventViewModel.leagueId
                    )?.jerseyColor?.hex?.let {
                        it.toColorIntOrNull()
                    } ?: return null

                val data = ParticipantIcon.Jersey(
                    jerseyInnerRes = jersey.jerseyBody,
                    jerseyStrokeRes = jersey.jerseyStroke,
                    color = Color(colorInt)
                )
                add(data)
            }
        }
    }

    companion object {
        fun buildParticipantLogos(
            eventViewModel: EventViewModel,
            assetsModel: AssetsModel
        ): List<ParticipantIcon>? {
            // A missing participant or a missing logo URL for either team returns null rather than
            // a single logo.
            return buildList {
                for (idx in 0..1) {
                    val participant = eventViewModel.participants.getOrNull(idx) ?: return null
                    val data = ParticipantIcon.Logo(
                        AssetsRepo.getTeamLogoUrl(
                            assetsModel,
                            participant.participantId,
                            eventViewModel.leagueId
                        ) ?: return null
                    )
                    add(data)
                }
            }
        }
    }
}
