package loyalty.ui

import arch.states.ViewState
import loyalty.domain.model.LoyaltyPage

// The page only counts once the combined state has loaded successfully.
private fun currentPage(expectedPage: LoyaltyPage, state: ViewState<*>): LoyaltyPage {
    // Any Loading or Error state yields UNDEFINED regardless of the requested page.
    return if (state is ViewState.Success) expectedPage else LoyaltyPage.UNDEFINED
}
