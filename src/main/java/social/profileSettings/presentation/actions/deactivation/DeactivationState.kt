/*
 * Deactivation outcomes, typed as MVI effects: finished, or failed with a message.
 */
package social.profileSettings.presentation.actions.deactivation

import com.selrinix.mvi.MviEffect

sealed interface DeactivationState : MviEffect {
    data object Deactivated : DeactivationState
    data class ShowError(val message: String) : DeactivationState
}
