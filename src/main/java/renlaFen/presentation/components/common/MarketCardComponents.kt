package renlaFen.presentation.components.common

import renlaFen.domain.models.BetInformation
import renlaFen.domain.models.BetSelection
import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPager
import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerIndicator
import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerState
import renlaFen.presentation.models.CardSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/*
 * Reusable composable building blocks for market cards:
 * bullet image + 3-line text (selection name @ odds, market name, event name).
 */

/**
 * Renders a single bet selection with bullet image, divider, and three-line text.
 */
@Composable
fun SelectionItem(selection: BetSelection, isLast: Boolean, isFirst: Boolean) {
    val semantics = KdsTheme.getSemanticsLocal()
    Row(
        modifier = Modifier
            .padding(top = if (isFirst) semantics.selectionTopSpacing else 0.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemSpacing),
        verticalAlignment = Alignment.Top
    ) {
        ImageWithDivider(
            modifier = Modifier.fillMaxHeight(),
            isLast = isLast
        )
        ThreeLineText(
            "${selection.selectionInfo.name} @ ${selection.selectionInfo.odds}",
            selection.marketName,
            selection.eventName
        )
    }
}

/**
 * Renders three stacked text lines; the first one is emphasized and kept to a single line.
 */
@Composable
fun ThreeLineText(text1: String, text2: String, text3: String) {
    val semantics = KdsTheme.getSemanticsLocal()
    val colors = KdsTheme.getColorScheme()
    val textSemantics = KdsTheme.getTextSemantics()
    Column(
        modifier = Modifier.padding(bottom = semantics.bottomSpacing),
        verticalArrangement = Arrangement.spacedBy(semantics.lineSpacing)
    ) {
        Text(text1, color = colors.text.primary.regular, maxLines = 1, style = textSemantics.label.strong)
        Text(text2, color = colors.text.secondary.muted, style = textSemantics.body.small)
        Text(text3, color = colors.text.primary.regular, style = textSemantics.body.small)
    }
}

/**
 * Renders the vertical pager of bet selections together with its page indicator.
 */
@Composable
fun BetPager(bet: BetInformation) {
    val cardSize = CardSize.Large.INSTANCE
    val semantics = KdsTheme.getSemanticsLocal()
    val indicatorModifier = Modifier
        .padding(bottom = cardSize.spacing + cardSize.bottomInset + semantics.indicatorSpacing)
        .background(KdsTheme.getColorScheme().backgrounds().overlay.base, RoundedCornerShape(50))
        .padding(horizontal = semantics.itemSpacing, vertical = semantics.indicatorPadding)
    // Converting 0.dp always yields 0 pixels, so the pager state gets a zero offset.
    val offsetPx = with(LocalDensity.current) { 0.dp.roundToPx() }
    val listState = rememberLazyListState()
    // The pager state is remembered without keys, so it keeps the first offset and list state for
    // the lifetime of this composable.
    val pagerState = remember { AutoVerticalPagerState(listState, offsetPx) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterEnd
    ) {
        AutoVerticalPager(bet.selections, pagerState) { index, selection ->
            ListItemWithDivider(selection, index, bet.selections)
        }
        AutoVerticalPagerIndicator(pagerState, indicatorModifier)
    }
}

/**
 * Renders a single selection list item followed by a conditional separator.
 * Selections that belong to a bet builder get the bullet-and-line layout.
 */
@Composable
fun ListItemWithDivider(
    selection: BetSelection,
    index: Int,
    selections: List<BetSelection>
) {
    // These values are keyed on the selection, index and list, so they are recomputed whenever this
    // slot is reused for a different selection or index or the list changes.
    val shouldDrawBullet = remember(selection) { selection.betBuilderId != null }
    val isFirstSelectionInBetBuilder = remember(selection, index, selections) {
        // At index 0 getOrNull returns null, so the first item in the list always counts as the
        // start of a bet-builder group.
        val previousSelection = selections.getOrNull(index - 1)
        // Two adjacent selections with no bet builder both have a null id and compare equal here,
        // but this only matters when a bullet is drawn, which requires a non-null id.
        previousSelection == null || previousSelection.betBuilderId != selection.betBuilderId
    }
    val continuesInBetBuilder = remember(selection, index, selections) {
        // The null check on the current id keeps two consecutive plain selections from being
        // treated as one continuing group.
        val nextSelection = selections.getOrNull(index + 1)
        nextSelection != null && selection.betBuilderId != null &&
                selection.betBuilderId == nextSelection.betBuilderId
    }

    Column(horizontalAlignment = Alignment.Start) {
        if (!shouldDrawBullet) {
            ThreeLineText(
                "${selection.selectionInfo.name} @ ${selection.selectionInfo.odds}",
                selection.marketName,
                selection.eventName
            )
        } else {
            // The line under the bullet is drawn only while the next selection shares this bet
            // builder, so the last item of a group ends at its bullet.
            SelectionItem(selection, !continuesInBetBuilder, isFirstSelectionInBetBuilder)
        }

        // The separator is suppressed inside a bet-builder group so the vertical bullet line runs
        // unbroken into the next item.
        SeparatorIfNeeded(selection, index, selections)
    }
}

/**
 * Conditionally renders a ProgressBar separator between selections.
 * Skips rendering when both the current and next selection belong to the same bet builder.
 */
@Composable
fun SeparatorIfNeeded(
    selection: BetSelection, index: Int,
    selections: List<BetSelection>
) {
    val nextSelection = selections.getOrNull(index + 1)
    // Same condition as continuesInBetBuilder, recomputed each composition rather than remembered;
    // a separator appears after plain selections, after the last item of a group, and after the
    // final item in the list.
    val shouldDrawSeparator = !(selection.betBuilderId != null &&
            nextSelection != null && selection.betBuilderId == nextSelection.betBuilderId)

    if (shouldDrawSeparator) {
        ProgressBar(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .padding(bottom = KdsTheme.getSemanticsLocal().bottomSpacing),
            color = KdsTheme.getColorScheme().borders().divider.subtle,
        )
    }
}

/**
 * Draws a thin dashed horizontal line.
 */
@Composable
fun ProgressBar(
    modifier: Modifier,
    color: Color,
    thickness: Dp = 1.dp,
    dashWidth: Dp = 3.dp,
    gapWidth: Dp = 2.dp
) {
    // The canvas height equals the stroke width, and the line is drawn at half the height so the
    // stroke fills the canvas exactly.
    Canvas(modifier = modifier.height(thickness)) {
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth.toPx(), gapWidth.toPx()))
        )
    }
}

/**
 * Bullet circle image composable.
 */
@Composable
fun EllipseImage() {
    val semantics = KdsTheme.getSemanticsLocal()
    Image(
        painterResource(R.drawable.img_renlafen_ellipse),
        contentDescription = null,
        modifier = Modifier
            .padding(semantics.bulletPadding)
            .size(9.dp),
    )
}

/**
 * Renders a column with the bullet image on top and, unless it is the last item,
 * a vertical line below that fills the remaining height.
 */
@Composable
fun ImageWithDivider(modifier: Modifier, isLast: Boolean) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EllipseImage()
        if (!isLast) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .width(1.dp)
                    .background(KdsTheme.getColorScheme().borders().divider.strong)
            )
        } else {
            // The weighted spacer keeps the bullet at the top and the column the same height when
            // no line is drawn.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
