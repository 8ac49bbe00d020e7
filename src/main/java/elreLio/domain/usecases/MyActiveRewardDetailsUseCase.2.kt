/*
 * Emits one client reward detail for a panel type and reward id as a single-value cold flow.
 */
package elreLio.domain.usecases

import arch.navigation_actions.utils.panel.PanelType
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.flow
import elreLio.domain.mappers.ActiveRewardsMappers

class MyActiveRewardDetailsUseCase(
    private val bonusServiceController: BonusApi,
    mapper: ActiveRewardsMappers
) {

    fun fetchMyActiveRewardDetails(panelType: PanelType, rewardId: String) = flow {
        // The request runs again for each collector, after panelType is turned into its API
        // string; a successful result of any other type throws ClassCastException at the cast.
        emit(
            bonusServiceController.getClientReward(
                panelType.toApiString(),
                rewardId
            ).expectSuccess() as BonusActiveRewardDetail
        )
    }
}
