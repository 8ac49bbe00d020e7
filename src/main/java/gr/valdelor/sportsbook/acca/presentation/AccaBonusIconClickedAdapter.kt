package gr.valdelor.sportsbook.acca.presentation

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

internal class AccaBonusIconClickedAdapter(
    val index: Int,
    val acca: AccaUIModel,
    val onBonusIconClicked: (AccaBonusIconClicked) -> Unit
) : (PreEventOffersUIModel) -> Unit {
    // The clicked offer is ignored; the acca's own bonus offer is reported, if it has one.
    override fun invoke(it: PreEventOffersUIModel) {
        // With no bonus offer on the acca, the tap is silently dropped and nothing is reported.
        acca.accaBonusOfferUIModel?.let {
            onBonusIconClicked(AccaBonusIconClicked(index, acca, it))
        }
    }
}
