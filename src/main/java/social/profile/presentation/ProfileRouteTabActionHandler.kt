/*
 * Wraps onEvent as a ProfileAction callback for tabs, returning Unit.
 */
package social.profile.presentation

internal fun ProfileViewModel.tabActionHandler() = { action: ProfileAction ->
    onEvent(action)
    Unit
}
