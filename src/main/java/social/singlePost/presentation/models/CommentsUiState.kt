/*
 * Models the predefined-comments panel as loading, error or content, where content carries the
 * text list and a posting flag.
 */
package social.singlePost.presentation.models

import social.core.presentation.models.predefinedText.PredefinedTextListUiModel
import social.core.presentation.models.predefinedText.PredefinedTextUiModel

sealed interface CommentsUiState {
    data object Loading : CommentsUiState
    data object Error : CommentsUiState
    data class Content(
        val predefinedTextListUiModel: PredefinedTextListUiModel,
        val isPosting: Boolean,
    ) : CommentsUiState {
        /**
         * Gives the first text marked selected, or null when none is selected or the list is
         * empty.
         */
        fun findSelected(): PredefinedTextUiModel? {
            return predefinedTextListUiModel.predefinedTexts.firstOrNull { it.isSelected }
        }
    }
}
