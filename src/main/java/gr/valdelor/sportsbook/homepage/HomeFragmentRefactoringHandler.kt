/*
 * Handles two callbacks for HomeFragmentRefactoring, and the branch fixed at construction picks
 * which one runs. Branch 0 renders a quick stats state in quickStatsView. Any other branch treats
 * the value as an ItemClicked, logs a home-page card click analytics event and then opens the
 * clicked selection's event page through sportsbookFlow.
 */
package gr.valdelor.sportsbook.homepage

import gr.valdelor.sportsbook.acca.presentation.ItemClicked
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.live.delegates.QuickStatsState
import gr.valdelor.sportsbook.preeventpage.PreEventAnalyticsEvent
import com.raltefen.kds.ColorPalette

class HomeFragmentRefactoringHandler
(
    private val refactoring: HomeFragmentRefactoring,
    private val branch: Int,
) : (Any?) -> Unit
{
    override fun invoke(p1: Any?)
    {
        when (branch)
        {
            0 ->
            {
                val state = p1 as QuickStatsState?
                if (refactoring.activity == null || state ==  null) return
                refactoring.quickStatsView?.show(QuickStatsStateWrapper(state), refactoring.fragmentListener, ColorPalette.Variant(0))
            }

            else ->
            {
                val itemClicked = p1 as ItemClicked
                // The analytics event is sent before navigation. The selection id is converted to
                // a string and the page is set to the home fragment name.
                refactoring.analyticsTracker.onEvent(
                    PreEventAnalyticsEvent.Factory.createCardClickEvent(
                        position = itemClicked.index,
                        cardType = itemClicked.acca.cardType,
                        configKey = itemClicked.acca.configKey,
                        eventId = itemClicked.selection.eventId,
                        eventName = itemClicked.selection.eventName,
                        leagueName = itemClicked.selection.leagueName,
                        selectionId = itemClicked.selection.selectionUiData.id.toString(),
                        sportId = itemClicked.selection.sportId,
                        page = AnalyticsPageType.HOME.fragmentName
                    )
                )
                // The event id is passed as a string, and the remaining options are null or false.
                refactoring.navigateToWithCallback(
                    itemClicked.selection.eventId.toString(),
                    itemClicked.selection.sportId,
                    null,
                    itemClicked.selection.leagueId,
                    false,
                    false,
                    false,
                    false,
                    null,
                    refactoring.sportsbookFlow
                )
            }
        }
    }
}
