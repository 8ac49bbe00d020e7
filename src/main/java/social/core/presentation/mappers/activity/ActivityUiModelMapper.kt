/*
 * Turns a domain UserActivityItem into a presentation UserActivity by switching on its type. Each
 * branch reads the one nullable payload that matches its type (bet, casinoWin or casinoGame) and
 * falls back to UnknownUserActivity when that payload is null. Every successful branch fills the
 * shared fields the same way: it copies the id, formats the date with formatTimeline, builds the
 * key with generateUniqueId(id) and copies isUsedByPost. Bet cards get a configuration built from
 * LocalConfiguration, while casino wins are delegated to CasinoWinUiModelMapper. The when is used
 * as an expression with no else, so a new UserActivityType value must get a branch here or this
 * will not compile.
 */
package social.core.presentation.mappers.activity

import renlaFen.presentation.PresentationHelpers
import common.helpers.LocalConfiguration
import com.selrinix.ui.utils.UniqueIdGenerator
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.SettledBetCardConfiguration
import social.core.domain.models.activity.UserActivityItem
import social.core.domain.models.activity.UserActivityType
import social.core.helpers.SocialDateFormatter
import social.core.presentation.mappers.casino.CasinoWinUiModelMapper
import social.core.presentation.models.activity.ActivityType
import social.core.presentation.models.activity.CasinoUserActivityUiModel
import social.core.presentation.models.activity.CasinoWinUserActivityUiModel
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.activity.UnknownUserActivity
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.models.casino.CasinoGameRecentlyPlayedUiModel

/**
 * The PresentationHelpers parameter is accepted but not stored, so nothing below can use it.
 */
class ActivityUiModelMapper(
  private val casinoWinModelModelMapper: CasinoWinUiModelMapper,
  casinoGameUiModelMapper: PresentationHelpers,
  private val socialDateFormatter: SocialDateFormatter,
  private val localConfiguration: LocalConfiguration,
  private val generatorHelper: UniqueIdGenerator
) {
  /**
   * isAccountExcluded defaults to true, so a caller that omits it gets the excluded variant of bet
   * cards and casino wins. showBetSlipOverlay is passed on as showSelectionPrices in both bet-card
   * configurations.
   */
  fun mapActivity(
    userActivity: UserActivityItem,
    isAccountExcluded: Boolean = true,
    showBetSlipOverlay: Boolean = true,
    showGameStatus: Boolean = true
  ): UserActivity =
    when (userActivity.type) {
      // BET_ANALYSIS is rendered as an ordinary open bet card and tagged ActivityType.OPEN_BET, so
      // after mapping it cannot be told apart from OPEN_BET.
      UserActivityType.OPEN_BET, UserActivityType.BET_ANALYSIS -> {
        val bet = userActivity.bet
        // Copying the payload into a local val lets Kotlin smart-cast it to non-null in the else
        // branch.
        if (bet == null) {
          UnknownUserActivity
        } else {
          // isBetDownImplemented and isInsuranceV2Enabled are fixed to false here regardless of
          // configuration, and each card starts collapsed with no copy-betslip loading state.
          OpenBetCardActivityUiModel(
            betCardModel = bet,
            betCardConfiguration =
              OpenBetCardConfiguration.OpenBetCardConfigurationFactory
                .fromLocalConfiguration(
                  isAccountExcluded = isAccountExcluded,
                  showSelectionPrices = showBetSlipOverlay,
                  isBetDownImplemented = false,
                  isInsuranceV2Enabled = false,
                  configuration = localConfiguration
                ),
            isCopyBetslipLoading = false,
            id = userActivity.id,
            date = socialDateFormatter.formatTimeline(userActivity.date),
            activityType = ActivityType.OPEN_BET,
            key = generatorHelper.generateUniqueId(userActivity.id),
            isExpanded = false,
            isUsedByPost = userActivity.isUsedByPost
          )
        }
      }
      // Settled bets use SettledBetCardConfiguration.Factory.create instead of the open-bet
      // factory, but with the same fixed flags and the same caller-driven exclusion and price
      // settings.
      UserActivityType.SETTLED_BET -> {
        val bet = userActivity.bet
        if (bet == null) {
          UnknownUserActivity
        } else {
          SettledBetCardActivityUiModel(
            betCardModel = bet,
            betCardConfiguration =
              SettledBetCardConfiguration.Factory.create(
                configuration = localConfiguration,
                isAccountExcluded = isAccountExcluded,
                showSelectionPrices = showBetSlipOverlay,
                isBetDownImplemented = false,
                isInsuranceV2Enabled = false
              ),
            isCopyBetslipLoading = false,
            id = userActivity.id,
            date = socialDateFormatter.formatTimeline(userActivity.date),
            activityType = ActivityType.SETTLED_BET,
            key = generatorHelper.generateUniqueId(userActivity.id),
            isExpanded = false,
            isUsedByPost = userActivity.isUsedByPost
          )
        }
      }
      UserActivityType.CASINO_WIN -> {
        val casinoWin = userActivity.casinoWin
        if (casinoWin == null) {
          UnknownUserActivity
        } else {
          // isAccountExcluded is passed through unchanged, and the casino mapper then ORs it with
          // !hideAmounts, so the final flag can end up true even when this argument is false.
          CasinoWinUserActivityUiModel(
            casinoWinUiModel = casinoWinModelModelMapper.toUiModel(casinoWin, isAccountExcluded),
            id = userActivity.id,
            date = socialDateFormatter.formatTimeline(userActivity.date),
            activityType = ActivityType.CASINO_WIN,
            key = generatorHelper.generateUniqueId(userActivity.id),
            isUsedByPost = userActivity.isUsedByPost
          )
        }
      }
      UserActivityType.CASINO_GAME -> {
        val casinoGame = userActivity.casinoGame
        if (casinoGame == null) {
          UnknownUserActivity
        } else {
          // The recently played game is rebuilt field by field from the domain casinoGame. Unlike
          // the other branches, no activityType argument is passed to this model.
          CasinoUserActivityUiModel(
            casinoGameUiModel =
              CasinoGameRecentlyPlayedUiModel(
                gameId = casinoGame.gameId,
                title = casinoGame.title,
                imageUrl = casinoGame.imageUrl,
                gameUrl = casinoGame.gameUrl,
                providerName = casinoGame.providerName
              ),
            id = userActivity.id,
            date = socialDateFormatter.formatTimeline(userActivity.date),
            key = generatorHelper.generateUniqueId(userActivity.id),
            isUsedByPost = userActivity.isUsedByPost
          )
        }
      }
      // Every unmappable case returns the same UnknownUserActivity, so callers can filter
      // by identity.
      UserActivityType.UNKNOWN -> {
        UnknownUserActivity
      }
    }
}
