/*
 * One-off screen events: an error with an optional message, or moving to the next step.
 */
package social.onboarding.presentation.presets

import com.selrinix.mvi.MviIntent

internal sealed class PresetsEffect : MviIntent {
    data class OnShowErrorMessage(val message: String?) : PresetsEffect()
    data object OnGoToNext : PresetsEffect()
}
