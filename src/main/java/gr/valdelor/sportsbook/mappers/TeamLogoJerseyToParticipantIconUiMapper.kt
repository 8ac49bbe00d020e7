/*
 * Maps a team info to a participant icon: logo and 3D jersey teams become matching icons, and
 * placeholders give null.
 */
package gr.valdelor.sportsbook.mappers

import com.selrinix.sportsbook.participant.ParticipantIcon
import gr.valdelor.sportsbook.ui.TeamInfo

object TeamLogoJerseyToParticipantIconUiMapper {
    /**
     * A null here makes EventUiModelMapper drop the whole icon list for that event.
     */
    fun toParticipantIcon(team: TeamInfo): ParticipantIcon? = when (team) {
        is TeamInfo.LogoTeam -> ParticipantIcon.Logo(url = team.url)
        is TeamInfo.Jersey3DTeam -> ParticipantIcon.Jersey3D(image = team.image)
        is TeamInfo.PlaceholderTeam -> null
    }
}
