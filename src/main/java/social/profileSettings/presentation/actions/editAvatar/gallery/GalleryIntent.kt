/*
 * User actions on the avatar gallery: choosing a preset by id, and asking to save.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import com.selrinix.mvi.MviState

sealed interface GalleryIntent : MviState {
    data class OnPresetSelected(val id: String) : GalleryIntent
    data object OnSaveClicked : GalleryIntent
}
