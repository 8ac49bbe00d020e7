/*
 * Wraps onEvent as a ProfileAction callback that always returns Unit.
 */
package social.profile.presentation

internal fun ProfileViewModel.actionHandler() = { action: ProfileAction ->
    onEvent(action)
    Unit
}
