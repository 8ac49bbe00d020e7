/*
 * Wraps the shared active reward card details in one subtype per reward kind, so callers can
 * branch exhaustively with a when over the sealed class and still read the common details through
 * one property. Only the cash subtype adds data of its own, a footer action and its button text.
 */
package elreLio.presentation.uiModels

import com.selrinix.ui.utils.UiText
import common.models.rewards.domain.offer.OfferActionModel
import common.uimodel.rewards.ActiveRewardCardDetailsUiModel

/**
 * An extension container for specific [common.uimodel.rewards.ActiveRewardCardDetailsUiModel] such as
 * extra calls to action etc
 */
sealed class ActiveRewardUiModel {
    /**
     * Each subtype overrides this, so code that renders the common card needs no check of the
     * reward kind.
     */
    abstract val activeReward: ActiveRewardCardDetailsUiModel

    data class FreeBetDetailsUiModel(override val activeReward: ActiveRewardCardDetailsUiModel): ActiveRewardUiModel()

    data class RiskFreeDetailsUiModel(override val activeReward: ActiveRewardCardDetailsUiModel): ActiveRewardUiModel()

    data class FreeSpinsDetailsUiModel(override val activeReward: ActiveRewardCardDetailsUiModel): ActiveRewardUiModel()

    /**
     * Every parameter has a default, so CashDetailsUiModel() builds with no arguments and yields
     * NoAction with empty button text.
     */
    data class CashDetailsUiModel(
        override val activeReward: ActiveRewardCardDetailsUiModel = ActiveRewardCardDetailsUiModel(),
        val footerAction: OfferActionModel = OfferActionModel.NoAction,
        val footerActionButtonText: UiText = UiText.Empty,
    ): ActiveRewardUiModel()

    data class MegaOddsDetailsUiModel(override val activeReward: ActiveRewardCardDetailsUiModel): ActiveRewardUiModel()

    data class FullBetDetailsUiModel(override val activeReward: ActiveRewardCardDetailsUiModel): ActiveRewardUiModel()

    data class CasinoVoucherDetailsUiModel(override val activeReward: ActiveRewardCardDetailsUiModel): ActiveRewardUiModel()

    data class CrashGamesFreeBetDetailsUiModel(override val activeReward: ActiveRewardCardDetailsUiModel): ActiveRewardUiModel()

    data class UnknownRewardDetailsUiModel(override val activeReward: ActiveRewardCardDetailsUiModel): ActiveRewardUiModel()

    data class GoldenChipsDetailsUiModel(override val activeReward: ActiveRewardCardDetailsUiModel): ActiveRewardUiModel()
}
