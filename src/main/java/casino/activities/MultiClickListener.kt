/*
 * Dispatches a click to one of four actions chosen by mode. Each action reads target and payload
 * as a fixed pair of types: an activity and a URL, a bet slip group model and its view holder, an
 * image view holder and its promotion model, or a view callback and a knockout view holder. A
 * mismatched pair throws ClassCastException when the click arrives, not when the listener is
 * built.
 */
package casino.activities

import android.view.View
import renlaFen.presentation.screens.DispatchingLambda
import gr.valdelor.sportsbook.myBets.actions.ActionMapper
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel
import gr.valdelor.sportsbook.viewModels.LeagueActionFunction
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUiModel
import gr.valdelor.sportsbook.viewholders.betslip.BetSlipGroupViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.ImageViewHolder
import gr.valdelor.sportsbook.viewholders.sportsstats.knockouts.KnockoutEventViewHolder

// Shared click listener; [mode] selects which action runs.
class MultiClickListener(@JvmField val target: Any, @JvmField val payload: Any, @JvmField val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val casinoActivity = target as CasinoActivity
                val gameUrl = payload as String
                casinoActivity.openWebView(casinoActivity, gameUrl, false)
            }

            1 -> {
                val model = target as BetSlipGroupViewModel
                val viewHolder = payload as BetSlipGroupViewHolder
                val basicCallback = viewHolder.onDefaultClick
                val extendedCallback = viewHolder.onSelectedClick
                // The group type picks the callback: SELECTED uses the holder's onSelectedClick,
                // DEFAULT uses its onDefaultClick with the model, and any other type uses an
                // ActionMapper. The chosen function then runs once.
                val action: (Unit) -> Unit = when (model.type) {
                    BetSlipGroupViewModel.Type.SELECTED -> LeagueActionFunction(extendedCallback, 1)
                    BetSlipGroupViewModel.Type.DEFAULT -> DispatchingLambda(basicCallback, model, 16)
                    else -> ActionMapper(3)
                }
                action.invoke(Unit)
            }

            2 -> {
                val viewHolder = target as ImageViewHolder
                val model = payload as CrossPromotionUiModel
                viewHolder.onClickCallback.invoke(model)
            }

            else -> {
                val callback = target as (View, Any?) -> Unit
                payload as KnockoutEventViewHolder
                callback.invoke(v!!, null)
            }
        }
    }
}
