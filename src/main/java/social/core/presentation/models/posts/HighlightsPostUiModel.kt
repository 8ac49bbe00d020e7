/*
 * Bundles highlights content with shared post info as one feed post, and can also be built as an
 * empty placeholder. Key, id and configuration all delegate to the post info. Rendering passes
 * this model, the event callback and the player factory to the highlights post item.
 */
package social.core.presentation.models.posts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.highlights.HighlightsUiModel
import social.ui.components.posts.common.PostsEvent
import social.ui.components.posts.highlights.HighlightsPostItem

data class HighlightsPostUiModel(
    internal val highlightsUiModel: HighlightsUiModel,
    internal val postInfoUiModel: PostInfoUiModel,
) : BasePostModel {
    // Empty model with blank highlights and default post info
    constructor() : this(
        HighlightsUiModel("", emptyList(), "", null, emptyList()),
        PostInfoUiModel()
    )

    /**
     * Qualifying with this reads the same property as the unqualified postInfoUiModel used by key
     * and id below.
     */
    override val configuration: PostInfoUiModel
        get() = this.postInfoUiModel
    override val key: String
        get() = postInfoUiModel.key
    override val id: Int
        get() = postInfoUiModel.id

    @Composable
    override fun render(
        modifier: Modifier,
        onEvent: (PostsEvent) -> Unit,
        createPlayer: (id: String) -> VideoPlayer
    ) {
        HighlightsPostItem(
            highlightPostUiModel = this,
            onEvent = onEvent,
            modifier = modifier.testTag("post-card-highlights-${postInfoUiModel.id}"),
            createPlayer = createPlayer,
        )
    }
}
