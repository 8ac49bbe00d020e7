/*
 * Handles a click on the result card's close button by launching dismissPrediction in the view
 * model's scope and hiding the card at once.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.view.View
import androidx.lifecycle.viewModelScope
import common.helpers.extensions.makeGone
import gr.valdelor.sportsbook.databinding.ErrorBinding
import kotlinx.coroutines.launch

internal class DismissPredictionHandler(private val fragment: CampaignPageFragment, private val binding: ErrorBinding) :
    Function1<View, Unit> {

    override fun invoke(p1: View) {
        val viewModel = fragment.viewModel
        // The card is hidden right after the launch, without waiting for the dismissal to finish.
        viewModel.viewModelScope.launch { viewModel.dismissPrediction() }
        binding.root.makeGone()
    }
}
