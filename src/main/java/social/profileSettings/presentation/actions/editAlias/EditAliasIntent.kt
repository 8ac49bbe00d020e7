/*
 * User actions on the alias editor: closing it, changing the alias text, and saving a given alias.
 */
package social.profileSettings.presentation.actions.editAlias

import com.selrinix.mvi.MviState

sealed class EditAliasIntent : MviState {
    data object OnCloseEditAlias : EditAliasIntent()

    data class OnAliasChanged(val alias: String) : EditAliasIntent()

    data class OnSaveClick(val alias: String) : EditAliasIntent()
}
