/*
 * Describes one team card as a recycler item, carrying colors, jersey and logo data, league
 * details and a click callback. A ViewTeam intent is built once at construction from the card's
 * own fields, with null strings turned into empty ones. Items are matched by id alone. Content
 * equality compares every constructor field except image3D and the callback.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import androidx.compose.ui.graphics.Color

data class TeamUiModel(
    val id: String,
    val sportId: String?,
    val backgroundCardColor: Color,
    val jerseyColorFill: String?,
    val jerseyColorStroke: String?,
    val logoUrl: String?,
    val image3D: DetailedInfoImage3D?,
    val isDarkColor: Boolean,
    val title: String?,
    val url: String?,
    val leagueId: String?,
    val leagueName: String?,
    val sponsored: Boolean,
    val isQualified: Boolean?,
    val onViewTeamClicked: (TeamsIntent.ViewTeam) -> Unit
) : RecyclerItemDiff {

    /**
     * Built only from constructor values, so it cannot drift from them. The source is always
     * HOT_TAB, and a null url, sportId, title or leagueName becomes an empty string.
     */
    val viewTeam = TeamsIntent.ViewTeam(
        teamClickSource = TeamsClickSource.HOT_TAB,
        teamUrl =url.orEmpty(),
        sportId = sportId.orEmpty(),
        teamId = id,
        teamName = title.orEmpty(),
        leagueName = leagueName.orEmpty(),
    )

    /**
     * Two cards that differ only in image3D or in onViewTeamClicked report equal content.
     */
    override fun equalsContent(obj: RecyclerItemDiff) = if (obj is TeamUiModel) {
        id == obj.id &&
                sportId == obj.sportId &&
                backgroundCardColor == obj.backgroundCardColor &&
                jerseyColorFill == obj.jerseyColorFill &&
                jerseyColorStroke == obj.jerseyColorStroke &&
                logoUrl == obj.logoUrl &&
                isDarkColor == obj.isDarkColor &&
                title == obj.title &&
                url == obj.url &&
                leagueId == obj.leagueId &&
                leagueName == obj.leagueName &&
                sponsored == obj.sponsored &&
                isQualified == obj.isQualified
    } else {
        false
    }

    override fun equalsItem(obj: RecyclerItemDiff) = obj is TeamUiModel && id == obj.id

    override fun toString(): String =
        "TeamUIModel(id=$id, sportId=$sportId, backgroundCardColor=$backgroundCardColor, " +
                "jerseyColorFill=$jerseyColorFill, jerseyColorStroke=$jerseyColorStroke, logoUrl=$logoUrl, " +
                "image3D=$image3D, isDarkColor=$isDarkColor, title=$title, url=$url, leagueId=$leagueId, " +
                "leagueName=$leagueName, sponsored=$sponsored, isQualified=$isQualified, " +
                "onViewTeamClicked=$onViewTeamClicked)"
}
