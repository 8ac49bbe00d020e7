/*
 * Holds one incident row for display as a closed set of sport variants. Football carries the side,
 * icon, timing, descriptions, team colors, substitution players, score and filter ids needed to
 * draw the row, while Tennis holds only an incident id.
 */
package gr.valdelor.sportsbook.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.selrinix.sportsbook.incident.IncidentIconType
import com.selrinix.sportsbook.incident.SnakeLinesType
import com.selrinix.sportsbook.incident.TeamSide

sealed class IncidentItemUI {

    /**
     * Nullable fields such as minute, playerIn, playerOut and score may be absent for an incident,
     * while fromTo and filterIds are required.
     */
    data class Football(
        val teamSide: TeamSide,
        val icon: Int?,
        val type: IncidentIconType,
        val minute: Int?,
        val timeRange: String?,
        val primaryDescription: String,
        val secondaryDescription: String,
        val homeColor: Color,
        val awayColor: Color,
        val playerIn: String?,
        val playerOut: String?,
        val overTimeMinute: Int?,
        val injuryMinutes: Int?,
        val score: AnnotatedString?,
        val fromTo: SnakeLinesType,
        val filterIds: List<Int>
    ) : IncidentItemUI()

    data class Tennis(val incidentId: String) : IncidentItemUI()
}
