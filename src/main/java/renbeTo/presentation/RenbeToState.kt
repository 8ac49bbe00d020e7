/*
 * Screen state held by the view model: a ScreenState phase plus the display model, defaulting to
 * Loading with an empty RenbeToUiModel so the UI can render before any data arrives.
 */
package renbeTo.presentation

import renbeTo.presentation.models.RenbeToHowItWorkUiModel
import renbeTo.presentation.models.RenbeToUiModel
import com.selrinix.mvi.MviEffect
import common.models.label.model.LabelModel
import common.models.rewards.presentation.RewardsTermsUiModel

data class RenbeToState(
    val screenState: ScreenState = ScreenState.Loading,
    val renbeToUiModel: RenbeToUiModel = RenbeToUiModel(
        title = "",
        endDate = LabelModel(),
        tabName = "",
        description = "",
        ctaAction = "",
        disclaimer = "",
        bullets = emptyList(),
        howItWorksUiModel = RenbeToHowItWorkUiModel(items = emptyList()),
        rewardsTermsUiModel = RewardsTermsUiModel(),
        similarOffers = emptyList()
    )
) : MviEffect
