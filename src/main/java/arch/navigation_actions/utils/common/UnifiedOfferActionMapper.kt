/*
 * Turns offer and casino-page data into NavigationAction values. toNavigationAction picks a
 * destination from the numeric actionType, fills missing metadata with empty strings, -1 or a
 * default destination, and returns NoAction for any type it does not list. toCasinoCategoryAction
 * resolves a casino page action into a category destination, translating the tab id through the
 * cached configuration's tabs.
 */
package arch.navigation_actions.utils.common

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import casino.models.CasinoTab
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.data.mapper.toGameProvider
import com.selrinix.casino.model.enums.CasinoCategoryType
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import stories.data.response.CasinoPageInfo
import stories.utils.CasinoPageAction

object UnifiedOfferActionMapper {
    
    // Maps the numeric action type of an offer to its navigation target
    fun toNavigationAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String): NavigationAction =
        when (unifiedOfferAction.actionType) {
            // Most branches copy requiresLogin from the DTO; the fallback destinations built with
            // default arguments and RewardsDashboard do not receive it.
            1 -> NavigationAction.UnifiedOffersDetails(offerId, unifiedOfferAction.requiresLogin)
            6 -> NavigationAction.CasinoLobby(
                url = unifiedOfferAction.url,
                requiresLogin = unifiedOfferAction.requiresLogin
            )
            12 -> NavigationAction.ExternalUrl(
                unifiedOfferAction.url,
                unifiedOfferAction.requiresLogin
            )
            // An absent relativeUrl becomes an empty string rather than dropping the action.
            5 -> NavigationAction.MyAccount(
                unifiedOfferAction.metadata?.relativeUrl ?: "",
                unifiedOfferAction.requiresLogin
            )
            // Without casinoCategory metadata this falls back to a default CasinoLobby; an
            // unrecognised categoryType maps to CasinoCategoryType.DEFAULT.
            18 -> unifiedOfferAction.metadata?.casinoCategory?.let {
                NavigationAction.CasinoCategory(
                    it.tabId,
                    it.slug,
                    url = unifiedOfferAction.url,
                    categoryType = CasinoCategoryType.map[it.categoryType]
                        ?: CasinoCategoryType.DEFAULT,
                    provider = null,
                    requiresLogin = unifiedOfferAction.requiresLogin
                )
            } ?: NavigationAction.CasinoLobby()
            19 -> NavigationAction.Lotto(unifiedOfferAction.requiresLogin)
            17 -> NavigationAction.VirtualGames(
                subAction = 13,
                gameCode = unifiedOfferAction.metadata?.virtuals?.gameCode ?: "",
                requiresLogin = unifiedOfferAction.requiresLogin
            )
            // A game in metadata is converted to a view model; without one, the default lobby is
            // used instead.
            3 -> unifiedOfferAction.metadata?.casinoGame?.let {
                NavigationAction.CasinoGame(
                    casinoGame = it.toCasinoGameViewModel(),
                    requiresLogin = unifiedOfferAction.requiresLogin
                )
            } ?: NavigationAction.CasinoLobby()
            16 -> NavigationAction.VirtualSports(
                subscriptionKey = unifiedOfferAction.metadata?.virtuals?.subscriptionKey ?: "",
                requiresLogin = unifiedOfferAction.requiresLogin
            )
            9 -> NavigationAction.FreeToPlayGame(unifiedOfferAction.url, unifiedOfferAction.requiresLogin)
            20 -> NavigationAction.PandoraTournaments(requiresLogin = unifiedOfferAction.requiresLogin)
            13 -> NavigationAction.ArticleDetails(
                unifiedOfferAction.metadata?.articleId ?: "",
                unifiedOfferAction.requiresLogin
            )
            // A missionId of -1 counts as missing: missionId 42 opens the mission panel with id
            // "42", while -1 or null goes to Missions with default arguments.
            15 -> unifiedOfferAction.metadata?.missionId?.takeIf { it != -1 }?.let {
                NavigationAction.OffersShell(
                    PanelData(
                        PanelType.SPORTSBOOK_MISSION,
                        it.toString()
                    ), unifiedOfferAction.requiresLogin
                )
            } ?: NavigationAction.Missions()
            14 -> NavigationAction.Missions(unifiedOfferAction.requiresLogin)
            // A missing campaign id is passed on as -1 rather than null.
            26 -> NavigationAction.Loyalty(
                campaignId = unifiedOfferAction.metadata?.loyaltyCampaignId ?: -1,
                requiresLogin = unifiedOfferAction.requiresLogin
            )
            // Only the OFFERS and OFFERS_DETAILS panels are accepted; any other panel yields
            // NoAction, and an accepted one is wrapped in PanelData with the action's id.
            27 -> if (unifiedOfferAction.getPanel() != PanelType.OFFERS.type && unifiedOfferAction.getPanel() != PanelType.OFFERS_DETAILS.type) NavigationAction.NoAction
            else PanelData(
                PanelType.fromType(unifiedOfferAction.getPanel()),
                unifiedOfferAction.getId()
            ).let { NavigationAction.RewardsDashboard(it) }
            // Both types share one mapping: a leagueId other than -1 gives subAction 8 with that
            // league as a string, such as 305 becoming "305", otherwise subAction 9 with only the
            // URL.
            7, 8 -> {
                val leagueId =
                    unifiedOfferAction.metadata?.leagueId?.takeIf { it != -1 }?.toString()
                if (leagueId != null) {
                    NavigationAction.CasinoTournaments(
                        subAction = 8,
                        leagueId = leagueId,
                        tournamentDetailsURL = unifiedOfferAction.url,
                        requiresLogin = unifiedOfferAction.requiresLogin
                    )
                } else {
                    NavigationAction.CasinoTournaments(
                        subAction = 9,
                        tournamentDetailsURL = unifiedOfferAction.url,
                        requiresLogin = unifiedOfferAction.requiresLogin
                    )
                }
            }

            else -> NavigationAction.NoAction
        }
    
    /**
     * An actionType missing from CasinoPageAction.map is treated as NONE, which yields a
     * CasinoCategory with default arguments.
     */
    fun toCasinoCategoryAction(
        dto: CasinoPageInfo,
        localConfiguration: LocalConfiguration
    ) = when (CasinoPageAction.map[dto.actionType] ?: CasinoPageAction.NONE) {
        CasinoPageAction.CASINO_CATEGORY,
        CasinoPageAction.LIVE_CASINO_CATEGORY,
        CasinoPageAction.VEGAS_CATEGORY,
        CasinoPageAction.LIVE_VEGAS_CATEGORY,
        CasinoPageAction.SLOT_CATEGORY -> {
            // With no cached configuration both the tab list and the match are null.
            val casinoTabs =
                localConfiguration.cachedConfiguration?.tabs?.map { CasinoTab(it) }
            // Matching on oldTabId lets a page carrying a previous tab id reach the current tab:
            // metadata tabId 40 and a tab with oldTabId 40 and id 112 give 112; with no match the
            // metadata's id is kept.
            val casinoTab =
                casinoTabs?.find { it.id == dto.metadata.casinoCategory.tabId || it.oldTabId == dto.metadata.casinoCategory.tabId }

            // A provider with id -1 leaves provider null; any other is converted with
            // toGameProvider.
            NavigationAction.CasinoCategory(
                tabId = casinoTab?.id ?: dto.metadata.casinoCategory.tabId,
                slug = dto.metadata.casinoCategory.slug,
                url = dto.url,
                categoryType = dto.categoryType,
                provider = dto.metadata.casinoCategoryFilters.provider.takeIf { it.id != -1 }
                    ?.let { it.toGameProvider() }
            )
        }

        CasinoPageAction.NONE -> NavigationAction.CasinoCategory()
    }
}
