/*
 * Models each user action on the finalize-post screen as a case of a sealed class, which the view
 * model takes in through onEvent.
 */
package social.createPost.finalizePost.presentation

import com.selrinix.mvi.MviState
import social.core.domain.models.posts.PostType
import social.core.presentation.models.predefinedText.PredefinedTextUiModel

/**
 * Intent for managing user actions and events within the Create Post Screen.
 *
 * Represents:
 * - UI input changes (title/description)
 * - Dialog dismissal
 * - Dialog confirmation
 */
sealed class FinalizePostIntent : MviState {

    /**
     * Carries the current description and its character limit along with the focus change, so the
     * handler does not need to look them up.
     */
    data class FocusOnDescription(
        val focus: Boolean,
        val description: String,
        val maxCharacters: Int,
    ) : FinalizePostIntent()

    data class FocusOnTitle(
        val focus: Boolean,
        val title: String,
        val maxCharacters: Int,
    ) : FinalizePostIntent()

    data class OnTitleChanged(val title: String) : FinalizePostIntent()

    data class OnDescriptionChanged(val description: String) : FinalizePostIntent()

    data class OnDiscardDialogClosed(val confirmed: Boolean) : FinalizePostIntent()

    /**
     * Bundles all the post data at click time; title is nullable while description is not, so a
     * post can be sent without a title.
     */
    data class OnPostClick(
        val predefinedTexts: List<PredefinedTextUiModel>,
        val showAmounts: Boolean,
        val description: String,
        val postType: PostType,
        val title: String?,
    ) : FinalizePostIntent()

    data class OnPredefinedTextClicked(val predefinedTextUiModel: PredefinedTextUiModel) : FinalizePostIntent()

    /**
     * postType here is a String, while OnPostClick uses the PostType type.
     */
    data class OnShowAmountsChanged(val showAmounts: Boolean, val postType: String) : FinalizePostIntent()

    data object OnBackClick : FinalizePostIntent()
    data object OnCloseClick : FinalizePostIntent()

    data object OnRefresh : FinalizePostIntent()

}
