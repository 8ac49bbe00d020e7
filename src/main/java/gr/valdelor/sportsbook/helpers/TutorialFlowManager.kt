/*
 * Orders tutorials by priority and shows them one at a time so they do not overlap.
 * buildTutorialQueue fills the pending list from preferences, territory and configuration, and
 * installs a dismiss listener that drops the head of the list and moves on. prepareTutorial caches
 * a TapTargetSequence per tutorial name and starts the flow once the last queued tutorial is
 * ready. showNextTutorial sorts the pending list and acts only on its head. It launches the
 * walkthrough activity or starts a cached sequence when that tutorial's screen conditions hold.
 * buildTutorialQueue must run first, or the other calls find nothing pending.
 */
package gr.valdelor.sportsbook.helpers

import android.os.Bundle
import casino.enums.CasinoTabType
import casino.models.CasinoTab
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.jaltalin.navigation.ActivityNavigation
import com.selrinix.territories.repository.TerritoriesRepository
import common.helpers.TerritoryManager
import common.helpers.UserPreferences
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.activities.WalkThroughActivity
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.models.TutorialSequence
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator

/**
 * Manages the ordered display of tutorials to prevent overlaps.
 */
class TutorialFlowManager(
    private val navigation: SportsbookNavigator?,
    private val tutorialHelper: AdHocTutorialHelper,
    private val localConfiguration: TerritoryManager,
    private val userPreferences: UserPreferences,
    private val territoriesRepository: TerritoriesRepository
) {
    
    /**
     * Keyed by tutorial name; showNextTutorial can start only tutorials cached here.
     */
    private val activeTutorials: HashMap<String, TapTargetSequence> = hashMapOf()
    /**
     * A lower priority value is shown earlier. The dismiss listener removes the head.
     */
    private val pendingTutorials: MutableList<FlowItem> = mutableListOf()
    /**
     * Set only by the personalization branch, so it stays null for the other tutorials.
     */
    var activeTutorialView: TapTargetSequence? = null

    data class FlowItem(val name: String, val priority: Int)

    fun prepareTutorial(tutorial: TutorialSequence) {
        /**
         * Once a name is cached, later calls keep the first view instead of replacing it.
         */
        if (!activeTutorials.containsKey(tutorial.name)) {
            val tutorialView = tutorialHelper.getTutorialViewForFlow(tutorial)
            if (tutorialView != null) {
                activeTutorials[tutorial.name] = tutorialView
            }
        }
        /**
         * The show is triggered only when the last queued item is prepared. Items are added in
         * rising priority, so with [walkthrough, lotto_sportsbook_tab_tutorial,
         * lotto_casino_tab_tutorial], preparing the casino tutorial starts the flow and preparing
         * the sportsbook one does not.
         */
        if (pendingTutorials.isNotEmpty() && pendingTutorials.last().name == tutorial.name) {
            showNextTutorial()
        }
    }

    fun showNextTutorial() {
        if (pendingTutorials.isEmpty()) return

        // sortBy is stable, so items with equal priority keep their insertion order.
        pendingTutorials.sortBy { it.priority }
        // Any other name at the head falls through the when and nothing is shown.
        when (pendingTutorials.firstOrNull()!!.name) {
            TUTORIAL_WALKTHROUGH -> {
                // The walkthrough item is not removed on this path, so it stays at the head.
                if (!userPreferences.dataStoreHelper.getBoolean(HAS_SEEN_WALKTHROUGH, false)) {
                    ActivityNavigation.startActivity(
                        (navigation as SportsbookNavigator).activity,
                        WalkThroughActivity::class.java,
                        Bundle(),
                        null,
                        3,
                        16
                    )
                } else {
                    // An already seen walkthrough is dropped, and the recursion moves to the next
                    // head until one is handled or the list is empty.
                    pendingTutorials.removeAll { it.name == TUTORIAL_WALKTHROUGH }
                    showNextTutorial()
                }
            }
            "lotto_sportsbook_tab_tutorial" -> {
                // When a condition fails, nothing starts and the item stays at the head, so a
                // later call retries it.
                if (isLiveOverviewShown() && !tutorialHelper.isAdHocTutorialShown("lotto_sportsbook_tab_tutorial")) {
                    val view = findActiveTutorial("lotto_sportsbook_tab_tutorial")
                    // start() shows only a sequence with targets that is not yet active, so a
                    // repeated call does not show the same tutorial twice.
                    view?.start()
                }
            }
            "lotto_casino_tab_tutorial" -> {
                // Unlike the other sequence tutorials, the casino tab tutorial does not require
                // the live overview to be on screen.
                if (!tutorialHelper.isAdHocTutorialShown("lotto_casino_tab_tutorial")) {
                    val view = findActiveTutorial("lotto_casino_tab_tutorial")
                    view?.start()
                }
            }
            "personalization_upcoming_events_tutorial" -> {
                if (isLiveOverviewShown() && !tutorialHelper.isAdHocTutorialShown("personalization_upcoming_events_tutorial")) {
                    val view = findActiveTutorial("personalization_upcoming_events_tutorial")
                    // This is assigned before the null check, so a missing view clears any
                    // previous reference.
                    activeTutorialView = view
                    view?.start()
                }
            }
        }
    }

    /**
     * True when the root of the current tab is the live overview and it is the fragment on screen.
     */
    private fun isLiveOverviewShown(): Boolean {
        val navigator = navigation as SportsbookNavigator
        // getOrNull yields false for an out-of-range tab index; the first fragment of a stack is
        // its root.
        val liveOverview = navigator.fragmentStacks.getOrNull(navigator.currentTabIndex)
            ?.firstOrNull() as? LiveOverviewFragmentRefactoring
        // Comparing tags means a fragment pushed above the live overview makes this return false.
        return liveOverview != null && liveOverview.fragmentTag == navigator.getCurrentFragment().fragmentTag
    }

    fun findActiveTutorial(flowActionName: String): TapTargetSequence? = activeTutorials[flowActionName]

    fun buildTutorialQueue() {
        // P0: Walkthrough
        if (!userPreferences.dataStoreHelper.getBoolean(HAS_SEEN_WALKTHROUGH, false)) {
            // Priority 10 is the lowest used, so the walkthrough always comes first.
            pendingTutorials.add(FlowItem(TUTORIAL_WALKTHROUGH, 10))
        }

        // Lotto or personalization tutorials, skipped in Brazil when virtuals or instant games are enabled
        val isBrazilWithVirtuals = territoriesRepository.getDestinationTerritory()?.country == "BR" && 
            ((localConfiguration.getCachedConfiguration() as CommonSbCasinoConfiguration).isVirtualsEnabled ||
                (localConfiguration.getCachedConfiguration() as CommonSbCasinoConfiguration).isInstantGamesEnabled)

        if (!isBrazilWithVirtuals) {
            val configuration = localConfiguration.getCachedConfiguration()
            // A null configuration gives null tabs, so hasLottoTab is false and the
            // personalization branch runs.
            val tabs = configuration?.tabs?.filterNotNull()?.map { CasinoTab(it) }
            val hasLottoTab = tabs?.any { tab -> 
                tab.casinoTabType == CasinoTabType.LOTTO 
            } == true

            if (hasLottoTab) {
                // A missing lotto configuration counts as not under maintenance.
                val lottoUnderMaintenance = localConfiguration.getCachedConfiguration()?.lottoConfiguration?.betInvestUnderMaintenance ?: false
                // During maintenance neither the lotto tutorials nor the personalization tutorial
                // is queued.
                if (!lottoUnderMaintenance) {
                    if (!tutorialHelper.isAdHocTutorialShown("lotto_sportsbook_tab_tutorial")) {
                        pendingTutorials.add(FlowItem("lotto_sportsbook_tab_tutorial", 20))
                    }
                    if (!tutorialHelper.isAdHocTutorialShown("lotto_casino_tab_tutorial")) {
                        pendingTutorials.add(FlowItem("lotto_casino_tab_tutorial", 30))
                    }
                }
            } else {
                // This shares priority 20 with the sportsbook lotto tutorial, but the two branches
                // never both queue.
                if (!tutorialHelper.isAdHocTutorialShown("personalization_upcoming_events_tutorial")) {
                    pendingTutorials.add(FlowItem("personalization_upcoming_events_tutorial", 20))
                }
            }
        }

        // Setup drain logic for next tutorials
        tutorialHelper.onDismissListener = {
            if (pendingTutorials.isNotEmpty()) {
                // The head removed is the item showNextTutorial last acted on, because that method
                // sorts before reading the head.
                pendingTutorials.removeAt(0)
            }
            showNextTutorial()
        }
    }

    companion object {
        const val TUTORIAL_WALKTHROUGH = "walkthrough"
        /**
         * Preference key checked both when queuing and when showing the walkthrough.
         */
        private const val HAS_SEEN_WALKTHROUGH = "HAS_SEEN_WALKTHROUGH"
    }
}
