/*
 * Holds what the active rewards screen shows: loading, login, error and expanded flags, plus a
 * reward model that defaults to an unknown-reward model with empty card details.
 */
package elreLio.presentation.viewmodel

import com.selrinix.mvi.MviEffect
import common.uimodel.rewards.ActiveRewardCardDetailsUiModel
import elreLio.presentation.uiModels.ActiveRewardUiModel

data class ActiveRewardsState(
    val isLoading: Boolean = false,
    val isLoggedIn: Boolean = false,
    val isError: Boolean = false,
    val isExpanded: Boolean = true,
    val data: ActiveRewardUiModel = ActiveRewardUiModel.UnknownRewardDetailsUiModel(
        ActiveRewardCardDetailsUiModel()
    )
) : MviEffect {
    /**
     * Replaces the generated text so that logs start with "State(" instead of the class name.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, isLoggedIn=$isLoggedIn, isError=$isError, isExpanded=$isExpanded, data=$data)"
}
