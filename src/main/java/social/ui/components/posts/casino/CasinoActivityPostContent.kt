/*
 * Renders a casino activity post through the shared postContent. CasinoContentLayout, built from
 * the post's casino game model, goes in the body slot and StandardPostHeader goes in the header
 * slot. The same onEvent goes to both the header and postContent.
 */
package social.ui.components.posts.casino

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.posts.CasinoActivityPostUiModel
import social.ui.components.posts.common.postContent

@Composable
fun CasinoActivityPost(
    casinoActivityPostUiModel: CasinoActivityPostUiModel,
    onEvent: (PostUiEvent) -> Unit,
    modifier: Modifier,
) {
    val casinoGameUiModel = casinoActivityPostUiModel.casinoGameUiModel
    val postInfoUiModel = casinoActivityPostUiModel.postInfoUiModel
    postContent(
        postInfoUiModel = postInfoUiModel,
        modifier = modifier,
        postLink = { CasinoContentLayout(casinoGameUiModel) },
        postHeader = {
            StandardPostHeader(
                postInfoUiModel = casinoActivityPostUiModel.postInfoUiModel,
                onEvent = onEvent
            )
        },
        onEvent = onEvent
    )
}
