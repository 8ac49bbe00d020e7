package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Processes the side effects of the bet builder booster.
 *
 * The pipeline uses [flatMapLatest] on the [boosterFlow] to attach or detach
 * the effect collector whenever its value changes.
 */
internal class ObserveBetBuilderBoosterEffectsJob(
  private val model: CollapsedBetslipViewModel
) {
  suspend fun run() {
    model.run {
      boosterFlow
        /**
         * When [isActive] is true, this flow switches to [emptyFlow], so no
         * booster effects are collected.
         */
        .flatMapLatest { isActive ->
          if (isActive) {
            emptyFlow()
          } else {
            betBuilderBooster.boosterEffects
          }
        }
        .collect(
          BetBuilderBoosterEffectCollector(
            model
          )
        )
    }
  }
}
