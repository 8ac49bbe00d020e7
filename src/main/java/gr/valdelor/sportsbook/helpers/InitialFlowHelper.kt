/*
 * Queues onboarding tutorials and shows them one at a time, in priority order. queueTutorials
 * fills pendingActions from the walkthrough state and the configuration. It also installs a finish
 * listener that drops the head action and moves on. showNextTutorial sorts the queue and shows the
 * head action only if its conditions hold. registerTutorial caches a TapTarget per name and starts
 * showing it when that name is waiting at the head. The expected order is queueTutorials first,
 * then registerTutorial calls as each screen becomes ready.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context

import com.getkeepsafe.taptargetview.TapTarget

import common.helpers.LocalConfiguration
import common.helpers.SessionManager
import common.models.CommonSbCasinoConfiguration
import common.navigation.CommonFlowInterface

import gr.valdelor.sportsbook.models.TutorialSequence
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlowInterface

class InitialFlowHelper(private val context: Context,

                        private val flowInterface: CommonFlowInterface?,
                        private val localConfiguration: LocalConfiguration,
                        private val userHelper: SessionManager,
                        private val tutorialHelper: ContextHelper) {

    /**
     * A lower priority is shown first. The walkthrough uses 10, the first tab tutorial 20 and the
     * second 30.
     */
    class FlowAction(val name: String, val priority: Int)

    /**
     * The head of this list is the action currently shown or awaited. It is removed only when a
     * tutorial finishes or the walkthrough is complete.
     */
    var pendingActions: MutableList<FlowAction> = ArrayList()
        private set
    /**
     * This is filled by registerTutorial. getTutorial returns null for a name that was never
     * registered, and that null is then passed to showTutorial.
     */
    private val tutorials: HashMap<String, TapTarget> = HashMap()

    /**
     * This is set only for the instant games tutorial and the two personalization tutorials. The
     * other actions leave it unchanged.
     */
    var activeTutorial: TapTarget? = null
        private set

    fun getTutorial(flowActionName: String) = if (tutorials.containsKey(flowActionName)) tutorials[flowActionName] else null

    private class PriorityComparator : Comparator<FlowAction> {
        override fun compare(o1: FlowAction, o2: FlowAction): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }

    /**
     * Of the queued actions, only the hub tab action is checked against the entries already in the
     * list.
     */
    fun queueTutorials() {
        if (!userHelper.hasSeenWalkthrough(context)) {
            pendingActions.add(FlowAction("walkthrough", 10))
        }
        // The three branches exclude each other. A "BR" market with virtuals or instant games
        // queues hub 20 and instant 30. Otherwise, a tab with id 20 queues the lotto pair, but
        // only when not under maintenance. Otherwise the personalization pair is queued.
        if (isBrazilMarket && isVirtualOrInstantGamesEnabled) {
            val hasSportsbookTutorial = pendingActions.firstOrNull { it.name == "sportsbook_hub_tab_tutorial" }
            if (!ContextHelper.isTutorialShown(context, "sportsbook_hub_tab_tutorial") && hasSportsbookTutorial == null)
                pendingActions.add(FlowAction("sportsbook_hub_tab_tutorial", 20))
            if (!ContextHelper.isTutorialShown(context, "instant_games_tutorial_first"))
                pendingActions.add(FlowAction("instant_games_tutorial_first", 30))
        } else if (hasCasinoTab20) {
            if (!isBetInvestUnderMaintenance) {
                if (!ContextHelper.isTutorialShown(context, "lotto_sportsbook_tab_tutorial"))
                    pendingActions.add(FlowAction("lotto_sportsbook_tab_tutorial", 20))
                if (!ContextHelper.isTutorialShown(context, "lotto_casino_tab_tutorial"))
                    pendingActions.add(FlowAction("lotto_casino_tab_tutorial", 30))
            }
        } else {
            if (!ContextHelper.isTutorialShown(context, "personalization_upcoming_events_tutorial"))
                pendingActions.add(FlowAction("personalization_upcoming_events_tutorial", 20))
            if (!ContextHelper.isTutorialShown(context, "personalization_highlights_tutorial"))
                pendingActions.add(FlowAction("personalization_highlights_tutorial", 30))
        }
        // Each finished tutorial removes the head action and then shows the next one. An empty
        // list is checked first, so removeFirst does not throw.
        tutorialHelper.setTutorialListener(object : ContextHelper.TutorialListener {
            override fun onTutorialFinished() {
                if (!pendingActions.isEmpty()) pendingActions.removeFirst()
                showNextTutorial()
            }
        })
    }

    /**
     * Reads the singleton configuration instead of the injected localConfiguration. The cast
     * throws ClassCastException if that configuration is not a CommonSbCasinoConfiguration.
     */
    private val hasCasinoTab20: Boolean
        get() {
            val tabs = (LocalConfiguration.getInstance().getConfiguration() as CommonSbCasinoConfiguration).tabs
            for (tab in tabs) {
                if (tab.tabId == 20)
                    return true
            }
            return false
        }

    private val isBetInvestUnderMaintenance: Boolean
        get() {
            val config = LocalConfiguration.getInstance().getConfiguration()
            // A missing lotto configuration counts as not under maintenance, so the lotto
            // tutorials can still be queued.
            val lottoConfig = config.lottoConfiguration ?: return false
            return lottoConfig.betInvestUnderMaintenance
        }

    private val isVirtualOrInstantGamesEnabled: Boolean
        get() = (localConfiguration.getConfiguration() as CommonSbCasinoConfiguration).isVirtualsEnabled || (localConfiguration.getConfiguration() as CommonSbCasinoConfiguration).isInstantGamesEnabled

    private val isBrazilMarket: Boolean
        get() {
            val localMarket = localConfiguration.getLocalMarket()
            // With no local market the result is false. The country comparison is exact and
            // case-sensitive.
            return if (localMarket == null) false else localMarket.country.equals("BR")
        }

    /**
     * The list is sorted ascending with a stable sort. For example, [lotto_casino 30, walkthrough
     * 10] puts the walkthrough first. If the head's screen check fails, nothing is shown and the
     * action stays at the head until a later call.
     */
    fun showNextTutorial() {
        if (pendingActions.isEmpty()) return
        if (pendingActions.size > 1) {
            pendingActions.sortWith(PriorityComparator())
        }
        val nextAction = pendingActions.firstOrNull()


        // nextAction cannot be null here because an empty list returned above. When the
        // walkthrough was already seen, it is removed and the method runs again for the next
        // action.
        when (nextAction!!.name) {
            "walkthrough" -> if (!userHelper.hasSeenWalkthrough(context))
                (flowInterface as SportsbookFlowInterface).showWalkthrough()
            else
                walkthoughIsComplete()
            "sportsbook_hub_tab_tutorial" -> if (!ContextHelper.isTutorialShown(context, "sportsbook_hub_tab_tutorial")) tutorialHelper.showTutorial(getTutorial("sportsbook_hub_tab_tutorial"))
            "instant_games_tutorial_first" -> if ((flowInterface as SportsbookFlowInterface).isInstantGamesVisible() && !ContextHelper.isTutorialShown(context, "instant_games_tutorial_first")) {
                activeTutorial = getTutorial("instant_games_tutorial_first")
                tutorialHelper.showTutorial(activeTutorial)
            }
            "lotto_sportsbook_tab_tutorial" -> if ((flowInterface as SportsbookFlowInterface).isSportsbookHomeVisible() && !ContextHelper.isTutorialShown(context, "lotto_sportsbook_tab_tutorial"))
                tutorialHelper.showTutorial(getTutorial("lotto_sportsbook_tab_tutorial"))
            "lotto_casino_tab_tutorial" -> if (!ContextHelper.isTutorialShown(context, "lotto_casino_tab_tutorial"))
                tutorialHelper.showTutorial(getTutorial("lotto_casino_tab_tutorial"))
            "personalization_upcoming_events_tutorial" -> if ((flowInterface as SportsbookFlowInterface).isSportsbookHomeVisible() && !ContextHelper.isTutorialShown(context, "personalization_upcoming_events_tutorial")) {
                activeTutorial = getTutorial("personalization_upcoming_events_tutorial")
                tutorialHelper.showTutorial(activeTutorial)
            }
            "personalization_highlights_tutorial" -> if ((flowInterface as SportsbookFlowInterface).isSportsbookHomeVisible() && !ContextHelper.isTutorialShown(context, "personalization_highlights_tutorial")) {
                activeTutorial = getTutorial("personalization_highlights_tutorial")
                tutorialHelper.showTutorial(activeTutorial)
            }
        }
    }

    /**
     * Every walkthrough entry is removed, duplicates included, before the next action is tried.
     */
    private fun walkthoughIsComplete() {
        pendingActions.removeAll { it.name == "walkthrough" }
        showNextTutorial()
    }

    /**
     * The first registration of a name is kept. A null TapTarget is not cached. If this name is
     * waiting at the head, showing starts now, so a tutorial queued before its screen existed
     * begins once the screen registers it.
     */
    fun registerTutorial(tutorial: TutorialSequence, layoutToDim: Int) {
        if (!tutorials.containsKey(tutorial.name)) {
            val target = tutorialHelper.createTutorial(tutorial, layoutToDim)
            if (target != null) tutorials[tutorial.name] = target
        }
        if (!pendingActions.isEmpty() && pendingActions.first().name.equals(tutorial.name))
            showNextTutorial()
    }
}
