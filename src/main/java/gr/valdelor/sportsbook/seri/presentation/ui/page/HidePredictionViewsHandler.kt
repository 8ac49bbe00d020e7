/*
 * Hides all three prediction cards, open, locked and result, so the page shows no prediction; the
 * Unit argument is ignored.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import common.helpers.extensions.makeGone

internal class HidePredictionViewsHandler(private val fragment: CampaignPageFragment) :
    Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        fragment.binding.run {
            openPrediction.root.makeGone()
            lockedPrediction.root.makeGone()
            resultPrediction.root.makeGone()
        }
    }
}
