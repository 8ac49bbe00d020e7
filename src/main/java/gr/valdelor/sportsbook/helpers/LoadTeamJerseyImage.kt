/*
 * Launches the team jersey image fetch on dispatchers.io within scope and returns at once, giving
 * the caller no Job to wait on.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import kotlinx.coroutines.launch

fun AssetsImageUtils.loadTeamJerseyImage(
    imageView: ImageView,
    teamId: String,
    leagueId: String,
    placeholder: Int?
) {
    scope.launch(dispatchers.io) {
        fetchTeamJerseyImage(
            imageView = imageView,
            placeholder = placeholder,
            teamId = teamId,
            leagueId = leagueId
        )
    }
}
