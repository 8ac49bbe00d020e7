/*
 * Turns an untyped value into the typed event or action picked by the case index, passes it to the
 * callback and always returns Unit, whatever the callback gives back. Cases 3 and 4 forward the
 * Boolean or String as is, and case 5 ignores the value and sends the fixed
 * BetCopilotEvent.OnHelpCenterClicked.
 */
package renlaFen.presentation

import arena.presentation.models.ArenaSide
import arena.presentation.screens.battle.BattleScreenIntent
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import notificationCenter.core.presentation.models.NotificationPlaceholder
import notificationCenter.features.preferences.presentation.PreferencesAction2
import social.ui.components.posts.common.PostsEvent
import tournaments.sportsbook.presentation.screens.details.DetailsAction

class EventMappingFunction(
    private val caseIndex: Int,
    private val callback: (Any?) -> Any?
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Indices above 7 or below 0 all land in the DetailsAction case.
        when (caseIndex) {
            0 -> callback(CardEvent.SelectionsChangedEvent(value as Long))
            1 -> callback(BattleScreenIntent.OnPlayerVoted(value as ArenaSide))
            2 -> callback(BattleScreenIntent.OnMarketSelectionClicked(value as SelectionUiData))
            3 -> callback((value as Boolean))
            4 -> callback((value as String))
            5 -> callback(BetCopilotEvent.OnHelpCenterClicked)
            6 -> callback(PreferencesAction2.OnErrorButtonClick(value as NotificationPlaceholder))
            7 -> callback(PostsEvent.ToggleVideo(value as String))
            else -> callback(DetailsAction.OnTermsExpandCollapseChanged(value as Boolean))
        }
        return Unit
    }
}
