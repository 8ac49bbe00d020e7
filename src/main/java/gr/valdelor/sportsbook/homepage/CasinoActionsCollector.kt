package gr.valdelor.sportsbook.homepage

import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import gr.valdelor.sportsbook.activities.SbActivity
import kotlinx.coroutines.flow.FlowCollector

// Hands each casino banner click's action to the hosting SbActivity, if there is one.
class CasinoActionsCollector(
    private val fragment: HomeFragmentRefactoring,
) : FlowCollector<CasinoTopBannerUiModel.CasinoTopBannerClick> {
    /**
     * Clicks are dropped when the fragment's activity is not an SbActivity or is null.
     */
    override suspend fun emit(value: CasinoTopBannerUiModel.CasinoTopBannerClick) =
        (fragment.activity as? SbActivity)
            ?.showCasinoAction(value.action)
            .let {}
}
