/*
 * Builds the live-sports tab strip in a fixed order: My Live, an optional Highlights tab, the
 * sports with an eLeagues tab placed at a configured index, and an optional Streams tab. Each tab
 * gets its position from a running index. That position is stored in the builder's prevBadgeCount,
 * and the companion's selectTab later reads it back to turn a tag into a position before selecting
 * and notifying listeners. currentTab is shared state: initSelectedBuilder sets it only while it
 * is null, so the first call made in that state picks the selected builder.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import com.selrinix.sportsbook.sport.SportIcons
import common.enums.isRetroTheme
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.TextUtils
import common.models.sportsbook.SportsbookPersonalisationConfigDto
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.homepage.sportspicker.SportsPickerListeners
import gr.valdelor.sportsbook.models.SportDto
import kotlin.math.abs

@AndroidEntryPoint
class LiveBadgeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BadgeTabLayout(context, attrs) {

    companion object {
        const val defaultTabIndex: Int = 0

        object TabLayoutHelpers {
            /**
             * Adds blank tabs at the end, or removes tabs from the end, until tabCount equals
             * count. For example, 5 tabs with count 3 removes positions 4 and then 3, and an equal
             * count changes nothing.
             */
            fun TabLayout.setTabCount(count: Int) {
                val tabDiff = count - tabCount
                if(tabDiff > 0) {
                    repeat(tabDiff) {
                        addTab(newTab())
                    }
                } else if (tabDiff < 0) {
                    repeat(abs(tabDiff)) {
                        // tabCount is read again on each pass, so every removal takes the current
                        // last tab.
                        removeTabAt(tabCount - 1)
                    }
                }
            }

            // Selects the tab of the given tag and position and notifies the listeners;
            // an invalid position moves from the My Live tab to the tab after it.
            fun BadgeTabLayout.selectTab(tag: Any?, index: Int, listeners: SportsPickerListeners?) {

                // Passes the chosen tab, which may be null, to customTabSelectedListener with
                // false, and does nothing when there are no listeners.
                fun updateAfterTabSelection(selectedTab: TabLayout.Tab?) {
                    if (listeners != null) {
                        listeners.customTabSelectedListener(selectedTab, false)
                    }
                }

                if(index == TabLayout.Tab.INVALID_POSITION) {
                    val currentTab = currentTab

                    if(currentTab?.badgeType == BadgeTabLayoutEnum.MY_LIVE) {
                        // The tab after My Live is its stored position plus one, so My Live at 0
                        // selects position 1. A missing builder or tab returns without selecting
                        // or notifying.
                        val tabIndexToSelect = findTabBuilder(currentTab?.tabTag)?.prevBadgeCount?.plus(1) ?: return
                        val tabToSelect = getTabAt(tabIndexToSelect) ?: return
                        tabToSelect.select()
                        updateAfterTabSelection(tabToSelect)
                    }
                    // When the current tab is not My Live, an invalid position leaves the
                    // selection unchanged.
                    return
                }

                val currentSelectedTab = getTabAt(selectedTabPosition)
                // The same tag at the same position is a no-op, so listeners are not notified a
                // second time.
                if((tag != currentSelectedTab?.tag) || (selectedTabPosition != index)) {
                    // The target position comes from the builder's prevBadgeCount, not from index,
                    // which is only used in the comparison above.
                    val tabIndexToSelect = findTabBuilder(tag)?.prevBadgeCount

                    if(tabIndexToSelect != null) {
                        val tabToSelect = getTabAt(tabIndexToSelect as Int)
                        tabToSelect?.select()
                        updateAfterTabSelection(tabToSelect)
                    } else {
                        // An unknown tag reselects the current tab and still notifies listeners
                        // with it.
                        currentSelectedTab?.select()
                        updateAfterTabSelection(currentSelectedTab)
                    }
                }
            }
        }
    }

    /**
     * When true, My Live shows the new badge instead of the live count, even if liveCount is
     * positive.
     */
    var shouldShowMyLiveNewBadge = false
    /**
     * Copied into the eLeagues tab's new-badge flag each time addELeaguesTab runs.
     */
    var shouldShowELeaguesNewBadge = false
    /**
     * Overrides every other rule in shouldShowHighlights.
     */
    var shouldHideHighlights = false
    var favoriteCountBeforeRefresh: Int = 0

    /**
     * setup is skipped in the layout editor. shouldHideHighlights is set to true in both cases,
     * after setup, so Highlights stays out unless a caller clears the flag before populateTabs.
     */
    init {
        if(!isInEditMode) {
            setup()
        }
        shouldHideHighlights = true
    }


    /**
     * Returns null when no tab is selected, because getTabAt returns null for an out-of-range
     * position.
     */
    fun getSelectedTabView(): View? {
        return getTabAt(this.selectedTabPosition)?.view
    }

    /**
     * Tagged "ELeagues" and given no count badge. The position stored in prevBadgeCount is what
     * selectTab uses to find this tab.
     */
    fun addELeaguesTab(position: Int) {
        tabBuilderWithTag(position, R.layout.tab_sports_item_dark, "ELeagues", themeDataStoreHelper.isRetroTheme())
            .apply {
                tabIconResId = R.drawable.sport_eleagues
                setTabTitle(context.getString(BadgeTabLayoutEnum.E_LEAGUES.translation))
                badgeVisible = false
                virtualLiveVisible = false
                newBadgeVisible = shouldShowELeaguesNewBadge
                setTitleStyle(TextUtils.TextStyle.BOLD)
                badgeType = BadgeTabLayoutEnum.E_LEAGUES
                prevBadgeCount = position
                updateTabView()
                initSelectedBuilder(prevBadgeCount)
            }
    }

    /**
     * Positions follow build order, so each optional tab that is left out shifts every later tab
     * down by one.
     */
    fun populateTabs(sports: List<SportDto?>, liveCount: Int, helper: SbCasinoUserHelper,territoryManager: TerritoryManager, useTabIndex: Boolean) {
        // My Live Tab
        var tabPositionIndex = 0

        // A positive count is shown on the badge unless the new badge is pending. In that case the
        // else branch hides the count.
        if(liveCount > 0 && !shouldShowMyLiveNewBadge) {
            tabBuilderWithTag(tabPositionIndex, R.layout.tab_sports_item_dark, "MY_LIVE", themeDataStoreHelper.isRetroTheme())
                .apply {
                    tabIconResId = R.drawable.sport_my_live_light
                    setTabTitle(context.getString(BadgeTabLayoutEnum.MY_LIVE.translation))
                    virtualLiveVisible = false
                    newBadgeVisible = false
                    badgeVisible = true
                    badgeCount = liveCount
                    setTitleStyle(TextUtils.TextStyle.BOLD)
                    badgeType = BadgeTabLayoutEnum.MY_LIVE
                    prevBadgeCount = tabPositionIndex
                    updateTabView()
                }
        } else {
            tabBuilderWithTag(tabPositionIndex, R.layout.tab_sports_item_dark, "MY_LIVE", themeDataStoreHelper.isRetroTheme())
                .apply {
                    tabIconResId = R.drawable.sport_my_live_light
                    setTabTitle(context.getString(BadgeTabLayoutEnum.MY_LIVE.translation))
                    badgeVisible = false
                    virtualLiveVisible = false
                    newBadgeVisible = shouldShowMyLiveNewBadge
                    setTitleStyle(TextUtils.TextStyle.BOLD)
                    badgeType = BadgeTabLayoutEnum.MY_LIVE
                    prevBadgeCount = tabPositionIndex
                    updateTabView()
                }
        }
        // My Live, at position 0, is offered as the selected builder first.
        initSelectedBuilder(tabPositionIndex)

        tabPositionIndex++

        // Highlights tab
        val personalisationConfig = territoryManager.getServerConfiguration().getSportsbookPersonalisationConfig()
        // Highlights takes position 1 when shown; otherwise the sports start at 1.
        if(shouldShowHighlights(helper, personalisationConfig)) {
            tabBuilderWithTag(tabPositionIndex, R.layout.tab_sports_item_dark, "HIGHLIGHTS", themeDataStoreHelper.isRetroTheme())
                .apply {
                    tabIconResId = R.drawable.ic_hot_light
                    setTabTitle(context.getString(BadgeTabLayoutEnum.HIGHLIGHTS.translation))
                    badgeVisible = false
                    virtualLiveVisible = false
                    setTitleStyle(TextUtils.TextStyle.BOLD)
                    badgeType = BadgeTabLayoutEnum.HIGHLIGHTS
                    prevBadgeCount = tabPositionIndex
                    updateTabView()
                    initSelectedBuilder(prevBadgeCount)
                }
            tabPositionIndex++
        }

        // eLeagues Tab
        val eLeaguesAdjustedTabIndex = if(useTabIndex) {
            // Uses the configured index, or the end of the sports list when it is unset, clamped
            // to 0..sports.size. For example, 7 with 4 sports becomes 4, which places eLeagues
            // after the last sport. When useTabIndex is false, -1 matches nothing and no eLeagues
            // tab is added.
            val eLeaguesTabIndex = territoryManager.getServerConfiguration().liveOverviewConfigurationDto.eLeaguesConfig.tabIndex ?: sports.size
            eLeaguesTabIndex.coerceIn(0, sports.size)
        } else -1

        // Sports
        sports.forEachIndexed { idx, sport ->

            if(idx == eLeaguesAdjustedTabIndex) {
                // Inserted before sport idx. For example, with My Live and Highlights present and
                // index 2, eLeagues gets position 4 and the third sport gets 5.
                addELeaguesTab(tabPositionIndex)
                tabPositionIndex++
            }

                // Tagged with the sportId, which is null for a null sport. prevTabState keeps the
                // index in the sports list, which differs from the tab position.
                tabBuilderWithTag(tabPositionIndex, R.layout.tab_sports_item_dark, sport?.sportId, themeDataStoreHelper.isRetroTheme())
                    .apply {
                    tabIconResId = SportIcons.getLightSportIcon(sport?.sportId)
                    setTabTitle(sport?.sportDisplayName)
                    badgeVisible = false
                    setTitleStyle(TextUtils.TextStyle.BOLD)
                    badgeType = BadgeTabLayoutEnum.SPORTS
                    prevBadgeCount = tabPositionIndex
                    prevTabState = idx
                    updateTabView()
                    initSelectedBuilder(prevBadgeCount)
                }
            tabPositionIndex++
        }

        // An index equal to sports.size matches no loop index, so eLeagues is appended here. With
        // an empty list this happens at index 0.
        if(eLeaguesAdjustedTabIndex == sports.size) {
            addELeaguesTab(tabPositionIndex)
            tabPositionIndex++
        }


        // Streams is built last, after the sports and eLeagues.
        if(!territoryManager.getServerConfiguration().isStreamsDisabled) {
            tabBuilderWithTag(tabPositionIndex, R.layout.tab_sports_item_dark, "STREAMS", themeDataStoreHelper.isRetroTheme())
                .apply {
                    tabIconResId = R.drawable.sport_stream
                    setTabTitle(context.getString(BadgeTabLayoutEnum.STREAMS.translation))
                    badgeVisible = false
                    virtualLiveVisible = false
                    setTitleStyle(TextUtils.TextStyle.BOLD)
                    prevBadgeCount = tabPositionIndex
                    badgeType = BadgeTabLayoutEnum.STREAMS
                    updateTabView()
                    initSelectedBuilder(prevBadgeCount)
                }
        }

        if (tabBuilders.size() == 0) {
            // Clearing currentTab lets initSelectedBuilder choose again on the next build.
            currentTab = null
        }
    }

    /**
     * Has effect only while currentTab is null; index is looked up in tabBuilders.
     */
    fun initSelectedBuilder(index: Int) {
        if(currentTab == null) {
            currentTab = tabBuilders[index]
        }
    }
    /**
     * Logged-in users see Highlights only when the highlights live-event config is enabled.
     * Logged-out users see it only when popularity is enabled. A missing config counts as false,
     * and shouldHideHighlights overrides everything.
     */
    fun shouldShowHighlights(helper: SbCasinoUserHelper, dto: SportsbookPersonalisationConfigDto): Boolean {
        return when {
            shouldHideHighlights -> false
            helper.isLoggedIn && dto.highlightsLiveEventConfig?.isEnabled() == true -> true
            helper.isLoggedIn -> false
            dto.highlightsLiveEventConfig?.isPopularityEnabled() == true -> true
            else -> false
        }
    }
}
