/*
 * Feeds roster data states into the fragment's roster adapter, so the first adapter item shows a
 * placeholder while loading and the roster once data arrives. Each change to the adapter is
 * followed by notifyItemChanged(0), which rebinds that single item.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class StatesCollector(private val fragment: TeamDetailedInfoFragment) : FlowCollector<DataState<*>> {
    override suspend fun emit(dataState: DataState<*>) {
        when (dataState) {
            is DataState.Error -> {
                // On error the placeholder is turned off first, and then an empty TeamRoster
                // replaces the old one, so stale players are not left on screen.
                fragment.getInfoAdapter().apply {
                    showPlaceholder = false
                    notifyItemChanged(0)
                }
                fragment.getInfoAdapter().apply {
                    roster = TeamRoster()
                    notifyItemChanged(0)
                }
            }
            is DataState.Loading -> {
                fragment.getInfoAdapter().apply {
                    showPlaceholder = true
                    notifyItemChanged(0)
                }
            }
            is DataState.Success<*> -> {
                // A Success with null data returns here, so the adapter is not touched and a
                // placeholder shown by an earlier Loading state stays visible.
                val data = dataState.data ?: return
                fragment.getInfoAdapter().apply {
                    showPlaceholder = false
                    notifyItemChanged(0)
                }
                fragment.getInfoAdapter().apply {
                    // If the data is not a TeamRoster, this cast throws and ends the collection.
                    roster = data as TeamRoster
                    notifyItemChanged(0)
                }
            }
            else -> Unit
        }
    }
}
