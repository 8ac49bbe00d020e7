/*
 * Loads league data for the competition-winner screen and publishes it as a ViewState stream.
 * fetchLeague settles which sport to use, writes it to the shared NavItemHelper label, sets
 * Loading, and then fetches the league in viewModelScope. A successful response becomes a
 * CompetitionWinnerFragmentState built by LeagueAdapterMapper, and a failure becomes an Error. The
 * nested factory creates the view model through the assisted factory, which is how the optional
 * CompetitionWinner navigation action reaches the constructor.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.NavigationAction
import arch.states.ViewState
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.states.ResultState
import common.helpers.AnalyticsEventListener
import common.helpers.NavItemHelper
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.state.CompetitionWinnerFragmentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CompetitionWinnerFragmentViewModel(
    private val networkServiceController: SportsbookApi,
    private val navigationHelper: NavItemHelper,
    pushNotificationHelper: PushNotificationManager,
    private val dateFormatHelper: RelativeDateFormatter,
    val analyticsEngine: AnalyticsEventListener,
    private val localConfiguration: TerritoryManager,
    private val userFavourites: FavouriteStoreImpl,
    private var competitionWinner: NavigationAction.CompetitionWinner?
) : ViewModel() {
    /**
     * Starts in Loading, so observers show progress before the first fetchLeague call completes.
     */
    private val _state = MutableStateFlow<ViewState<*>>(ViewState.Loading())
    val state: StateFlow<ViewState<*>> = _state

    /**
     * The sport is chosen in this order: a non-empty sportLabel, then the navigation action's
     * sport, then whatever navigationHelper.label already holds, and the first two cases overwrite
     * that label. For example, an empty sportLabel with an action sport of "soccer" sets the label
     * to "soccer" and fetches with it.
     */
    fun fetchLeague(sportLabel: String?, useCache: Boolean) {
        val sport = competitionWinner?.sport

        // Falls back to the navigation action's sport, then to the current label
        val leagueSport = if (!sportLabel.isNullOrEmpty()) {
            navigationHelper.label = sportLabel
            sportLabel
        } else if (sport != null) {
            navigationHelper.label = sport
            sport
        } else {
            navigationHelper.label
        }

        // Resetting to Loading before each launch lets a repeated call, such as one with useCache
        // false, show progress again instead of the previous result.
        _state.value = ViewState.Loading()
        viewModelScope.launch {
            when (val result = networkServiceController.getLeagueId(leagueSport, useCache)) {
                is ResultState.SuccessState -> result.data?.let {
                    // indexOfSport gives -1 when the sport is not in availableSports, and that
                    // case falls back to index 0.
                    val sportIndex = NavItemHelper.indexOfSport(leagueSport, it.availableSports).let { index ->
                        if (index == -1) {
                            0
                        } else {
                            index
                        }
                    }
                    val adapterMapper = LeagueAdapterMapper.createDefaultLeagueMapper(
                        response = it,
                        includeTopMarkets = true,
                        onlyHorizontalScroll = false,
                        showOnlyTopSportFavs = true,
                        sportIndex = sportIndex,
                        dateFormatHelper = dateFormatHelper,
                        localConfiguration = localConfiguration,
                        userFavourites = userFavourites
                    )
                    _state.value = ViewState.Success(CompetitionWinnerFragmentState(adapterMapper, leagueSport))
                }

                is ResultState.ErrorState -> {
                    // A new Exception with no message is published, so no details of the failed
                    // result reach the screen.
                    _state.value = ViewState.Error(Exception())
                }
            }
        }
    }

    class CompetitionWinnerViewModelFactory(
        private val assistedFactory: CompetitionWinnerAssistedFactory,
        private val competitionWinner: NavigationAction.CompetitionWinner?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class or one of its supertypes is served; any other requested
            // class throws.
            if (modelClass.isAssignableFrom(CompetitionWinnerFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(competitionWinner) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    interface CompetitionWinnerAssistedFactory {
        fun create(competitionWinner: NavigationAction.CompetitionWinner?): CompetitionWinnerFragmentViewModel
    }
}
