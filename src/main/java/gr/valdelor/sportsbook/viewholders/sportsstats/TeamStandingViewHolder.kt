/*
 * Binds one team row of a standings list and tracks the coroutine Job that loads its team icon.
 * bindTeam first cancels any load left from an earlier bind, so a reused holder stops an old load,
 * then either starts a new load or hides the icon.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.UserPreferences

import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.databinding.TeamStandingBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.interfaces.ParticipantListener
import gr.valdelor.sportsbook.interfaces.Tagged
import gr.valdelor.sportsbook.viewModels.sportsstats.GroupItemUIModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

import kotlinx.coroutines.Job

class TeamStandingViewHolder(
    val binding: TeamStandingBinding,
    val baseEventAdapter: LeagueAdapter,
    val analyticsEngine: AnalyticsEventListener,
    val viewFactory: ViewComponentFactory,
    val assetsImageUtils: AssetsImageUtils,
    val userPreferences: UserPreferences,
    val onTeamClick: ParticipantListener?,
    val onTeamLogoClick: Tagged?
) : RecyclerView.ViewHolder(binding.root) {
    var viewModel: SelectionViewModel? = null
    var teamStandingState: GroupItemUIModel? = null
    /**
     * Job of the icon load started by the last bindTeam; null when icons were hidden or nothing
     * was bound.
     */
    var loadJob: Job? = null

    fun bindTeam(item: GroupItemUIModel) {
        val scope = loadJob
        scope?.cancel(null)
        // The !! throws NullPointerException when shouldShowTeamIcons is null, so the model must
        // set it before binding.
        val exists = item.shouldShowTeamIcons!!
        binding.ivTeamIcon.visibility = if (exists) View.VISIBLE else View.GONE
        val scope2 = if (exists) {
            // If the team information or its id is null, toString() gives the text "null", which
            // is passed on as the id.
            val iconJob = assetsImageUtils.loadTeamIcon(
                binding.ivTeamIcon,
                (item.team.teamInformation?.getTeamId()).toString(),
                item.leagueId.orEmpty()
            )
            iconJob
        } else {
            null
        }
        // Stores null in the hidden case, so the next bind has nothing to cancel.
        loadJob = scope2
    }
}
