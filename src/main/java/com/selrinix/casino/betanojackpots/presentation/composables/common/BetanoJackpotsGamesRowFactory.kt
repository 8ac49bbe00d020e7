/*
 * Renders a full-width row of jackpot game cards, or three placeholder tiles while the games load.
 * BetanoJackpotsGamesRow picks one of the two from the state and cross-fades between them. Both
 * branches share GamesRowLayout, which sets the bottom padding and the centred spacing. The click
 * and more-info callbacks pass down unchanged to each card, and the click also gets the card's
 * position in the list.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState
import com.selrinix.casino.ui.composables.common.SkeletonColourAnimations
import java.util.ArrayList

@Composable
fun BetanoJackpotsGamesRow(
    state: BetanoJackpotsGamesState,
    onGameClicked: (BetanoJackpotsGameItem, Int) -> Unit,
    onDisplayMoreInfo: (BetanoJackpotsGameItem, JackpotsGameContext, Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keying the content on the state's class means only a switch between Skeleton and Content
    // fades. A new Content with a different list, say five games after four, recomposes in place
    // with no transition.
    AnimatedContent(
        targetState = state,
        modifier = modifier
            .fillMaxWidth(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.TopCenter,
        label = "BetanoJackpotsGamesRow",
        contentKey = { it::class },
    ) { targetState ->
        when (targetState) {
            is BetanoJackpotsGamesState.Content -> BetanoJackpotsGamesRowList(
                list = targetState.list,
                onGameClicked = onGameClicked,
                onDisplayMoreInfo = onDisplayMoreInfo,
            )

            BetanoJackpotsGamesState.Skeleton -> BetanoJackpotsGamesRowSkeleton()
        }
    }
}

@Composable
private fun BetanoJackpotsGamesRowList(
    list: ArrayList<BetanoJackpotsGameItem>,
    onGameClicked: (BetanoJackpotsGameItem, Int) -> Unit,
    onDisplayMoreInfo: (BetanoJackpotsGameItem, JackpotsGameContext, Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    GamesRowLayout(modifier = modifier.testTag("betano_jackpots_games_row")) {
        // index is the zero-based position in list, so tapping the third card calls
        // onGameClicked(item, 2). onDisplayMoreInfo is passed through unwrapped, so its arguments
        // come from TrackedGameCard.
        list.forEachIndexed { index, item ->
            TrackedGameCard(
                item = item,
                index = index,
                onClick = { onGameClicked(item, index) },
                onDisplayMoreInfo = onDisplayMoreInfo,
            )
        }
    }
}

@Composable
private fun BetanoJackpotsGamesRowSkeleton(modifier: Modifier = Modifier) {
    // One animated colour is created here and shared by all three tiles, so they show the same
    // shade at the same moment. Each tile receives a lambda rather than the value itself.
    val animateColor = SkeletonColourAnimations.animateSkeletonColour()
    GamesRowLayout(modifier = modifier.testTag("betano_jackpots_games_row_skeleton")) {
        repeat(3) {
            // Equal weight splits the row into three equal widths, and aspectRatio(1f) in the item
            // then makes each tile as tall as it is wide.
            GamesRowSkeletonItem(colour = { animateColor.value }, modifier = Modifier.weight(1f))
        }
    }
}

@Composable
private fun GamesRowSkeletonItem(colour: () -> Color, modifier: Modifier) {
    // The colour is read while drawing so the animation does not recompose the item.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(KdsTheme.shapes.card)
            .drawBehind { drawRect(colour()) }
    )
}

@Composable
private fun GamesRowLayout(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    // spacedBy with CenterHorizontally puts a fixed gap between the children and centres the whole
    // group when the children do not fill the width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = KdsTheme.dimensions.bottomPadding),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.dimensions.spacing, Alignment.CenterHorizontally),
    ) {
        content()
    }
}
