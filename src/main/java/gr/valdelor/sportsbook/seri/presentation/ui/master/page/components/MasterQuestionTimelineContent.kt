/*
 * Composes one timeline row inside a ConstraintLayoutScope: a 24 dp status icon, an optional
 * vertical divider running down from the icon, and an elevated card holding the prediction
 * content. Each composition writes the shared tracker, reads the scope's helper hash, resets the
 * scope and declares the references and constraints again. If the helper hash differs at the end,
 * the caller's onHelpersChanged runs after composition commits. The card's measured height sets
 * the divider's length, so expanding or collapsing the content stretches the timeline line with
 * it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.utils.Position

@Composable
private fun MasterQuestionTimelineContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    status: MasterPredictionStatus,
    mainColor: Color,
    statusColor: Color,
    isLastCategoryEvent: Boolean,
    backgroundRoundedCornerShape: RoundedCornerShape,
    spacing28: Dp,
    spacing16: Dp,
    spacing20: Dp,
    correctAnswer: String,
    selectionsCategory: String,
    selections: List<KdsSegmentedItemData>,
    cells: GridCells,
    maxHeight: Dp,
    isCollapsed: Boolean,
    selectedSelectionTitle: String,
    selectionTemplate: String,
    notifySelections: (KdsSegmentedItemData) -> Unit,
    notifyCollapseState: () -> Unit,
    position: Position
) {
    // Written on every composition of this block, before any reference or constraint is declared.
    contentTracker.value = Unit
    // Captured before the reset so that it can be compared with the hash left after this
    // composition's constraints are declared.
    val helpersHashCode = scope.helpersHashCode
    // Clears the scope's state from the previous composition, so createRefs and the constraints
    // below start fresh each time.
    scope.reset()

    with(scope) {
        // lineRef gets constraints only when the divider is drawn; for the last event it stays
        // unused.
        val (statusContentRef, statusIconRef, lineRef) = createRefs()

        VerticalLine(
            modifier = Modifier.size(24.dp).constrainAs(statusIconRef) {
                top.linkTo(parent.top, spacing28)
            },
            resIcon = status.statusIcon,
            isFilled = status.isFilled,
            mainColor = mainColor,
            statusColor = if (status == MasterPredictionStatus.SUBMITTED) mainColor else statusColor,
            lineColor = if (status == MasterPredictionStatus.VOID) KdsTheme.colorScheme.palette().stroke.subdued else KdsTheme.colorScheme.palette().stroke.regular,
            backgroundCircleColor = KdsTheme.colorScheme.palette().surface.primary.fill
        )

        // The last event in a category draws no connector below its icon.
        if(!isLastCategoryEvent) {
            VerticalDivider(
                modifier = Modifier.constrainAs(lineRef) {
                    top.linkTo(statusIconRef.bottom)
                    bottom.linkTo(statusContentRef.bottom)
                },
                thickness = 1.dp,
                color = mainColor
            )
        }

        // This value is fixed and does not follow the spacing20 parameter, even though both are 20
        // dp wide.
        val clipOffset = 20.dp
        // Read during composition so that the draw lambda below can convert the offset to pixels.
        val density = LocalDensity.current
        Surface(
            modifier = Modifier
                .constrainAs(statusContentRef) {
                    // The card starts at the top of the row and sits to the right of the icon,
                    // offset by the two margins.
                    top.linkTo(anchor = parent.top, margin = spacing16)
                    start.linkTo(anchor = statusIconRef.end, margin = spacing20)
                }.drawWithContent {
                    // Content left of the fixed offset is clipped away
                    val clipStart = with(density) { clipOffset.toPx() }
                    clipRect(left = clipStart) {
                        this@drawWithContent.drawContent()
                    }
                },
            shape = backgroundRoundedCornerShape,
            color = KdsTheme.colorScheme.palette().surface.primary.fill,
            shadowElevation = 8.dp
        ) {
            // Selection and collapse state pass through unchanged, so changes to them resize the
            // card and therefore the divider.
            PredictionStatusContent(
                status = status,
                correctAnswer = correctAnswer,
                selectionsCategory = selectionsCategory,
                mainColor = mainColor,
                selections = selections,
                cells = cells,
                maxHeight = maxHeight,
                isCollapsed = isCollapsed,
                selectedSelectionTitle = selectedSelectionTitle,
                selectionTemplate = selectionTemplate,
                notifySelections = notifySelections,
                notifyCollapseState = notifyCollapseState,
                position = position
            )
        }
    }

    // SideEffect runs onHelpersChanged only after this composition succeeds, and only when
    // declaring the constraints changed the helper hash.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
