/*
 * Handles league and favourite taps by casting the implementer to LiveOverviewFragmentRefactoring,
 * so an implementing class of another type throws ClassCastException on these calls. A league tap
 * is forwarded to the adapter delegate. A favourite tap first checks that favourites are enabled.
 * It then adds or removes the event in the user favourites based on its flagged state, refreshes
 * the sports and logs an analytics event naming the action.
 */
package gr.valdelor.sportsbook.live.adapter

import com.selrinix.utils.enums.EnumsCommon
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics
import common.models.SettingItem
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.contracts.FavouriteClickListener
import gr.valdelor.sportsbook.live.adapter.contracts.LiveContractMarker
import gr.valdelor.sportsbook.live.adapter.contracts.LiveContractMarkerTwo
import gr.valdelor.sportsbook.live.adapter.league.LeagueSelectionListener
import gr.valdelor.sportsbook.mylive.OverviewItemViewHolder.PinListener
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

interface LiveOverviewClickHandler : LeagueSelectionListener, FavouriteClickListener,
    LiveContractMarkerTwo,
    LiveContractMarker, PinListener {

    /**
     * Does nothing when the view model has no adapter delegate.
     */
    override fun onLeagueSelected(leagueId: String) {
        (this as LiveOverviewFragmentRefactoring)
            .viewModel
            .adapterDelegate?.apply {
                onLeagueViewClicked(
                    isEnhanced = false,
                    leagueId = leagueId,
                )
            }
    }

    override fun onFavouriteClick(
        viewModel: LiveEventViewModel,
        tapType: EnumsCommon.FavouriteClickTypes,
    ) {
        this
            .let { it as LiveOverviewFragmentRefactoring }
            .apply {
                // Comparing with != true also treats a missing delegate as disabled.
                if (this.viewModel.adapterDelegate?.casinoHelper?.favouritesEnabled != true) {
                    if (activity is SbActivity) (activity as SbActivity).showFavouritesUnavailable()
                    // Because apply is inline, this return leaves onFavouriteClick itself, so
                    // nothing below runs.
                    return
                }
            }
            .viewModel
            .adapterDelegate?.apply {
                if (casinoHelper.favouritesEnabled) {
                    // This is read before the toggle, so it describes the old state: true means
                    // the event is removed and the action is logged as a removal.
                    val flagged = viewModel.flagged
                    if (flagged) {
                        val eventId = viewModel.liveEvent.eventId
                        val item = userFavourites.createItem(0, eventId, false)
                        // Removal happens only when the key exists, and favourites must be
                        // non-null here or the !! throws.
                        if (userFavourites.favourites!!.containsKey(SettingItem.getIndexId(eventId, 0))) {
                            userFavourites.removeItem(item, 0)
                        }
                    } else {
                        val eventId = viewModel.liveEvent.eventId
                        val item = userFavourites.createItem(0, eventId, false)
                        // Adding only when the key is absent stops a repeated tap from adding the
                        // event twice; in this method only the add path calls persistFavourites.
                        if (!userFavourites.favourites!!.containsKey(SettingItem.getIndexId(eventId, 0))) {
                            userFavourites.addItem(item, 0)
                            userFavourites.persistFavourites()
                        }
                    }

                    // This runs after either branch, even when the favourites did not change.
                    refreshSports()

                    analyticsEngine.onEvent(
                        when (tapType) {
                            // A plain CLICK gets the Add Favorite or Remove Favorite label, and
                            // any other tap type gets the Long Tap variant.
                            EnumsCommon.FavouriteClickTypes.CLICK -> {
                                LiveOverviewAnalytics.Factory.buildEvent(
                                    "SportsbookFavorite",
                                    "Sportsbook Favorite",
                                    if (!flagged) "Add Favorite" else "Remove Favorite",
                                    viewModel.eventId,
                                ).apply {
                                    // Both events carry the sport id under sportType.
                                    properties["sportType"] =
                                        viewModel.sportId
                                }
                            }

                            else -> {
                                LiveOverviewAnalytics.Factory.buildEvent(
                                    "SportsbookFavorite",
                                    "Sportsbook Favorite",
                                    if (!flagged) "Long Tap Add Favorite" else "Long Tap Remove Favorite",
                                    viewModel.eventId,
                                ).apply {
                                    properties["sportType"] =
                                        viewModel.sportId
                                }
                            }
                        },
                    )
                }
            }
    }
}
