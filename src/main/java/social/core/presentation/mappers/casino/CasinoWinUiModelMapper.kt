/*
 * Converts a domain CasinoWin into a CasinoWinUiModel for display. The win date uses the
 * formatter's dateHelper date-time form rather than relative text. The stake, the winnings and the
 * multiplier each keep their raw value beside a ready-made display string.
 */
package social.core.presentation.mappers.casino

import common.helpers.CurrencyFormatter
import social.core.domain.models.casino.CasinoWin
import social.core.helpers.SocialDateFormatter
import social.core.presentation.models.casino.CasinoWinUiModel
import social.core.presentation.models.common.metrics.SocialAmountUiModel
import social.core.presentation.models.common.metrics.SocialDateUiModel
import social.core.presentation.models.common.metrics.SocialMultiplayerUiModel

class CasinoWinUiModelMapper(private val socialDateFormatter: SocialDateFormatter) {
  /**
   * Each amount text is the amount's string form followed directly by the default currency symbol
   * with surrounding spaces trimmed, so no gap is left between number and symbol. A multiplier of
   * 2.5 becomes "2.5X". The isAccountExcluded result is false only when the argument is false and
   * hideAmounts is true. For example, a false argument with hideAmounts false still yields true.
   */
  fun toUiModel(data: CasinoWin, isAccountExcluded: Boolean): CasinoWinUiModel =
    CasinoWinUiModel(
      casinoWinId = data.casinoWinId,
      title = data.title,
      imageUrl = data.imageUrl,
      gameUrl = data.gameUrl,
      providerName = data.providerName,
      wonDate =
        SocialDateUiModel(
          value = data.wonDate,
          text = socialDateFormatter.dateHelper.formatDateTime(data.wonDate)
        ),
      stakeAmount =
        SocialAmountUiModel(
          amount = data.stakeAmount,
          amountText =
            "${data.stakeAmount}${CurrencyFormatter.currencySymbolDefault.trim()}"
        ),
      wonAmount =
        SocialAmountUiModel(
          amount = data.wonAmount,
          amountText =
            "${data.wonAmount}${CurrencyFormatter.currencySymbolDefault.trim()}"
        ),
      multiplier = SocialMultiplayerUiModel(data.multiplier, "${data.multiplier}X"),
      isAccountExcluded = isAccountExcluded || !data.hideAmounts,
      gameId = data.gameId
    )
}
