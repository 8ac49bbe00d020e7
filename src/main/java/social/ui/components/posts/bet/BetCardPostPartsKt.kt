/*
 * Offers two entry points that render a bet card post through the shared PostContent scaffold.
 * Each passes, by position, the post state, a body lambda, an action-row lambda, the event
 * callback and the modifier.
 */
@file:JvmName("BetCardPostPartsKt")

package social.ui.components.posts.bet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import social.core.presentation.models.posts.BetCardPostModel
import social.core.presentation.models.posts.SettledModel
import social.ui.components.posts.common.PostContent

@Composable
fun BetCardPostContent(
    betCardPostModel: BetCardPostModel,
    onEvent: (Int) -> Unit,
    modifier: Modifier
) {
    PostContent(
        betCardPostModel.postState,
        { BetCardPostBody(betCardPostModel) },
        { BetCardPostActionRow(betCardPostModel, onEvent) },
        onEvent,
        modifier
    )
}

@Composable
internal fun BetCardPostEmbedded(
    betCardPostModel: SettledModel,
    onEvent: (Int) -> Unit,
    modifier: Modifier
) {
    // The embedded form takes a SettledModel and renders SettledBetCardPostBody instead.
    PostContent(
        betCardPostModel.postState,
        { SettledBetCardPostBody(betCardPostModel) },
        {
            //no action row on embedded card
        },
        onEvent,
        modifier
    )
}
