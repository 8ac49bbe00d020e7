package gr.valdelor.sportsbook.myBets.ui

import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction

/**
 * Wraps each clicked leg in BetsAction.OpenEvent before passing it on, so callers deal with a
 * single action callback.
 */
internal class BetClickLambda(private val onBetClicked: (BetsAction) -> Unit) :
    (BetLegItem) -> Unit {
    override fun invoke(it: BetLegItem) {
        onBetClicked(BetsAction.OpenEvent(it))
    }

}
