package common.activities

import com.betano.sportsbook.R
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsState
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsViewModel
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState

/**
 * Builds the details view model with back, close and clock header icons, all drawn untinted.
 */
class DefaultItemDetailsFactory : MarketplaceItemDetailsViewModel.Factory {
    override fun create(id: String) = MarketplaceItemDetailsViewModel(
        MarketplaceItemDetailsState(
            itemId = id,
            commonHeaderState = CommonHeaderState(
                leftAction = CommonHeaderAction(
                    icon = R.drawable.ic_back_new,
                    applyTint = false
                ),
                rightPrimaryAction = CommonHeaderAction(
                    icon = R.drawable.ic_close,
                    applyTint = false
                ),
                rightSecondaryAction = CommonHeaderAction(
                    icon = R.drawable.ic_clock,
                    applyTint = false
                )
            ),
            null,
            false,
            null
        )
    )
}
