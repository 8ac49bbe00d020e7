package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.SportCallerGamesDto
import gr.valdelor.sportsbook.models.hub.HubSportDto
import gr.valdelor.sportsbook.models.missions.MissionModel

/**
 * The hub page as its presenter sees it. Written from its implementer (the fragment's "HubView
 * Methods") and the presenter's calls. Left out: the members whose item types no file declares
 * (the casino tabs, special bets, products, hub items, more links and other games lists).
 */
interface HubView {
    fun onThemeChanged(isDarkMode: Boolean)
    fun notifySearchReady()
    fun onOffersRefreshed()
    fun setUserName(username: String)
    fun showSessionTimer(isLoggedIn: Boolean)
    fun onHubFinished()
    fun onFragmentVisible()
    fun stopRefreshing()
    fun showFavouritesToggle()
    fun openSportsbook()
    fun openCallerGames(sportCallerGames: SportCallerGamesDto?)
    fun openJackpots()
    fun openCompetitionWinner()
    fun openSpecial()
    fun openMyBets()
    fun openPlayerBets()
    fun onSearchRequested()
    fun openCoupon()
    fun onHubTabSelected(tabIndex: Int)
    fun onRefreshRequested()
    fun onDismissRequested()
    fun collapseIfExpanded()
    fun openLeagueFromPicker(sportId: String, sportName: String, leagueId: String)
    fun onMissionsBound()
    fun bindMissionsListeners()
    fun bindFavouriteLeagues(favouriteLeagues: List<LeagueDescriptionDto>)
    fun bindSports(sportsList: List<HubSportDto>)
    fun bindActiveMissions(title: String, activeMissionsList: List<MissionModel>)
    fun openPackage(packageId: String)
    fun openMission(missionModel: MissionModel)

    // Called by the presenter; the fragment has no body for them.
    fun hideLoading()
    fun showMissionsUnavailable()
    fun setLoggedIn(isLoggedIn: Boolean)
    fun showUnifiedOffers()
    fun hideUnifiedOffers()
    fun showThemeSwitch()
    fun hideThemeSwitch()
    fun setThemeEnabled(enabled: Boolean)
    fun showLeagues(leagues: List<LeagueDescriptionDto>)
    fun showNoFavourites()
    fun updateMissionsState(isSignedIn: Boolean, isEnabled: Boolean)
    fun openLobby()
    fun openLogin()
    fun openVirtuals()
    fun openFantasy()
    fun openSportsCaller()
    fun openOffers()
    fun openSpecialCompetitions()
    fun openCasinoLobby()
    fun openCasinoTab(tabId: Int)
    fun openSportHours(sportId: String, sportName: String, timePeriod: Int)
    fun openLeague(sportId: String, sportName: String, leagueId: String?)
}
