/*
 * Turns a click on any bet leg of a pre-post into one user-activity event for the whole pre-post,
 * carrying its id and post type, and drops clicks while that pre-post is loading.
 */
package social.createPost.selectPost.presentation

import gr.valdelor.sportsbook.myBets.models.BetLegItem
import social.core.presentation.models.prePost.PrePostModel

internal class PrePostClickListener(
    private val onItemClick: (SelectPostEvent) -> Unit,
    private val prePost: PrePostModel,
) : (BetLegItem) -> Unit {
    override fun invoke(item: BetLegItem) {
        if (!prePost.isLoading()) {
            onItemClick(
                SelectPostEvent.OnUserActivityClick(
                    id = prePost.id,
                    postType = prePost.postType,
                ),
            )
        }
    }
}
