package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.hub.HubLeagueDto
import gr.valdelor.sportsbook.models.missions.MissionModel

/**
 * The hub page's presenter as its fragment sees it. Written from its implementer's overrides and
 * the fragment's calls.
 */
interface HubPresenterContract {
    fun onCreate()
    fun onDestroy()
    fun onViewVisible(visible: Boolean)
    fun onBackClicked()
    fun onLoginClicked()
    fun onHomeClicked()
    fun onVirtualsClicked()
    fun onLeaguesUpdated(leagues: List<LeagueDescriptionDto>)
    fun onSportHoursClicked(sportId: String, sportName: String, timePeriod: Int)
    fun onLeagueClicked(sportId: String, sportName: String, leagueDto: HubLeagueDto)
    fun loadSportCaller()
    fun onLeagueFavourited(league: LeagueDescriptionDto)
    fun onNoFavourites()
    fun onFavouriteLeagueRemoved(leagues: String)
    fun onThemeDisabledChanged(disabled: Boolean)
    fun onThemeSwitched(systemTheme: Boolean)
    fun onOffersClicked(offersTitle: String)
    fun onPromoItemClicked(id: Int)
    fun onHubItemClicked(id: Int)
    fun onProductClicked(id: Int)
    fun onHubItemsChanged()
    fun onLoginStateChanged(track: Boolean)
    fun onMissionClicked(missionModel: MissionModel)
    fun onCasinoTabClicked(tabId: Int)

    // Called by the fragment; the presenter has no body for them.
    fun loadData(isRefresh: Boolean)
    fun onSearchClicked()
    fun onMyBetsClicked()
    fun onThemeChanged(isDark: Boolean)
    fun onSportClicked(sportId: String, sportName: String, sportTabIndex: Int)
    fun onAllSportsClicked()
    fun onFavouritesToggled(isFromFav: Boolean)
    fun onMissionsToggled(isMission: Boolean)
    fun onFavouriteLeaguesChanged(leagues: List<LeagueDescriptionDto>)
    fun onFavouriteLeagueClicked(league: LeagueDescriptionDto)
    fun onEditFavouritesClicked()
    fun onAddFavouritesClicked()
    fun onCasinoMoreClicked()
    fun onMoreLinkClicked(linkId: Int)
    fun onSpecialBetClicked(linkId: Int)
    fun onOtherGameClicked(linkId: Int)
}
