/*
 * Supplies the marketplace item details view model with its starting State: the requested id,
 * three header actions, no UI model, collapsed terms and no notification.
 */
package common.activities

import com.betano.sportsbook.R
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.State
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState

/**
 * Builds the details view model with back, close and clock header icons, none of them loading.
 */
class DefaultItemDetailsFactory : MarketplaceItemDetailsViewModel.Factory {
    /**
     * Each call builds a new State and view model; only the id differs between calls.
     */
    override fun create(id: String) = MarketplaceItemDetailsViewModel(
        State(
            id = id,
            headerState = CommonHeaderState(
                leadingAction = CommonHeaderAction(R.drawable.ic_back_new, false),
                trailingAction = CommonHeaderAction(R.drawable.ic_close, false),
                secondaryTrailingAction = CommonHeaderAction(R.drawable.ic_clock, false)
            ),
            uiModel = null,
            isTermsExpanded = false,
            notification = null
        )
    )
}
