package social.profileSettings.presentation.actions.deactivation

import com.selrinix.mvi.MviIntent

/**
 * Outcomes of deactivation; ShowError carries the text to display.
 */
sealed interface DeactivationState : MviIntent {
    data object Deactivated : DeactivationState
    data class ShowError(val message: String) : DeactivationState
}
