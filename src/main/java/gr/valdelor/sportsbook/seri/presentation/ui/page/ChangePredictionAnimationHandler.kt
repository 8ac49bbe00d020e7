/*
 * Plays the scale_reverse animation on the open prediction's change-prediction view each time it
 * is invoked, ignoring its Unit argument.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import com.betano.sportsbook.R
import common.helpers.extensions.startResourceAnimation

internal class ChangePredictionAnimationHandler(private val fragment: CampaignPageFragment) :
    Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        startResourceAnimation(R.anim.scale_reverse, fragment.binding.openPrediction.changePrediction)
    }
}
