/*
 * One-shot save outcomes: an error carrying a possibly null message, or success then dismissal.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import com.selrinix.mvi.MviIntent

sealed interface GalleryEffect : MviIntent {
    data class ShowErrorMessage(val message: String?) : GalleryEffect
    data object ShowSuccessMessageAndDismiss : GalleryEffect
}
