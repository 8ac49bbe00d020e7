/*
 * Chooses which reward details composable to draw for an active reward by matching the runtime
 * subtype of the ActiveRewardUiModel it is given. The caller's enabled flag and onEvent callback
 * are passed unchanged to whichever component is picked. As a result, user actions from every
 * details component return through one RewardsAction handler. The router holds no state and only
 * dispatches.
 */
package elreLio.presentation

import androidx.compose.runtime.Composable
import elreLio.presentation.components.CashDetails
import elreLio.presentation.components.CasinoVoucherDetails
import elreLio.presentation.components.FreeBetDetails
import elreLio.presentation.components.FreeSpinsDetails
import elreLio.presentation.components.FullBetDetails
import elreLio.presentation.components.GoldenChipsDetails
import elreLio.presentation.components.MegaOddsDetails
import elreLio.presentation.components.RiskFreeDetails
import elreLio.presentation.uiModels.ActiveRewardUiModel
import elreLio.presentation.uiModels.ActiveRewardUiModel.CashDetailsUiModel
import elreLio.presentation.uiModels.ActiveRewardUiModel.CasinoVoucherDetailsUiModel
import elreLio.presentation.uiModels.ActiveRewardUiModel.CrashGamesFreeBetDetailsUiModel
import elreLio.presentation.uiModels.ActiveRewardUiModel.FreeBetDetailsUiModel
import elreLio.presentation.uiModels.ActiveRewardUiModel.FreeSpinsDetailsUiModel
import elreLio.presentation.uiModels.ActiveRewardUiModel.FullBetDetailsUiModel
import elreLio.presentation.uiModels.ActiveRewardUiModel.GoldenChipsDetailsUiModel
import elreLio.presentation.uiModels.ActiveRewardUiModel.MegaOddsDetailsUiModel
import elreLio.presentation.uiModels.ActiveRewardUiModel.RiskFreeDetailsUiModel
import elreLio.presentation.viewmodel.RewardsAction

/**
 * Has no fields, so an instance carries nothing from one call to the next.
 */
class RewardDetailsRouter {
    /**
     * Must be called from composition, because the chosen component becomes part of the caller's
     * UI tree. When a recomposition brings a model of a different subtype, the component that is
     * shown changes with it.
     */
    @Composable
    fun showRewardDetails(
        rewardDetailsUiModel: ActiveRewardUiModel,
        enabled: Boolean,
        onEvent: (RewardsAction) -> Unit,
    ) {
        // Each branch smart-casts the model to the subtype it matched, which is what allows it to
        // be passed to that component's typed parameter. Both FreeBetDetailsUiModel and
        // CrashGamesFreeBetDetailsUiModel render through FreeBetDetails: the first passes the flag
        // as enabled and the second as isEnabled. A model that matches none of the listed subtypes
        // falls to the last branch and draws nothing, with no error or placeholder.
        when (rewardDetailsUiModel) {
            is CashDetailsUiModel ->
                CashDetails(
                    cashDetailsUiModel = rewardDetailsUiModel,
                    isEnabled = enabled,
                    onEvent = onEvent,
                )

            is FreeSpinsDetailsUiModel ->
                FreeSpinsDetails(
                    freeSpinsDetailsUiModel = rewardDetailsUiModel,
                    isEnabled = enabled,
                    onEvent = onEvent,
                )

            is CasinoVoucherDetailsUiModel ->
                CasinoVoucherDetails(
                    casinoVoucherDetailsUiModel = rewardDetailsUiModel,
                    isEnabled = enabled,
                    onEvent = onEvent,
                )

            is GoldenChipsDetailsUiModel ->
                GoldenChipsDetails(
                    goldenChipsDetailsUiModel = rewardDetailsUiModel,
                    isEnabled = enabled,
                    onEvent = onEvent,
                )

            is FreeBetDetailsUiModel ->
                FreeBetDetails(
                    freeBetDetailsUiModel = rewardDetailsUiModel,
                    enabled = enabled,
                    onEvent = onEvent,
                )

            is FullBetDetailsUiModel ->
                FullBetDetails(
                    fullBetDetailsUiModel = rewardDetailsUiModel,
                    isEnabled = enabled,
                    onEvent = onEvent,
                )

            is RiskFreeDetailsUiModel ->
                RiskFreeDetails(
                    riskFreeDetailsUiModel = rewardDetailsUiModel,
                    isEnabled = enabled,
                    onEvent = onEvent,
                )

            is MegaOddsDetailsUiModel ->
                MegaOddsDetails(
                    megaOddsDetailsUiModel = rewardDetailsUiModel,
                    isEnabled = enabled,
                    onEvent = onEvent,
                )

            is CrashGamesFreeBetDetailsUiModel ->
                FreeBetDetails(
                    freeBetDetailsUiModel = rewardDetailsUiModel,
                    isEnabled = enabled,
                    onEvent = onEvent,
                )

            else -> {}
        }
    }
}
