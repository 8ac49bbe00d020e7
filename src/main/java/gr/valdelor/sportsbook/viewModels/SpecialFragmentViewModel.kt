/*
 * Loads league specials for one sport and exposes them as a single view state flow.
 * fetchLeagueSpecials picks the sport label and sets Loading, then calls the sportsbook API in the
 * view model scope. The state is then replaced by either a Success holding a league adapter mapper
 * and the chosen label, or an Error. The navigation action passed at construction is consumed by
 * the first fetch, and the navigation helper's label serves as the fallback sport for later calls.
 * The nested factory builds instances through an injected assisted factory, so the navigation
 * action can be supplied at runtime.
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
import gr.valdelor.sportsbook.state.SpecialFragmentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SpecialFragmentViewModel(
        private val networkServiceController: SportsbookApi,
        private val navigationHelper: NavItemHelper,
        pushNotificationHelper: PushNotificationManager,
        private val dateFormatHelper: RelativeDateFormatter,
        private val analyticsEngine: AnalyticsEventListener,
        private val localConfiguration: TerritoryManager,
        private val userFavourites: FavouriteStoreImpl,
        private var navigationAction: NavigationAction.Special?,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before the first fetch finishes.
     */
    private val mutableState = MutableStateFlow<ViewState<*>>(ViewState.Loading())
    val state: StateFlow<ViewState<*>> = mutableState

    /** Fetch and reset current fragment state with supplied league */
    fun fetchLeagueSpecials(inputLabel: String?, useCache: Boolean) {
        // The navigation action is read once, so a sport passed at creation applies only to the
        // first fetch; later refreshes reuse the helper label.
        val navigationActionSport = navigationAction?.sport
        navigationAction = null
        val leagueSport =
                when {
                    // A non-empty explicit label wins and is also saved to the helper, so a later
                    // call with a null or empty label refetches the same sport.
                    !inputLabel.isNullOrEmpty() -> inputLabel.also { navigationHelper.label = it }
                    navigationActionSport != null -> {
                        navigationHelper.label = navigationActionSport
                        navigationActionSport
                    }
                    else -> navigationHelper.label
                }
        // Each call resets to Loading first; if a success carries no data, nothing further is set
        // and the state stays Loading.
        mutableState.value = ViewState.Loading()
        viewModelScope.launch {
            when (val result = networkServiceController.getLeagueFilter(leagueSport, useCache)) {
                is ResultState.SuccessState<*> -> {
                    result.data?.let { leagueDTO ->
                        val availableSports = leagueDTO.availableSports
                        // A sport missing from the response's list yields -1, which is mapped to 0
                        // so the mapper selects the first sport instead of an invalid index.
                        val sportIndex = NavItemHelper.indexOfSport(leagueSport, availableSports).let { if(it == -1) 0 else it }
                        val adapterMapper = LeagueAdapterMapper.LeagueAdapterHelper.createDefaultLeagueMapper(
                                response = leagueDTO,
                                isForWholeSport = true,
                                isForSegment = false,
                                filterOnSport = true,
                                currentSportIndex = sportIndex,
                                dateFormatHelper = dateFormatHelper,
                                localConfiguration = localConfiguration,
                                userFavourites = userFavourites
                        )
                        mutableState.value = (ViewState.Success(SpecialFragmentState(adapterMapper, leagueSport)))
                    }
                }
                is ResultState.ErrorState<*> -> mutableState.value = ViewState.Error(Exception())
            }
        }
    }

    class SpecialFragmentViewModelFactory(
            private val assistedFactory: AssistedFactory,
            private val navigationAction: NavigationAction.Special?,
    ) : ViewModelProvider.Factory {
        /**
         * Only the special view model can be created; the unchecked cast holds because the class
         * check passed, and any other class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SpecialFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(navigationAction) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    interface AssistedFactory{
        fun create(special: NavigationAction.Special?): SpecialFragmentViewModel
    }
}
