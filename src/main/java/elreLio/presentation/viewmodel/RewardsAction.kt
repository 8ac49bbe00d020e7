/*
 * Defines, as one sealed hierarchy, the actions the rewards screen can send, so a when expression
 * over them can cover every case. Actions with no payload are data objects, and the others carry
 * the clicked item or its parameters.
 */
package elreLio.presentation.viewmodel

import com.selrinix.mvi.MviState
import com.selrinix.rewards.casino.ui.playables.model.OfferCategoryModel
import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel
import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel
import common.models.rewards.domain.offer.OfferActionModel

sealed class RewardsAction : MviState {
    data object Dismiss : RewardsAction()
    /**
     * The flag tells a back-button press apart from other back navigation.
     */
    data class NavigateBack(val isBackButtonAction: Boolean): RewardsAction()
    data object OnExpandClick: RewardsAction()
    /**
     * Carries the event's navigation URL together with its contestant names.
     */
    data class OnEventClick(val eventNavigationUrl: String, val contestants: List<String>): RewardsAction()
    data class OnCategoryClick(val category: OfferCategoryModel) : RewardsAction()
    data class OnProviderClick(val provider: OfferProviderModel) : RewardsAction()
    data class OnGameClick(val game: OfferGameModel) : RewardsAction()
    data class OnFooterButtonClick(val offerActionModel: OfferActionModel) : RewardsAction()
}
