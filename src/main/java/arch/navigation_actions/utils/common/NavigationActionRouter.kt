/*
 * Routes navigation actions for the app: it holds one pending action, posts actions to a
 * user-interaction queue, picks which action should run next, and hands each action to the
 * matching callback on a NavigationActionVisitor. The volatile currentNavigationAction and the
 * queue are the shared state: postNavigation clears the field and enqueues an interaction whose
 * callback can write an action back, pollNavigationAction reads the queue before the field, and
 * resetNavigation clears both. Casino lobby and category actions whose tab id is -1 get a tab id
 * from the cached configuration before becoming launch parcels. Panel data for the notification
 * center is blocked unless configuration enables it.
 */
package arch.navigation_actions.utils.common

import arch.interactions.NavigationInteraction
import arch.interactions.QuickLoginInteraction
import arch.interactions.UserInteractionQueue
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.toVirtualGames
import arch.navigation_actions.utils.panel.PanelType
import casino.enums.CasinoTabType
import casino.models.CasinoTab
import com.selrinix.casino.network.model.CategoryDto
import common.helpers.TerritoryManager
import common.helpers.SbCasinoUserHelper
import common.models.CasinoLaunchParcel
import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper

class NavigationActionRouter(
    val localConfiguration: TerritoryManager,
    val appConstants: SportsbookSettingsHelper,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val userInteractionQueue: UserInteractionQueue
) {
    /**
     * Written by postNavigation, resetNavigation and the queued interaction's callback, possibly
     * from different threads; volatile makes each write visible, but a read followed by a write is
     * not atomic.
     */
    @Volatile
    var currentNavigationAction: NavigationAction = NavigationAction.NoAction

    fun resetNavigation() {
        currentNavigationAction = NavigationAction.NoAction
        // Removes queue entries under the "navigation" key as well as the stored action; after
        // that, a poll falls through to a queued quick login or NoAction, unless another
        // NavigationInteraction is still queued.
        userInteractionQueue.removeByKey("navigation")
    }

    /**
     * Null data and disallowed panels do nothing. Among the others the first matching branch wins:
     * a virtuals panel goes to virtual games even if it is also an offers-shell panel, and a panel
     * that matches no branch is ignored.
     */
    fun handlePanelNavigation(data: PanelData?, navigationHandler: NavigationActionVisitor) {
        if (data == null) return

        when {
            // The gate comes first so that no branch can open a notification-center panel while
            // that feature is disabled.
            !isPanelAllowed(data) -> return
            data.panel?.isVirtuals == true -> {
                val virtualGamesAction = data.toVirtualGames()
                // toVirtualGames may return null, and then nothing is opened.
                if (virtualGamesAction != null) {
                    navigationHandler.onVirtualGamesHome(virtualGamesAction)
                }
            }
            data.panel == PanelType.OFFERS || data.panel == PanelType.OFFERS_DETAILS -> {
                navigationHandler.onRewardsDashboard(NavigationAction.RewardsDashboard(data))
            }
            data.panel?.inOffersShell() == true -> {
                navigationHandler.onOffersShell(NavigationAction.OffersShell(data))
            }
        }
    }

    /**
     * One extra row when any league exists, one for the For-You page when enabled, then one per
     * league; for example 3 leagues with For-You enabled gives 1 + 1 + 3 = 5, and no leagues with
     * For-You off gives 0.
     */
    fun getLeagueEntryCount(): Int {
        var count = 0
        if (localConfiguration.entryPointLeagueViewModelsList.isNotEmpty()) {
            count++
        }
        if (isSportsbookForYouEnabled()) {
            count++
        }
        count += localConfiguration.entryPointLeagueViewModelsList.size
        return count
    }

    fun buildCasinoCategoryParcel(action: NavigationAction.CasinoCategory): CasinoLaunchParcel {
        var resolvedAction = action
        // A tab id of -1 means no tab was chosen; a tab matching isLive is looked up, and when
        // none exists the action becomes a default CasinoCategory(), losing slug, path, category
        // type and panel info.
        if (resolvedAction.tabId == -1) {
            val slug = resolvedAction.slug
            val path = resolvedAction.path
            val isLive = resolvedAction.isLive
            val categoryType = resolvedAction.categoryType
            val tabId = findCasinoTabId(isLive)
            resolvedAction = if (tabId != null) {
                NavigationAction.CasinoCategory(tabId, slug, isLive, path, categoryType, panelInfo = resolvedAction.panelInfo)
            } else {
                NavigationAction.CasinoCategory()
            }
        }
        // The parcel is built from the resolved action, so an unresolved tab id still reaches it
        // through the default action's fields.
        val launchCategoryDto = CategoryDto(_tabId = resolvedAction.tabId, _slug = resolvedAction.slug)
        return CasinoLaunchParcel.getGameCategoryParcel(launchCategoryDto, resolvedAction.path, resolvedAction.categoryType, resolvedAction.preselectedGameProvider, resolvedAction.panelInfo, localConfiguration)
    }

    fun buildCasinoLobbyParcel(action: NavigationAction.CasinoLobby): CasinoLaunchParcel {
        var resolvedAction = action
        // Same resolution as for categories; path, requiresLogin and panelInfo are carried into
        // the rebuilt action, and all of them are dropped when no tab matches.
        if (resolvedAction.tabId == -1) {
            val path = resolvedAction.path
            val isLive = resolvedAction.isLive
            val requiresLogin = resolvedAction.requiresLogin
            val panelInfo = resolvedAction.panelInfo
            val tabId = findCasinoTabId(isLive)
            resolvedAction = if (tabId != null) {
                NavigationAction.CasinoLobby(tabId, isLive, path, requiresLogin = requiresLogin, panelInfo = panelInfo)
            } else {
                NavigationAction.CasinoLobby()
            }
        }
        // A tab id that matches no configured tab, such as a default lobby's, gives
        // CasinoTabType.UNDEFINED.
        val casinoTab = getCasinoTabs().find { it.id == resolvedAction.tabId }?.casinoTabType ?: CasinoTabType.UNDEFINED
        return CasinoLaunchParcel.getNoActionLaunchParcel(casinoTab, resolvedAction.path, resolvedAction.requiresLogin, resolvedAction.panelInfo)
    }

    fun getCasinoTabs(): List<CasinoTab> {
        // Builds new CasinoTab objects on each call; a missing configuration or tab list gives an
        // empty list, and then findCasinoTabId returns null.
        return localConfiguration.cachedConfiguration?.tabs?.map { CasinoTab(it) } ?: emptyList()
    }

    // Queued navigation interactions win over the stored action; a queued quick login comes last.
    fun pollNavigationAction(): NavigationAction {
        // Reads a snapshot of the queue without removing anything, so repeated polls return the
        // same action until the queue or stored action changes. Example: queue holding a quick
        // login and a navigation interaction for Sport gives Sport; only a quick login queued and
        // Coupon stored gives Coupon; empty queue with NoAction stored gives NoAction.
        val interactions = userInteractionQueue.interactionsFlow.value
        return interactions.firstNotNullOfOrNull { interaction ->
            (interaction as? NavigationInteraction)?.action
        } ?: currentNavigationAction.takeIf { it !is NavigationAction.NoAction }
        ?: if (interactions.any { it is QuickLoginInteraction }) {
            NavigationAction.QuickLogin
        } else {
            NavigationAction.NoAction
        }
    }

    /**
     * Returns the id of the first tab, in configuration order, whose type is not UNDEFINED and
     * whose live-content flag equals isLivestream. Example: tabs [4 UNDEFINED, 7 live, 9 not live]
     * with false gives 9, with true gives 7; no match gives null.
     */
    fun findCasinoTabId(isLivestream: Boolean): Int? {
        return getCasinoTabs()
            .asSequence()
            .filter { it.casinoTabType != CasinoTabType.UNDEFINED }
            .filter { tab -> tab.casinoTabType.isLiveContentProvider == isLivestream }
            .map { it.id }
            .firstOrNull()
    }

    /**
     * Shifts the sport's index in sportsTree by getLeagueEntryCount(); a sport at index 2 with a
     * count of 5 gives 7, and an unknown sport id gives -1 whatever the count.
     */
    fun getSportPosition(sportId: String): Int {
        val sportPosition = appConstants.sportsTree.indexOfFirst {
            it.sportId == sportId
        }
        return if (sportPosition != -1) {
            sportPosition + getLeagueEntryCount()
        } else {
            -1
        }
    }

    /**
     * Each action type calls its own visitor method, except QuickLogin, which closes, NoAction,
     * which does nothing, and OffersShell, which is gated first.
     */
    fun dispatchNavigation(navigationAction: NavigationAction, navigationHandler: NavigationActionVisitor) {
        when (navigationAction) {
            is NavigationAction.Coupon -> {
                navigationHandler.onCoupon(navigationAction)
            }
            is NavigationAction.CompetitionWinner -> {
                navigationHandler.onCompetitionWinner(navigationAction)
            }
            is NavigationAction.Lotto -> {
                navigationHandler.onLotto(navigationAction)
            }
            is NavigationAction.Special -> {
                navigationHandler.onSpecial(navigationAction)
            }
            is NavigationAction.ArticleDetails -> {
                navigationHandler.onArticleDetails(navigationAction)
            }
            is NavigationAction.VirtualSports -> {
                navigationHandler.onVirtualSports(navigationAction)
            }
            is NavigationAction.VirtualGames -> {
                navigationHandler.onVirtualGames(navigationAction)
            }
            is NavigationAction.VirtualLobbyGames -> {
                navigationHandler.onVirtualLobbyGames(navigationAction)
            }
            is NavigationAction.VGamesInfo -> {
                navigationHandler.onVGamesInfo(navigationAction)
            }
            is NavigationAction.UnifiedOffersDetails -> {
                navigationHandler.onUnifiedOffersDetails(navigationAction)
            }
            is NavigationAction.Event -> {
                navigationHandler.onEvent(navigationAction)
            }
            is NavigationAction.RewardsDashboard -> {
                navigationHandler.onRewardsDashboard(navigationAction)
            }
            is NavigationAction.MyAccount -> {
                navigationHandler.onMyAccount(navigationAction)
            }
            is NavigationAction.Trivia -> {
                navigationHandler.onTrivia(navigationAction)
            }
            is NavigationAction.Article -> {
                navigationHandler.onArticle(navigationAction)
            }
            is NavigationAction.ForgotPassword -> {
                navigationHandler.onForgotPassword(navigationAction)
            }
            is NavigationAction.PandoraTournaments -> {
                navigationHandler.onPandoraTournaments(navigationAction)
            }
            is NavigationAction.Leagues -> {
                navigationHandler.onLeagues(navigationAction)
            }
            is NavigationAction.MyBet -> {
                navigationHandler.onMyBet(navigationAction)
            }
            is NavigationAction.MyBets -> {
                navigationHandler.onMyBets(navigationAction)
            }
            is NavigationAction.MyBetsSavedBetslips -> {
                navigationHandler.onMyBetsSavedBetslips(navigationAction)
            }
            is NavigationAction.Master -> {
                navigationHandler.onMaster(navigationAction)
            }
            is NavigationAction.NextHours -> {
                navigationHandler.onNextHours(navigationAction)
            }
            is NavigationAction.CasinoLobby -> {
                navigationHandler.onCasinoLobby(navigationAction)
            }
            is NavigationAction.CasinoCategory -> {
                navigationHandler.onCasinoCategory(navigationAction)
            }
            is NavigationAction.LoadCasinoGame -> {
                navigationHandler.onLoadCasinoGame(navigationAction)
            }
            is NavigationAction.CasinoGame -> {
                navigationHandler.onCasinoGame(navigationAction)
            }
            is NavigationAction.GameRTP -> {
                navigationHandler.onGameRtp(navigationAction)
            }
            is NavigationAction.Sport -> {
                navigationHandler.onSport(navigationAction)
            }
            is NavigationAction.Region -> {
                navigationHandler.onRegion(navigationAction)
            }
            is NavigationAction.CasinoTournaments -> {
                navigationHandler.onCasinoTournaments(navigationAction)
            }
            is NavigationAction.OpenBetslip -> {
                navigationHandler.onOpenBetslip(navigationAction)
            }
            is NavigationAction.BookingCode -> {
                navigationHandler.onBookingCode(navigationAction)
            }
            is NavigationAction.FreeToPlayGame -> {
                navigationHandler.onFreeToPlayGame(navigationAction)
            }
            is NavigationAction.UnknownLinks -> {
                navigationHandler.onUnknownLinks(navigationAction)
            }
            is NavigationAction.LiveOverView -> {
                navigationHandler.onLiveOverView(navigationAction)
            }
            is NavigationAction.BetCopilot -> {
                navigationHandler.onBetCopilot(navigationAction)
            }
            is NavigationAction.Arena -> {
                navigationHandler.onArena(navigationAction)
            }
            is NavigationAction.Fantasy -> {
                navigationHandler.onFantasy(navigationAction)
            }
            is NavigationAction.Register -> {
                navigationHandler.onRegister(navigationAction)
            }
            is NavigationAction.UnifiedOffers -> {
                navigationHandler.onUnifiedOffers(navigationAction)
            }
            is NavigationAction.ExternalUrl -> {
                navigationHandler.onExternalUrl(navigationAction)
            }
            is NavigationAction.QuickLogin -> {
                // A quick login has no visitor destination of its own and only triggers onClose.
                navigationHandler.onClose()
            }
            is NavigationAction.LiveEventStatistics -> {
                navigationHandler.onLiveEventStatistics(navigationAction)
            }
            is NavigationAction.Missions -> {
                navigationHandler.onMissions(navigationAction)
            }
            is NavigationAction.NoAction -> {
                // NoAction
            }
            is NavigationAction.Loyalty -> {
                navigationHandler.onLoyalty(navigationAction)
            }
            is NavigationAction.MelveNoDetails -> {
                navigationHandler.onMelveNoDetails(navigationAction)
            }
            is NavigationAction.LiveIncidentsStatistics -> {
                navigationHandler.onLiveIncidentsStatistics(navigationAction)
            }
            is NavigationAction.SbDashboard -> {
                navigationHandler.onSbDashboard(navigationAction)
            }
            is NavigationAction.ReliableFreeSpins -> {
                navigationHandler.onReliableFreeSpins(navigationAction)
            }
            is NavigationAction.Social -> {
                navigationHandler.onSocial(navigationAction)
            }
            is NavigationAction.OffersShell -> {
                // Actions can reach dispatch without passing through handlePanelNavigation, so the
                // notification-center check is repeated here.
                if (isPanelAllowed(navigationAction.panelData)) {
                    navigationHandler.onOffersShell(navigationAction)
                }
            }
        }
    }


    /**
     * Only notification-center panels are restricted; null data, a null panel or any other panel
     * is allowed. A notification-center panel needs the cached configuration's notification center
     * to be enabled, and a missing configuration counts as disabled.
     */
    fun isPanelAllowed(data: PanelData?): Boolean {
        return when {
            data?.panel?.isNotificationCenter == true -> {
                val notificationCenterConfig = localConfiguration.cachedConfiguration?.notificationCenterConfigurationDto
                notificationCenterConfig?.isEnabled == true
            }
            else -> true
        }
    }


    fun postNavigation(action: NavigationAction) {
        when (action) {
            is NavigationAction.NoAction -> {
                // Posting NoAction clears both the stored action and the queued navigation
                // entries.
                resetNavigation()
            }
            is NavigationAction.QuickLogin -> {
                // A quick login is only queued; the stored action is left as it is, and
                // pollNavigationAction prefers a stored action over it.
                userInteractionQueue.enqueue(QuickLoginInteraction())
            }
            else -> {
                // Clearing first stops an older stored action from being polled once this queue
                // entry is gone; the callback passed with the interaction is the way an action
                // gets written back into currentNavigationAction.
                currentNavigationAction = NavigationAction.NoAction
                userInteractionQueue.enqueue(NavigationInteraction(action) { currentNavigationAction = it })
            }
        }
    }

    fun isSportsbookForYouEnabled(): Boolean {
        // The elvis binds tighter than &&, so this is isLoggedIn && (flag ?: false): a logged-out
        // user, or a missing configuration or page config, gives false.
        return sbCasinoUserHelper.isLoggedIn && localConfiguration.cachedConfiguration?.sportsbookForYouPageConfig?.isEnabled() ?: false
    }
}
