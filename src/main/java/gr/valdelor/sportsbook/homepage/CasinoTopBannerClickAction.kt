package gr.valdelor.sportsbook.homepage

import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel

// SRP: single casino-top-banner-click event handler. No adapter or view dependencies.
class CasinoTopBannerClickAction(private val viewModel: HomeFragmentViewModel) : (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit {
    /**
     * Forwards the click as received; the ViewModel decides what it triggers.
     */
    override fun invoke(click: CasinoTopBannerUiModel.CasinoTopBannerClick) = viewModel.onCasinoTopBannerClick(click)
}
