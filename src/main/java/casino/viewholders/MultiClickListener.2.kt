/*
 * One click handler serves several kinds of rows, choosing its action by the integer `type`. It
 * casts `target` and `data` to the classes that type expects: 0 is a tournament entry, 1 a region
 * row in a league list, 2 a virtual sports stream toggle, and any other value a highlights coupon
 * button. The type, holder and data passed at construction must match, because the casts are only
 * checked when a click happens.
 */
package casino.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.selrinix.utils.collections.hasItems
import gr.valdelor.sportsbook.adapters.LeagueAdapter2
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.viewModels.HighlightsCouponUIModel
import gr.valdelor.sportsbook.viewModels.RegionViewModel
import gr.valdelor.sportsbook.viewholders.ButtonClickViewHolder

class MultiClickListener (
    private val target: RecyclerView.ViewHolder,
    private val data: Any, private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {

            // Sends the tournament id, its name and the holder's current position through the
            // holder's tournamentClicked callback.
            0 -> (target as TournamentViewHolder).apply {
                (data as GameEntryPointTournamentItem).let { tournamentData ->
                    tournamentClicked.invoke(
                        tournamentData.casinoTournament.getTournamentId(),
                        tournamentData.casinoTournament.name,
                        absoluteAdapterPosition
                    )
                }
            }

            1 -> (target as LeagueAdapter2.LeagueRowHolder).apply {
                (data as RegionViewModel).let { regionModel ->

                    val newState = !regionModel.allSelected
                    // newState is the inverse of the region's allSelected flag: a region whose
                    // flag is false is fully selected by the click, and one whose flag is true is
                    // fully cleared.
                    val leagues = regionModel.filteredLeagues
                    // This is null when the view model has no sport. In that case nothing is
                    // changed and null is passed to onRegionSelectionResult.
                    val selectionChanged = owner.viewModel.sport?.let { sport ->
                        val selections = sport.selections
                        // Only leagues whose selected state would actually change count toward the
                        // limit and get added or removed. With a limit of 10, 7 existing
                        // selections and 4 changing leagues, 4 + 7 = 11 > 10, so the click is
                        // refused and false is reported.
                        val changedLeagues = leagues.filter { it.selected != newState }
                        // selecting is refused when it would go over the selection limit
                        if (newState && changedLeagues.size + selections.size > owner.selectionLimit) {
                            false
                        } else {
                            regionModel.setAllSelected(newState)
                            if (newState) {
                                selections.addAll(changedLeagues)
                            } else {
                                selections.removeAll(changedLeagues)
                            }
                            // The region's group is marked all-selected only when every region in
                            // it is all-selected.
                            regionModel.regionGroup?.let { group ->
                                group.allSelected = group.regions.filter { it.allSelected }.size == group.regions.size
                            }
                            true
                        }
                    }
                    owner.onRegionSelectionResult(selectionChanged)

                    owner.viewModel.selectedLeagues.size
                    owner.refreshSelections()

                    // Each league with at least one selection in the sport is marked selected only
                    // when all of those selections are selected. Leagues with no selections keep
                    // their current flag.
                    for (leagueModel in owner.viewModel.allLeagues) {
                        val league = leagueModel.league
                        val selectedList = owner.viewModel.sport?.getLeagueSelections(league.leagueId) ?: emptySet()

                        if (selectedList.hasItems()) {
                            leagueModel.selected = selectedList.all { it.selected }
                        }
                    }

                    // Analytics is reported only when a listener is set, using the fixed label
                    // "Sub Header Click" and the number of filtered leagues.
                    if (owner.analyticsListener != null){
                        owner.handleRegionGroupClick(
                            newState,
                            regionModel.regionGroup.regionName,
                            regionModel.groupName,
                            "Sub Header Click",
                            leagues.size)
                    }

                    // The whole adapter is redrawn because one click can change the region, its
                    // group and many league rows at once.
                    owner.notifyDataSetChanged()
                }
            }

            // Flips the adapter's stream flag and the clicked view's selected state together, then
            // notifies the listener that was passed in as data.
            2 -> (target as VirtualSportsAdapter.Holder).apply {
                (data as VirtualSportsAdapter.EnableStreamListener).let { AutoplayEnabled ->
                    owner.streamEnabled = !owner.streamEnabled
                    v.isSelected = !v.isSelected
                    AutoplayEnabled.onToggled()
                }
            }
            else -> {
                (target as ButtonClickViewHolder).apply {
                    // Inside `with`, this.type is the coupon model's own type, not this listener's
                    // `type`, and that is the value handed to onButtonClick.
                    with(data as HighlightsCouponUIModel) {
                        onButtonClick.invoke(this.type)
                    }
                }
            }
        }
    }
}
