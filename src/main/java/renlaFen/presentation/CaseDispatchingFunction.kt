/*
 * Adapts one untyped callback into typed handlers, with the case index fixed at construction
 * choosing the behaviour. Each case casts the incoming value to the type it expects, usually wraps
 * it in a screen event or intent, and forwards it; a value of the wrong type for the chosen case
 * fails with a ClassCastException.
 */
package renlaFen.presentation

import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenUiState
import casino.composables.common.evdeNex.uiModel.AdditionalInfoItemType
import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoListItemModel
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import master.details.ui.MasterDetailsEvent
import master.details.ui.questions.models.MasterQuestion
import elreLio.presentation.viewmodel.RewardsAction
import social.profile.presentation.ProfileAction

class CaseDispatchingFunction(
    private val caseIndex: Int,
    private val callback: (Any?) -> Any?
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                callback(CardEvent.PageChangedEvent(value as Int))
                Unit
            }
            1 -> {
                callback(BattleScreenIntent.OnPlayerMarketsExpansionToggled(value as Long))
                Unit
            }
            // Case 2 is the only one that returns the callback's result, cast back to
            // BattleScreenUiState; every other case drops the callback's return and yields Unit.
            2 -> {
                callback(value as BattleScreenUiState) as BattleScreenUiState
            }
            3 -> {
                val detail = value as GenericInfoListItemModel
                val key = detail.key
                // Keys that are not AdditionalInfoItemType are skipped, so the callback is not
                // called for them.
                if (key is AdditionalInfoItemType) {
                    callback(key)
                }
                Unit
            }
            4 -> {
                callback(value as ServerErrorException)
                Unit
            }
            5 -> {
                callback(MasterDetailsEvent.ChooseSelectionRequested(value as MasterQuestion))
                Unit
            }
            6 -> {
                callback(RewardsAction.OnGameClick(value as OfferGameModel))
                Unit
            }
            else -> {
                // Any index outside 0 to 6, negative ones included, falls through to this
                // ProfileAction case.
                callback(value as ProfileAction)
                Unit
            }
        }
    }
}
