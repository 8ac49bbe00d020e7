/*
 * Closed set of actions that a predefined-text selection can be tied to; the three data classes
 * carry a PostType, while the objects carry no data.
 */
package social.core.presentation.models.predefinedText

import social.core.domain.models.posts.PostType

sealed class PredefinedTextAction {
    data class ReportPost(val postType: PostType) : PredefinedTextAction()
    data class CreatePost(val postType: PostType) : PredefinedTextAction()
    data class CreateComment(val postType: PostType) : PredefinedTextAction()
    data object ReportComment : PredefinedTextAction()
    data object Profile : PredefinedTextAction()

    data object None : PredefinedTextAction()
}
