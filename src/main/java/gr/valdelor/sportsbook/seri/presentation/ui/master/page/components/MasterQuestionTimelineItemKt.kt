/*
 * Draws one question of a prediction timeline. On the left are a status node and a vertical thread
 * line, next to them an optional user avatar, and a card holding the category badge with status, a
 * time axis and a fixed grid of answers. ConstraintLayout positions these with this package's
 * constraint objects. The node is pinned near the top-left, the line runs from the parent's top
 * down to the node, and the avatar and card are placed relative to the node. The item's position
 * decides the card shape and whether a collapse strip appears, and answer and collapse taps go out
 * through the two callbacks.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.utils.Position

@Composable
fun MasterQuestionTimelineItem(
    modifier: Modifier = Modifier,
    selectionsCategory: String,
    selections: List<MasterQuestionSelectionUiModel>,
    selectedTmiScheduledEpochSeconds: Long,
    currentTimeEpochSeconds: Long,
    cells: GridCells.Fixed,
    tmiAxisProgress: Float,
    isTmiAxisInitialized: Boolean,
    itemPosition: Position,
    predictionStatus: MasterPredictionStatus,
    hasUserSelected: Boolean,
    myLine: String?,
    userName: String?,
    avatar: String?,
    notifySelections: (String) -> Unit,
    notifyCollapseState: () -> Unit,
) {
    // Used both as the avatar's start offset and as the top spacing of the timeline axis.
    val contentPadding = 20.dp
    // Also serves as the card column's inner padding and the avatar's top offset.
    val cornerRadius = 16.dp
    val collapseAreaHeight = 28.dp

    // Only the last item of the timeline gets rounded bottom corners
    val itemShape = remember(itemPosition) {
        // Remembered per position, so the shape is rebuilt only when itemPosition changes. Items
        // that are not last get square corners.
        if (itemPosition == Position.LAST) {
            RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius)
        } else {
            RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
        }
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Transparent),
    ) {
        // One reference per constrained child, so each can be positioned relative to the node.
        val (
            threadLineRef,
            nodeRef,
            avatarRef,
            cardRef,
        ) = createRefs()

        // The node anchors every other child. The line ends at its top, the avatar's bottom aligns
        // with its bottom, and the card starts after its end.
        MasterPredictionThemedTimelineNode(
            masterQuestionState = predictionStatus,
            modifier = Modifier.constrainAs(nodeRef, TrailingConstraints),
        )

        // A 1 dp line coloured by the prediction status, filling the height from the parent's top
        // down to the node.
        Box(
            modifier = Modifier
                .width(1.dp)
                .constrainAs(threadLineRef, SpreadConstraints(nodeRef))
                .background(predictionStatus.getMasterQuestionStateTextColor()),
        )

        // The avatar appears only when myLine is non-null and hasUserSelected is true. If either
        // condition fails, it is hidden.
        myLine?.let {
            if (hasUserSelected) {
                UserAvatar(
                    state = predictionStatus,
                    myLine = it,
                    userName = userName,
                    avatar = avatar,
                    modifier = Modifier
                        .constrainAs(
                            avatarRef,
                            PaddedConstraints(
                                startPadding = contentPadding,
                                topPadding = cornerRadius,
                                refs = nodeRef,
                            ),
                        ),
                )
            }
        }

        // The card fills the width to the right of the node, starting 8 dp from it and 24 dp below
        // the top.
        Card(
            modifier = Modifier.constrainAs(cardRef, EdgeConstraints(nodeRef)),
            shape = itemShape,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(cornerRadius),
            ) {
                MasterQuestionBadgeAndStatus(
                    modifier = Modifier.fillMaxWidth(),
                    category = selectionsCategory,
                    status = predictionStatus,
                )

                // A scheduled time of zero or less gives a null label, so the axis shows no date.
                // For example, 0 yields null, while any positive value is formatted relative to
                // currentTimeEpochSeconds.
                MasterQuestionTimeline(
                    masterQuestionState = predictionStatus,
                    itemTopSpacing = contentPadding,
                    label = selectedTmiScheduledEpochSeconds
                        .takeIf { it > 0L }
                        ?.toDateLabelUi(currentTimeEpochSeconds),
                    progress = tmiAxisProgress,
                    isEnabled = isTmiAxisInitialized,
                    modifier = Modifier.fillMaxWidth(),
                )

                // User scrolling is off, so the grid ignores scroll gestures. The column count
                // comes from cells, with 4 dp gaps both across and down.
                LazyVerticalGrid(
                    columns = cells,
                    userScrollEnabled = false,
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        4.dp,
                        Alignment.Companion.CenterHorizontally
                    ),
                    verticalArrangement = Arrangement.spacedBy(
                        4.dp,
                        Alignment.Companion.Top
                    )
                ) {
                    // Each answer cell is 65 dp tall. Its click handler is notifySelections
                    // itself, so whatever the item reports goes straight to the caller.
                    items(items = selections) {
                        MasterQuestionSelectionItem(
                            modifier = Modifier.Companion
                                .height(65.dp),
                            state = predictionStatus,
                            selection = it.selectionName,
                            selectionId = it.selectionId,
                            onItemClick = notifySelections,
                            category = selectionsCategory,
                            isSelectionSelected = it.isSelected,
                        )
                    }
                }

                // Only the last item gets a 28 dp tap strip at the bottom of its card, which
                // reports a collapse request.
                if (itemPosition == Position.LAST) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(collapseAreaHeight)
                            .clickable(onClick = notifyCollapseState),
                    )
                }
            }
        }
    }
}
