/*
 * One-shot effects of alias editing: an error with an optional message, or closing with an updated
 * flag.
 */
package social.profileSettings.presentation.actions.editAlias

import com.selrinix.mvi.MviIntent

sealed class EditAliasEffect : MviIntent {
    /**
     * The message is nullable, so consumers must handle a missing text.
     */
    data class ShowError(val message: String?) : EditAliasEffect()

    data class CloseEditAlias(
        val updated: Boolean
    ) : EditAliasEffect()
}
