/*
 * Renders a bet-analysis post in one of two layouts, and hasBetCard on the model picks which one.
 * Both layouts pass the model's postInfoUiModel, the modifier and onEvent to the shared
 * postContent, and each fills the postLink (body) and postHeader slots with its own content. The
 * standard layout builds one regenerate-analysis callback and uses it in both the body and the
 * header. The bet-builder layout shows a bet card above the analysed titles and description. When
 * a bet is linked, it also disables the header and draws a border around the post.
 */
@file:JvmName("BetAnalysisPostContent")

package social.ui.components.posts.betanalysis

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.getSemanticsLocal
import social.core.presentation.models.posts.BetAnalysisPostUiModel
import social.ui.components.posts.common.postContent
import social.ui.components.posts.common.postLocal

@Composable
fun BetAnalysisPost(
    betAnalysisPostUiModel: BetAnalysisPostUiModel,
    onEvent: (PostUiEvent) -> Unit,
    modifier: Modifier,
) {
    // Only hasBetCard decides the branch, so the bet-builder layout can still receive a null
    // betUiModel or configuration and must handle that itself.
    when {
        betAnalysisPostUiModel.hasBetCard -> BetBuilderBetAnalysisPost(
            betAnalysisPostUiModel = betAnalysisPostUiModel,
            onEvent = onEvent,
            modifier = modifier,
        )

        else -> StandardBetAnalysisPost(
            betAnalysisPostUiModel = betAnalysisPostUiModel,
            onEvent = onEvent,
            modifier = modifier,
        )
    }
}

@Composable
private fun StandardBetAnalysisPost(
    betAnalysisPostUiModel: BetAnalysisPostUiModel,
    onEvent: (PostUiEvent) -> Unit,
    modifier: Modifier
) {
    val postInfoUiModel = betAnalysisPostUiModel.postInfoUiModel
    // The key list is the model, onEvent and postInfoUiModel, so the same lambda is kept across
    // recompositions until one of them changes, and the body and header share that one instance.
    val onRegenerateAnalysis = remember(
        betAnalysisPostUiModel,
        onEvent,
        postInfoUiModel
    ) {
        {
            // Both the body and the header send this single event, and it carries the model and
            // postInfoUiModel captured when the lambda was remembered.
            onEvent(
                PostUiEvent.OnRegenerateAnalysis(
                    betAnalysisPostUiModel = betAnalysisPostUiModel,
                    postInfoUiModel = postInfoUiModel
                )
            )
        }
    }
    // This is true only when postLocal provides true and the post is collapsed; for example,
    // postLocal true with isExpanded false gives true, and expanding the post turns it false.
    val shouldLimitMaxValue = postLocal.current && !postInfoUiModel.isExpanded
    postContent(
        postInfoUiModel = postInfoUiModel,
        modifier = modifier,
        postLink = {
            BetAnalysisContent(
                uiModel = betAnalysisPostUiModel,
                shouldLimitMaxValue = shouldLimitMaxValue,
                onRegenerateAnalysis = onRegenerateAnalysis,
            )
        },
        postHeader = {
            StandardPostHeader(
                postInfoUiModel = postInfoUiModel,
                onRegenerateAnalysis = onRegenerateAnalysis,
            )
        },
        onEvent = onEvent
    )
}

@Composable
private fun BetBuilderBetAnalysisPost(
    betAnalysisPostUiModel: BetAnalysisPostUiModel,
    onEvent: (PostUiEvent) -> Unit,
    modifier: Modifier
) {
    val betUiModel = betAnalysisPostUiModel.betUiModel
    val configuration = betAnalysisPostUiModel.openBetCardConfiguration
    // Both values must be non-null. If either is null, the card is hidden, the header stays
    // enabled, shouldDisplayVoid is false and no border is drawn.
    val isBetLinked = betUiModel != null && configuration != null
    val postInfoUiModel = betAnalysisPostUiModel.postInfoUiModel
    postContent(
        postInfoUiModel = postInfoUiModel,
        modifier = modifier,
        postLink = {
            Column {
                // The possibly-null betUiModel and configuration are passed along with the flag,
                // so the shouldDisplayBetCard flag is what guards their use.
                BetCardContent(
                    shouldDisplayBetCard = isBetLinked,
                    betUiModel = betUiModel,
                    configuration = configuration
                )
                BuilderBottomSection(
                    analysedTitles = betAnalysisPostUiModel.analysedTitles,
                    description = betAnalysisPostUiModel.description
                )
            }
        },
        postHeader = {
            AnalysisPostHeader(
                postInfoUiModel = betAnalysisPostUiModel.postInfoUiModel,
                shouldDisplayVoid = isBetLinked,
                betUiModel = betUiModel,
                onEvent = onEvent
            )
        },
        shouldDisableHeader = isBetLinked,
        onEvent = onEvent,
        customParent = { content ->
            // Linked bets are framed with a soft border
            val hasLinkedBet = betAnalysisPostUiModel.betUiModel != null &&
                    betAnalysisPostUiModel.openBetCardConfiguration != null
            Box(
                if (hasLinkedBet) {
                    // The frame is 1.dp wide, with colour and corner radius taken from the
                    // soft-border and small-radius values of getSemanticsLocal.
                    Modifier.border(
                        1.dp,
                        getSemanticsLocal().bordersSoft,
                        RoundedCornerShape(getSemanticsLocal().radiusS)
                    )
                } else Modifier
            ) {
                // The post body supplied by postContent is drawn inside the optional frame.
                content()
            }
        }
    )
}
