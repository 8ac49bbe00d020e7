/*
 * Links the placement cooldown to the view model's loading flag and a warning message. While
 * seconds remain, it sets loading and shows a non-dismissable warning with a countdown timer that
 * starts from those seconds. When the cooldown is null or has run out, it clears loading and
 * dismisses the message. The expand flag is used once, on the first show after it was set.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageCountDown
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.sportsbook.betting_common.presentation.message.ProgressStyle
import com.selrinix.ui.utils.UiText

internal suspend fun BetslipFragmentViewModel.observePlacementCooldown() {
    // This uses collect rather than collectLatest, so each cooldown emission is handled fully and
    // in order.
    placementCooldownStateHolder.reactionsDelegate
        .collect { cooldown ->
            val secondsRemaining = cooldown?.let { timeWrapper.secondsUntil(it.cooldownExpirationTime) } ?: 0
            // With a null cooldown, secondsRemaining is 0. With an expiration already reached,
            // secondsUntil can give 0 or less. Both cases end the cooldown.
            if (cooldown == null || secondsRemaining <= 0) {
                _isLoading.value = false
                floatingMessagesStateHolder.dismiss("betslip_cooldown_message")
            } else {
                _isLoading.value = true
                // Read the flag, then clear it both in memory and in savedStateHandle. Only this
                // show expands, and a view model restored from saved state will not expand it
                // again.
                val shouldExpand = shouldExpandCooldownMessage
                shouldExpandCooldownMessage = false
                savedStateHandle["shouldExpandCooldownMessage"] = false
                floatingMessagesStateHolder.show(
                    FloatingMessage(
                        id = "betslip_cooldown_message",
                        text = UiText.DynamicText(cooldown.message),
                        type = MessageStyle.FilledMessageStyle.FilledWarning.instance,
                        description = cooldown.title?.takeIf { it.isNotBlank() }?.let { UiText.DynamicText(it) },
                        isInitiallyExpanded = shouldExpand,
                        isDismissable = false,
                        progress = MessageCountDown(
                            type = ProgressStyle.Timer.INSTANCE,
                            durationSeconds = secondsRemaining,
                        ),
                    )
                )
            }
        }
}
