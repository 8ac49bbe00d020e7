/*
 * Shows an error toast on the single post page for each comment reaction error the flow emits. The
 * error's content is ignored, so every failure shows the same message.
 */
package social.singlePost.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.flow.FlowCollector
import social.core.presentation.delegates.reaction.CommentReactionError

class CommentReactionErrorCollector(
	private val viewModel: SinglePostPageViewModel
) : FlowCollector<CommentReactionError> {
	override suspend fun emit(value: CommentReactionError) {
		viewModel.showInformativeMessage(UiText.ResourceText(R.string.social___reaction_comment_error), ToastType.ERROR)
	}
}
