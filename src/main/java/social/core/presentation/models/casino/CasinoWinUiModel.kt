/*
 * Adapts one casino win to CasinoItem, carrying its date, stake, winnings, multiplier and win id,
 * and maps the CasinoItem members onto game fields.
 */
package social.core.presentation.models.casino

import social.core.presentation.models.common.metrics.SocialAmountUiModel
import social.core.presentation.models.common.metrics.SocialDateUiModel
import social.core.presentation.models.common.metrics.SocialMultiplayerUiModel

data class CasinoWinUiModel(
    val gameId: Int,
    override val title: String,

    override val imageUrl: String,
    val gameUrl: String,

    val providerName: String,
    val wonDate: SocialDateUiModel,
    val stakeAmount: SocialAmountUiModel,
    val wonAmount: SocialAmountUiModel,
    val multiplier: SocialMultiplayerUiModel,
    val casinoWinId: String,
    val showAmounts: Boolean
) : CasinoItem {
    /**
     * Sorting uses gameId, not casinoWinId, so several wins of one game share a sort key.
     */
    override val sortOrder: Int get() = gameId

    override val subtitle: String get() = providerName

    override fun getLaunchUrl(): String = gameUrl
}
