/*
 * Sealed set of one-shot outcomes the reliable-free-spins screen can emit: closing the feature,
 * showing a toast, reporting a scroll offset, reacting to an assignment change, or opening a game.
 */
package casino.viewModels.reliablefreespins

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

sealed class RfsEffect : MviIntent {
  data class CloseFeature(
    val sendExitAnalyticsEvent: Boolean
  ): RfsEffect()
  data class ShowToast(
    val toastType: ToastType,
    val text: UiText.ResourceText,
  ) : RfsEffect()
  data class ContentScrolled(
    val offset: Float,
  ) : RfsEffect()
  /**
   * Carries the new assign status with the eligibility it concerns; the game may be null.
   */
  data class OnAssignmentStatusChange(
    val assignStatus: RfsAssignStatus,
    val eligibility: RfsEligibility,
    val game: CasinoGameViewModel?,
  ) : RfsEffect()
  data class NavigateToCasinoGame(
    val game: RfsEligibleGame,
  ) : RfsEffect()
}
