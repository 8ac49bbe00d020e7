/*
 * Renders a casino win post through the shared postContent with isHighlighted set to true.
 * WinLayout, built from the post's casino game model, goes in the body slot. The header is
 * AnalysisPostHeader, which also receives the game model, unlike the StandardPostHeader used for
 * activity posts.
 */
package social.ui.components.posts.casino

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.posts.CasinoWinPostUiModel
import social.ui.components.posts.common.postContent

@Composable
fun CasinoWinPost(
    casinoWinPostModel: CasinoWinPostUiModel,
    onEvent: (PostUiEvent) -> Unit,
    modifier: Modifier,
) {
    val casinoGameUiModel = casinoWinPostModel.casinoGameUiModel
    val postInfoUiModel = casinoWinPostModel.postInfoUiModel
    postContent(
        postInfoUiModel = postInfoUiModel,
        modifier = modifier,
        isHighlighted = true,
        postLink = { WinLayout(casinoGameUiModel) },
        postHeader = {
            AnalysisPostHeader(
                postInfoUiModel = casinoWinPostModel.postInfoUiModel,
                casinoGameUiModel = casinoGameUiModel,
                onEvent = onEvent,
            )
        },
        onEvent = onEvent
    )
}
