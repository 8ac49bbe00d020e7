/*
 * Hides and shows the rows beneath league title rows in a recycler list, and remembers each
 * league's state per caller-supplied scope. A true stored value means the league's rows are cut
 * out and its title is copied with collapsed = true; a missing value falls back to
 * expandedByDefault. applyScope sets the scope and seeds the states. toggleLeague and
 * toggleAllLeagues then return rebuilt copies of the list, send an analytics event, report through
 * onExpandStateChanged and refresh iconState. Hidden rows are put back from fullList, so the
 * caller must keep it holding the unfiltered list.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.composables.webview.WebViewLambda
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsTrackerBuilder
import gr.valdelor.sportsbook.analytics.SpecialBetsCardAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.footer.ForYouFooterUiModel
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.StaticDiffItem
import gr.valdelor.sportsbook.viewModels.hottab.AlphabeticalOrderHeaderItem
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Manages league expand/collapse state and logic for both
 * "For You" (favourites) and "Sports Upcoming" screens.
 *
 * Owns: scope-aware expand state map, toggle/restore logic, analytics tracking,
 * and the expand/collapse-all toggle.
 *
 * Scopes are opaque strings provided by the caller.
 */
class LeagueExpandCollapseHelper(
    private val analyticsEngine: AnalyticsEventListener,
    private val upcomingMode: Boolean,
    private val onExpandStateChanged: ((leagueId: String, allStates: Map<String, Boolean>) -> Unit)? = null
) {

    /** Whether the expand/collapse-all icon should show "expand all" or "collapse all". */
    enum class IconType { EXPAND_ALL, COLLAPSE_ALL }

    /** Whether leagues are collapsed by default and events hidden until expanded. */
    var expandedByDefault: Boolean = false

    /** Observable icon state: null = no leagues on screen, false = show expand-all, true = show collapse-all. */
    val iconState = MutableStateFlow<Boolean?>(null)

    /** Full unfiltered list (source of truth for restoring collapsed items). */
    var fullList: List<RecyclerItemDiff> = emptyList()

    // scope → (leagueId → collapsed)
    private val expandStatesByScope = mutableMapOf<String, MutableMap<String, Boolean>>()
    // scope → leagues that have been manually toggled
    private val toggledIdsByScope = mutableMapOf<String, MutableSet<String>>()
    /**
     * Set only by applyScope on a non-empty list; while it is null, state reads and writes go to a
     * throwaway map and are lost.
     */
    private var currentScope: String? = null

    // ── Public API ──

    fun resolveIconType(currentList: List<RecyclerItemDiff>): IconType {
        // Gives EXPAND_ALL only when every league title resolves to true, meaning all are hidden;
        // a list with no titles also gives EXPAND_ALL, since all on an empty list is true.
        val states = getScopeExpandStates()
        val leagues = currentList.filterIsInstance<LeagueTitleUiModel>()
        val allExpanded = leagues.all { states[it.id] ?: expandedByDefault }
        return if (allExpanded) IconType.EXPAND_ALL else IconType.COLLAPSE_ALL
    }

    fun toggleLeague(
        leagueId: String,
        selectedTab: String? = null,
        optionSelected: String? = null,
        clickOption: String? = null,
        currentList: List<RecyclerItemDiff>
    ): MutableList<RecyclerItemDiff> {
        // Works on a copy, so the caller's list is left as it was and the returned list is meant
        // to replace it.
        val newList = currentList.toMutableList()
        val states = getScopeExpandStates()
        // With no scope, the toggle mark is stored under the empty-string key, while the state
        // itself lands in the throwaway map.
        val scope = currentScope ?: ""
        val toggled = toggledIdsByScope.getOrPut(scope) { mutableSetOf() }

        // Flips the stored value: false to true hides the rows, and true to false brings them back
        // from fullList. Example: with expandedByDefault false and no entry, wasExpanded is false,
        // so the rows are removed and the title gets collapsed = true.
        val wasExpanded = states[leagueId] ?: expandedByDefault
        val nowExpanded = !wasExpanded
        states[leagueId] = nowExpanded
        // The mark keeps initExpandStates from resetting this league to the default on later
        // applyScope calls in this scope.
        toggled.add(leagueId)

        if (!wasExpanded) removeLeagueRows(leagueId, newList) else restoreLeagueRows(leagueId, newList)

        val leagueIndex = newList.indexOfFirst { it is LeagueTitleUiModel && it.id == leagueId }
        if (leagueIndex != -1) {
            newList[leagueIndex] = (newList[leagueIndex] as LeagueTitleUiModel).copy(collapsed = nowExpanded)
        }

        // Analytics
        val allLeagues = currentList.filterIsInstance<LeagueTitleUiModel>()
        // Looked up in the list as passed in, before any change; an unknown id leaves sportType
        // null and the label "All Leagues".
        val sportType = allLeagues.find { it.id == leagueId }?.sportId
        val matchType = allLeagues.find { it.id == leagueId }?.name ?: "All Leagues"
        val event = SpecialBetsCardAnalytics().apply {
            this.eventName = "CollapseAllLeagues"
            properties.apply {
                putString("event_category", "Collapse All Leagues")
                putString("event_label", matchType)
                // The action names the resulting change: a true old value meant hidden rows, so
                // this toggle reveals them.
                putString("event_action", if (wasExpanded) "League Expand" else "League Collapse")
                if (sportType != null) putString("sportType", sportType)
                if (upcomingMode) {
                    putString("pageType", AnalyticsPageType.SPORTS_UPCOMING.fragmentName)
                    putString("matchType", matchType)
                    selectedTab?.let { putString("selectedTab", it) }
                    optionSelected?.let { putString("optionSelected", it) }
                    clickOption?.let { putString("clickOption", it) }
                } else {
                    putString("pageType", AnalyticsPageType.FOR_YOU_FAVOURITES.fragmentName)
                    putString("headerTitle", "For You Favourites")
                }
            }
        }
        analyticsEngine.onEvent(event)

        // Report state change
        onExpandStateChanged?.invoke(leagueId, states)

        // Update icon
        updateIconState(newList)

        return newList
    }

    fun toggleAllLeagues(
        selectedTab: String? = null,
        optionSelected: String? = null,
        currentList: List<RecyclerItemDiff>
    ): MutableList<RecyclerItemDiff> {
        val newList = currentList.toMutableList()
        val allLeagues = newList.filterIsInstance<LeagueTitleUiModel>()

        // Every league is set to expandedByDefault, so repeated calls give the same result unless
        // the caller changes that flag between them.
        val shouldCollapse = expandedByDefault

        // Clear all toggle overrides to force default state
        toggledIdsByScope.clear()
        for ((_, states) in expandStatesByScope) {
            for (league in allLeagues) states[league.id] = expandedByDefault
        }

        // Apply to current scope
        val states = getScopeExpandStates()
        for (league in allLeagues) {
            states[league.id] = expandedByDefault
            if (expandedByDefault) removeLeagueRows(league.id, newList) else restoreLeagueRows(league.id, newList)

            // Finds the title by equality with the unmodified object from allLeagues; it still
            // matches because that row has not been replaced yet.
            val idx = newList.indexOf(league)
            if (idx != -1) newList[idx] = league.copy(collapsed = expandedByDefault)
        }
        for (league in allLeagues) {
            // Called once per league, each time with the same whole-scope map.
            onExpandStateChanged?.invoke(league.id, states)
        }

        // Analytics
        val sportId = allLeagues.firstOrNull()?.sportId
        val analyticsEvent = when {
            upcomingMode -> WebViewLambda(
                pageType = "Sports Upcoming",
                category = if (shouldCollapse) "Sandwatch Collapse" else "Sandwatch Expand",
                sportType = sportId,
                isSportsUpcoming = true,
                selectedTabLabel = selectedTab,
                selectedOptionLabel = optionSelected
            )

            else -> WebViewLambda(
                pageType = "All Leagues",
                category = if (shouldCollapse) "League Collapse" else "League Expand",
                sportType = null,
                isSportsUpcoming = false,
                selectedTabLabel = selectedTab,
                selectedOptionLabel = optionSelected
            )
        }
        // The built tracker's model is what gets sent, whereas toggleLeague sends its event object
        // directly.
        analyticsEngine.onEvent(AnalyticsTrackerBuilder.buildAnalyticsTracker(eventLambda = analyticsEvent).model)

        // Update icon
        updateIconState(newList)

        return newList
    }

    /** Apply scope and return the filtered list. */
    fun applyScope(
        scope: String?,
        currentList: List<RecyclerItemDiff>?
    ): List<RecyclerItemDiff> {
        // Returns early without touching currentScope or the states, so the previous scope stays
        // active.
        if (currentList.isNullOrEmpty()) {
            updateIconState(emptyList())
            return emptyList()
        }

        currentScope = scope
        // Seeds every league not marked as toggled with expandedByDefault. Example: with
        // expandedByDefault true, [title A, e1, title B, e2] becomes [A, B], both with collapsed =
        // true, and iconState becomes false.
        initExpandStates(scope, currentList)

        val states = getScopeExpandStates()

        val newList = currentList.toMutableList()
        val leagues = currentList.filterIsInstance<LeagueTitleUiModel>()
        for (league in leagues) {
            val expanded = states[league.id] ?: expandedByDefault
            if (expanded) removeLeagueRows(league.id, newList) else restoreLeagueRows(league.id, newList)
        }

        // A second pass is needed because the remove and restore helpers find titles by id and
        // never change them.
        val result = newList.map { item ->
            if (item is LeagueTitleUiModel) item.copy(collapsed = states[item.id] ?: expandedByDefault) else item
        }

        updateIconState(result)

        return result
    }

    // ── Helpers ──

    private fun getScopeExpandStates(): MutableMap<String, Boolean> =
        if (currentScope != null) expandStatesByScope.getOrPut(currentScope!!) { mutableMapOf() } else mutableMapOf()

    private fun initExpandStates(scope: String?, currentList: List<RecyclerItemDiff>) {
        val leagues = currentList.filterIsInstance<LeagueTitleUiModel>()
        val states = getScopeExpandStates()
        for (league in leagues) {
            // Leagues toggled by hand in this scope keep their stored value.
            if (toggledIdsByScope[scope]?.contains(league.id) == true) continue
            states[league.id] = expandedByDefault
        }
    }

    private fun updateIconState(list: List<RecyclerItemDiff>) {
        val hasLeagues = list.any { it is LeagueTitleUiModel }
        // True when resolveIconType gives COLLAPSE_ALL, meaning at least one league is showing its
        // rows.
        iconState.value = if (!hasLeagues) null
        else resolveIconType(list) == IconType.COLLAPSE_ALL
    }

    /** Removes the rows under the league, up to the next league, footer, static or alphabetical header row. */
    fun removeLeagueRows(leagueId: String, currentList: MutableList<RecyclerItemDiff>) {
        val idx = currentList.indexOfFirst { it is LeagueTitleUiModel && it.id == leagueId }
        if (idx == -1) return
        // If the next row is already a boundary, or the title is last, the range is empty and
        // nothing is removed.
        currentList.subList(idx + 1, currentList.boundaryEndIndex(idx + 1)).clear()
    }

    fun restoreLeagueRows(leagueId: String, currentList: MutableList<RecyclerItemDiff>) {
        val idx = currentList.indexOfFirst { it is LeagueTitleUiModel && it.id == leagueId }
        if (idx == -1) return
        val nextItem = currentList.getOrNull(idx + 1)
        // An event or bet builder header right after the title means the rows are already shown,
        // so a repeated restore does not insert them twice.
        if (nextItem is EventViewModel || nextItem is BetBuilderPlusEventHeader) return
        val fullListIdx = fullList.indexOfFirst { it is LeagueTitleUiModel && it.id == leagueId }
        // Takes the title's block in fullList up to its next boundary row; addAll copies these
        // rows into the working list.
        val rows = fullList.subList(
            fullListIdx + 1,
            fullList.toList().boundaryEndIndex(fullListIdx + 1)
        )
        currentList.addAll(idx + 1, rows)
    }

    /** Index of the first league, footer, static or alphabetical header row from [from], or `size` if none. */
    private fun List<RecyclerItemDiff>.boundaryEndIndex(from: Int): Int {
        // The start index itself is checked, so a boundary at from gives an empty range.
        for (i in from until size) {
            val item = this[i]
            if (item is LeagueTitleUiModel || item is ForYouFooterUiModel || item is StaticDiffItem || item is AlphabeticalOrderHeaderItem) return i
        }
        return size
    }
}
