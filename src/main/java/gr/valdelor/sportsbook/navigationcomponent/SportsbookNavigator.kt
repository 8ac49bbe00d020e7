/*
 * Maps the sportsbook's open and present requests onto fragments, building each screen and passing
 * it to the inherited stack helpers. Most requests go through addToCurrentStack, while onboarding
 * and search use showFragment. presentTabFragment and openEventDetails share createTabFragment,
 * which picks a virtual, live or pre-event screen from flags and attaches the result callback. The
 * companion holds stateless helpers that search a fragment tree for a visible provider and show
 * the active-teams sheet.
 */
package gr.valdelor.sportsbook.navigationcomponent

import BranoLio.ui.models.CardSurfaceHandler
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.betano.sportsbook.R
import com.jaltalin.navigation.FragmentNavigation
import com.selrinix.ui.enums.VirtualsSection
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.fragments.virtuals.VirtualsFragment
import common.helpers.AnalyticsPageProvider
import common.helpers.TerritoryManager
import common.navigation.AppNavigator
import gr.valdelor.sportsbook.betcopilot.ui.InsightContextProvider
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet
import gr.valdelor.sportsbook.detailedinfo.fragment.PlayerDetailedInfoFragment
import gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.onboarding.OnboardingFragment
import gr.valdelor.sportsbook.onboarding.OnboardingFragmentProvider
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.searchcopilot.ui.SearchAndCopilotFragment
import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import social.host.SocialHostFragment

class SportsbookNavigator(
    val router: FragmentNavigation,
    val localConfiguration: TerritoryManager
) : AppNavigator(router, localConfiguration), NavigationHandler {

    var firstTab = 1
    var secondTab = 2
    var thirdTab = 3
    var fourthTab = 4
    /**
     * Used as an index into fragmentStacks by isSocialHostTabSelected, so it must match the
     * position of the social host stack.
     */
    var socialHostTab = 5
    var lastSelectedTab = 0

    override fun selectVirtualSportsTab() {
        // getOrNull only guards the index: first() throws on an empty list, so the stack at
        // stackIndex must hold at least one fragment. Any root that is not a VirtualsFragment
        // makes the call do nothing.
        val fragment = fragmentStacks.getOrNull(stackIndex)?.first()
        (fragment as? VirtualsFragment)?.binding?.tabLayout?.getTabAt(VirtualsSection.VIRTUAL_SPORTS.sectionDefaultPosition)?.select()
    }

    private fun createTabFragment(
        eventId: String?,
        sportId: String?,
        regionId: String?,
        leagueId: String?,
        isMatchComboEnabled: Boolean,
        isLive: Boolean,
        marketSort: String?,
        tab: Int,
        tabType: String,
        isVirtual: Boolean,
        resultCallback: BaseFragment.ResultCallback2?,
        playerFilter: String?
    ): BaseFragment {
        // Flags are checked in order, so isVirtual wins over isLive. For example, isVirtual = true
        // with isLive = true still yields a virtuals screen.
        return if (isVirtual) {
            if (localConfiguration.cachedConfiguration.isVirtualsLobbyEnabled) {
                // The lobby variant gets a non-null id, so a null eventId becomes "". The older
                // VirtualsFragment below receives the nullable eventId unchanged.
                VirtualSportsFragmentV2.newInstance(
                    subscriptionKey = CardSurfaceHandler.concatenate(sportId, "_", regionId, "_", leagueId),
                    selectedEventId = eventId.orEmpty()
                )
            } else {
                VirtualsFragment.newInstance(
                    selectedSelection = VirtualsSection.VIRTUAL_SPORTS.sectionDefaultPosition,
                    subscriptionKey = CardSurfaceHandler.concatenate(sportId, "_", regionId, "_", leagueId),
                    selectedEventId = eventId
                )
            }
        } else if (isLive) {
            // The live screen takes no regionId, tab, tabType or playerFilter; those arguments
            // only affect other branches.
            LiveEventFragment.newInstance(
                eventId,
                sportId,
                leagueId,
                marketSort,
                isMatchComboEnabled
            )
        } else {
            // The pre-event screen ignores sportId, regionId and leagueId, and wraps playerFilter
            // in a navigation command even when it is null.
            PreEventFragment.newInstance(
                eventId,
                isMatchComboEnabled,
                marketSort,
                tab,
                tabType,
                PreEventViewModel.PreEventDetailsNavigationCommand.PlayerFilterCommand(
                    playerFilter
                )
            )
        }.apply {
            this.resultCallback = resultCallback
        }
    }

    /**
     * True only when the root of the social host stack is a SocialHostFragment whose navigationTag
     * equals the current fragment's. A missing or empty stack gives null and so false.
     */
    override fun isSocialHostTabSelected() =
        fragmentStacks.getOrNull(socialHostTab)?.firstOrNull() is SocialHostFragment && (fragmentStacks.getOrNull(socialHostTab)?.firstOrNull() as? SocialHostFragment)?.navigationTag == getCurrentFragment().navigationTag

    override fun presentTabFragment(
        eventId: String?,
        sportId: String?,
        regionId: String?,
        leagueId: String?,
        isVirtual: Boolean,
        isMatchComboEnabled: Boolean,
        isLive: Boolean,
        shouldPopToRoot: Boolean,
        marketSort: String?,
        tab: Int,
        tabType: String,
        playerFilter: String?,
        resultCallback: BaseFragment.ResultCallback2?,
    ) {
        // The fragment is built, with its callback set, before any popping, so only the push
        // itself is deferred.
        val fragment = createTabFragment(
            eventId,
            sportId,
            regionId,
            leagueId,
            isMatchComboEnabled,
            isLive,
            marketSort,
            tab,
            tabType,
            isVirtual,
            resultCallback,
            playerFilter
        )
        if (shouldPopToRoot) {
            popToRoot(false, false)
        }
        // Push on the next main-loop pass so the pop above settles first
        Handler(Looper.getMainLooper()).post { addToCurrentStack(fragment) }
    }

    override fun openEventDetails(
        eventId: String,
        sportId: String?,
        isLive: Boolean,
        marketSort: String?,
        playerFilter: String?,
        resultCallback: BaseFragment.ResultCallback2?
    ) {
        // Event details never pop to root, never enable match combo and never take the virtual
        // branch. They pass tab -1, so a non-live event opens PreEventFragment with tab -1.
        presentTabFragment(
            eventId = eventId,
            sportId = sportId,
            regionId = null,
            leagueId = null,
            isVirtual = false,
            isMatchComboEnabled = false,
            isLive = isLive,
            shouldPopToRoot = false,
            marketSort = marketSort,
            tab = -1,
            tabType = "",
            playerFilter = playerFilter,
            resultCallback = resultCallback
        )
    }

    /**
     * Delegates with empty regionId, tab and selectedLeague.
     */
    override fun openLeagues(
        sportId: String,
        leagueIds: String,
    ) = openLeagueList(sportId, leagueIds, "", "", "")

    override fun openLeagueList(
        sportId: String,
        leagueIds: String,
        regionId: String,
        tab: String,
        selectedLeague: String
    ) {
        // Pushed directly, with no pop and no deferred post.
        addToCurrentStack(
            LeagueFragment.newInstance(
                sportId,
                leagueIds,
                regionId,
                tab,
                selectedLeague
            )
        )
    }

    override fun openOnboarding(handler: OnboardingFragmentProvider) {
        val fragment: OnboardingFragment = handler.onboardingFragment
        // The transition is applied before showFragment so it is in place when the fragment is
        // shown.
        applyFadeEnterTransition(fragment)
        showFragment(fragment, true)
    }

    override fun openPlayerDetails(
        marketsUrl: String,
        playerId: String,
        sportId: String,
    ) {
        addToCurrentStack(
            PlayerDetailedInfoFragment.newInstance(marketsUrl, playerId, sportId)
        )
    }

    private fun openSearch(searchFragment: SearchAndCopilotFragment) {
        // The lambda is assigned before the duplicate check, so it is set even when this instance
        // is not shown. It always opens non-live event details with no sport, sort, filter or
        // callback.
        searchFragment.navigation = { eventId: String -> openEventDetails(eventId, null, false, null, null, null) }
        // A null backStack makes the comparison false, so the search is still shown.
        if (backStack?.any { it is SearchAndCopilotFragment } == true) {
            return
        }
        showFragment(searchFragment, true, R.id.fl_search_holder)
    }

    override fun openTeamDetails(marketsUrl: String, teamId: String, sportId: String) {
        addToCurrentStack(
            TeamDetailedInfoFragment.newInstance(
                marketsUrl, teamId, sportId
            )
        )
    }

    override fun openVirtualSports(subKey: String, eventId: String) {
        val section = VirtualsSection.VIRTUAL_SPORTS
        // Same lobby switch as createTabFragment, but the caller supplies the subscription key
        // directly.
        val fragment: BaseFragment = if (localConfiguration.cachedConfiguration.isVirtualsLobbyEnabled) {
            VirtualSportsFragmentV2.newInstance(subKey, eventId)
        } else {
            VirtualsFragment.newInstance(section.sectionDefaultPosition, subscriptionKey = subKey, selectedEventId = eventId)
        }
        addToCurrentStack(fragment)
    }

    companion object {
        /**
         * Depth-first search that returns the fragment itself if it is added, visible and an
         * AnalyticsPageProvider. Otherwise it returns the first match among its children in
         * child-manager order. Fragments that are not added are skipped along with their whole
         * subtree.
         */
        fun findVisibleHelperFragment(fragment: Fragment): AnalyticsPageProvider? {
            if (fragment.isAdded) {
                if (fragment is AnalyticsPageProvider && fragment.isVisible) {
                    return fragment
                }
                fragment.childFragmentManager.fragments.forEach {
                    // A null result from a child falls through to return@forEach, which moves on
                    // to the next sibling instead of ending the search.
                    return findVisibleHelperFragment(it) ?: return@forEach
                }
            }
            return null
        }

        /**
         * Same traversal as findVisibleHelperFragment, but it matches visible
         * InsightContextProvider fragments.
         */
        fun findVisibleCopilotFragment(fragment: Fragment): InsightContextProvider? {
            if (fragment.isAdded) {
                if (fragment is InsightContextProvider && fragment.isVisible) {
                    return fragment
                }
                fragment.childFragmentManager.fragments.forEach {
                    return findVisibleCopilotFragment(it) ?: return@forEach
                }
            }
            return null
        }

        fun showActiveTeamsSheet(
            fragmentManager: FragmentManager,
            leagueId: String,
            currentTeamId: String,
            onTeamClicked: (participantId: String) -> Unit
        ) {
            val fragment = DetailedInfoActiveTeamsBottomSheet()
            val args = Bundle()
            // The sheet reads its ids from these argument keys.
            args.putString("leagueId", leagueId)
            args.putString("currentTeamId", currentTeamId)
            fragment.arguments = args
            // The click callback is set on the instance, not stored in the arguments Bundle.
            fragment.onTeamClicked = onTeamClicked
            fragment.show(fragmentManager, fragment.tag)
        }
    }
}
