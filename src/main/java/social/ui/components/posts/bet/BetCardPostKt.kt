/*
 * Draws a bet post inside a rounded, bordered surface whose colours and sizes come from the theme,
 * then hands the content to BetCardPostDetails. It passes the model, its bets and a tag string
 * that is computed here.
 */
package social.ui.components.posts.bet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.raltefen.kds.RaltefenModuleTheme

import social.core.presentation.models.posts.BetCardModel

@Composable
fun BetCardPost(
    betCardPostModel: BetCardModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val postContainerShape = RoundedCornerShape(RaltefenModuleTheme.shapes.postContainer)
    val betsUiModel = betCardPostModel.betsUiModel
    val betsModel = betCardPostModel.betsModel

    // Line amount text, or the number of lines when there is more than one
    val containerTag = remember(betsUiModel.isEmpty(), betsModel.id) {
        // The keys mean the tag is recomputed only when the list's emptiness or the bets id
        // changes. For example, a non-empty list with numOfLines 3 yields "3", and with numOfLines
        // 1 it yields an empty string.
        if (betsUiModel.isEmpty()) {
            betsModel.betLineAmountText
        } else {
            if (betsModel.numOfLines > 1) {
                betsModel.numOfLines.toString()
            } else {
                ""
            }
        }
    }
    val containerColor = RaltefenModuleTheme.colors.surface.tertiary.resting.color
    val borderWidth = RaltefenModuleTheme.borderWidths.thin

    // The shape, the tertiary resting fill and the thin secondary border are all read from
    // RaltefenModuleTheme.
    Surface(
        modifier = modifier,
        shape = postContainerShape,
        color = containerColor,
        border = BorderStroke(borderWidth, RaltefenModuleTheme.colors.border.secondary.color)
    ) {
        BetCardPostDetails(
            betCardPostModel = betCardPostModel,
            betsModel = betsModel,
            containerTag = containerTag,
            onClick = onClick,
        )
    }
}
