/*
 * Signals a finished avatar change by emitting a close-with-change event.
 */
package social.profileSettings.presentation.actions.editAvatar

suspend fun onAvatarCompleted(onEvent: (AvatarEditEvent) -> Unit) {
    onEvent(AvatarEditEvent.OnCloseAvatarModalWithChange())
}
