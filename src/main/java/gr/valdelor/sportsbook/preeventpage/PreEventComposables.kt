/*
 * Draws a collapsible market card made of a tappable header row and, below it, an animated block
 * of column headers, the home and away names split by a divider, and a list of selections.
 * MarketCard places both parts inside CardContainer and passes the model's isExpanded flag to the
 * header arrow and to AnimatedDetails. onToggle only reports the tap, so the card opens or closes
 * only when the caller changes isExpanded in the model it passes back in. The column header strip
 * and the selection list both take the model's columnWidth and both pad their end by the large
 * spacing, which keeps each header label above its selection column. Taps on offers, headers and
 * selections go straight up through the callbacks.
 */
package gr.valdelor.sportsbook.preeventpage

import renlaFen.presentation.PresentationHelpers
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.sixpack.SelectionList
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel

/**
 * Right-aligns a strip of column header labels whose total width, including the end padding, is
 * modifierHeight. The expanded flag only decides whether the strip is clickable. AnimatedDetails
 * fills it from headersClickable, not from isExpanded.
 */
@Composable
fun OffersColumn(
    modifierHeight: Dp,
    items: List<SixPackColumnHeaderUiModel>,
    expanded: Boolean,
    onToggleOffersClick: () -> Unit,
    textColor: Color,
    modifierAll: Modifier = Modifier
) {
    Row(modifierAll.fillMaxWidth()) {
        // The weighted Spacer takes all free width, which pushes the header strip against the
        // right edge, above the selection list.
        Spacer(Modifier.weight(1f))
        // Modifier.width comes before padding, so the labels share modifierHeight minus the large
        // end padding. When expanded is false, the then() adds an empty Modifier and taps on the
        // strip do nothing.
        Row(
            Modifier.width(modifierHeight)
                .padding(end = KdsTheme.spacing.large)
                .then(
                    if (expanded) Modifier.clickable(onClick = onToggleOffersClick)
                    else Modifier
                ),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
        ) {
            // Each label gets the same weight, so the space is split evenly after the medium gaps.
            // For example, with a 160dp width, 16dp end padding, 8dp gaps and three headers, each
            // label gets (160 - 16 - 2 × 8) / 3 ≈ 42.7dp.
            items.forEach { item: SixPackColumnHeaderUiModel ->
                OfferRow(item, modifier = Modifier.weight(1f), textColor)
            }
        }
    }
}

@Composable
fun MarketCard(
    uiModel: SixPackCardUiModel,
    title: UiText?,
    onToggle: () -> Unit,
    onOffersClick: () -> Unit,
    onSelectionClick: (SelectionUiData) -> Unit,
    modifier: Modifier = Modifier
) {
    val iconColor = KdsTheme.colors.foreground.icon.primary
    val textColor = KdsTheme.colors.text.secondary.main
    // Passed on to SixpackSection, where it decides whether the title fills all free header width
    // or only the width its text needs.
    val fillTitle = PresentationHelpers.isEnabled()

    CardContainer(modifier) {
        // MARKET NAME + OFFERS + ARROW ROW
        SixpackSection(
            expanded = uiModel.isExpanded,
            fillTitle = fillTitle,
            items = uiModel.offers,
            tint = textColor,
            contentTint = iconColor,
            onHeaderClick = onToggle,
            onOffersClick = onOffersClick
        )

        // ANIMATED DETAILS (COLUMNS)
        AnimatedDetails(uiModel, textColor, onOffersClick, onSelectionClick)
    }
}

@Composable
fun CardContainer(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // A single shape is used so that the background and the border follow the same rounded
    // corners.
    val shape = RoundedCornerShape(KdsTheme.shapes.radiusMedium)
    // Padding comes before background and border, so it works as an outer margin: the card fill
    // and stroke are drawn inside it, and the bottom gap is smaller than the top gap.
    Column(
        modifier.fillMaxWidth().padding(
            start = KdsTheme.spacing.medium,
            top = KdsTheme.spacing.small,
            end = KdsTheme.spacing.medium,
            bottom = KdsTheme.spacing.xxSmall
        ).background(
            color = KdsTheme.colors.surface.card.fill.main,
            shape = shape
        ).border(
            width = KdsTheme.shapes.strokeThin,
            color = KdsTheme.colors.border.card.main,
            shape = shape
        ),
        content = content
    )
}

@Composable
fun OfferRow(item: SixPackColumnHeaderUiModel, modifier: Modifier, textColor: Color) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only when iconRes is not null, so a label with no icon is centred on
        // its own. A selected header tints its icon white instead of the secondary icon colour.
        item.iconRes?.let {
            Icon(
                modifier = Modifier.size(KdsTheme.sizes.iconMedium),
                painter = painterResource(it),
                contentDescription = null,
                tint = if (item.isSelected) Color.White else KdsTheme.colors.foreground.icon.secondary
            )
        }

        TextBlockLabel(item.label, textColor)
    }
}

@Composable
private fun TextBlockLabel(text: String, textColor: Color) {
    // The height is at least one medium icon so that labels with and without icons line up.
    // wrapContentHeight centres the single text line inside that minimum.
    Text(
        text = text,
        modifier = Modifier.heightIn(min = KdsTheme.sizes.iconMedium).wrapContentHeight(),
        color = textColor,
        // Shrinks the label to fit the column width
        autoSize = TextAutoSize.StepBased(6.sp, 10.sp, 0.25.sp),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KdsTheme.typography.body.strong
    )
}

@Composable
fun AnimatedDetails(
    model: SixPackCardUiModel,
    textColor: Color,
    onToggleOffersClick: () -> Unit,
    onSelectionClick: (SelectionUiData) -> Unit
) {
    val expanded = model.isExpanded
    // The state is remembered with the first isExpanded value, so a card that starts open appears
    // already open, without an animation on first composition.
    val visibleState = remember { MutableTransitionState(expanded) }
    // This is assigned again on every recomposition, so a changed isExpanded starts
    // expandVertically or shrinkVertically from wherever the animation currently is.
    visibleState.targetState = expanded

    AnimatedVisibility(
        visibleState = visibleState,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        Column {
            OffersColumn(
                model.columnWidth,
                model.columnHeaders,
                model.headersClickable,
                onToggleOffersClick,
                textColor
            )
            // ContactLine takes the weighted leftover width, while SixpackList has the fixed
            // columnWidth, which matches the width of the header strip above it.
            Row(Modifier.fillMaxWidth()) {
                ContactLine(
                    title = model.homeName,
                    subtitle = model.awayName,
                    isExpanded = model.showAtSign,
                    tint = textColor,
                    modifier = Modifier.weight(1f)
                )
                SixpackList(
                    model.columnWidth,
                    items = model.selections,
                    onSelect = onSelectionClick
                )
            }
        }
    }
}

/**
 * Both the whole header row and the arrow box call onHeaderClick, with no ripple (indication
 * null). Each has its own remembered interaction source.
 */
@Composable
fun SixpackSection(
    expanded: Boolean,
    fillTitle: Boolean,
    items: List<EventIdOfferUIModel>,
    tint: Color,
    contentTint: Color,
    onHeaderClick: () -> Unit,
    onOffersClick: () -> Unit
) {
    // --- CONTAINER
    Row(
        Modifier.fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onHeaderClick
            )
            .padding(KdsTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title's weight uses fill = fillTitle. When it is true, the title takes all space not
        // used by MelveNo. When it is false, the title may measure narrower, and the row's content
        // ends sooner.
        Row(
            Modifier.weight(1f).heightIn(min = KdsTheme.spacing.xLarge),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 1st -> TITLE
            Text(
                text = stringResource(R.string.market_offer_sixpack_title),
                modifier = Modifier.weight(1f, fillTitle),
                color = tint,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.strong
            )

            // 2nd -> OFFERS
            MelveNo(items, onClick = onOffersClick)
        }

        // --- ICON TOGGLE
        val iconRotation = if (expanded) 0f else 180f
        // The arrow is drawn unrotated when expanded and turned 180 degrees when collapsed.
        // graphicsLayer rotation only changes drawing, so the box keeps the same layout size in
        // both states.
        Box(
            Modifier.size(KdsTheme.sizes.iconLarge)
                .padding(KdsTheme.spacing.xSmall)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onHeaderClick
                )
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_toggle_up),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
                    .graphicsLayer { rotationZ = iconRotation }
                    .fillMaxSize(),
                tint = contentTint
            )
        }
    }
}

@Composable
fun ContactLine(
    title: String,
    subtitle: String,
    isExpanded: Boolean,
    tint: Color,
    modifier: Modifier = Modifier
) {
    // The two names are put in a list so that one loop can draw both, using the index to choose
    // each one's alignment.
    val source = arrayListOf(title, subtitle)

    // --- CONTAINER
    Box(modifier) {
        Column(
            Modifier.fillMaxSize().padding(start = KdsTheme.spacing.large),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
        ) {
            // weight(1f) gives each name half of the column height. The first name is aligned to
            // the bottom of its half and the second to the top, so both sit close to the centre
            // line.
            source.forEachIndexed { index, text ->
                // The first name sits on the bottom of its half, the second on the top
                Row(
                    Modifier.weight(1f)
                        .padding(vertical = KdsTheme.spacing.xSmall)
                        .fillMaxWidth(),
                    verticalAlignment = if (index == 0) Alignment.Bottom else Alignment.Top
                ) {
                    Text(
                        text = text,
                        color = tint,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = KdsTheme.typography.body.regular
                    )
                }
            }
        }

        // The list always holds two entries, so this row is always laid over the centre of the
        // Box, between the two names.
        if (source.size >= 2) {
            Row(
                Modifier.align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(start = KdsTheme.spacing.large),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The at-sign icon is drawn only for this flag, which AnimatedDetails takes from
                // showAtSign. Without it, the divider starts right at the padding.
                if (isExpanded) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_american_at),
                        contentDescription = null,
                        modifier = Modifier.size(KdsTheme.sizes.iconMedium),
                        tint = KdsTheme.colors.foreground.icon.primary
                    )
                }

                // The weighted divider fills the width left after the optional icon and the xSmall
                // gap.
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    color = KdsTheme.colors.foreground.divider.main
                )
            }
        }
    }
}

/**
 * Gives the selection list the fixed column width and a minimum height of 112dp. The modifier
 * comes before items in the parameter list, so callers pass items and onSelect by name.
 */
@Composable
fun SixpackList(
    modifierHeight: Dp,
    modifier: Modifier = Modifier,
    items: List<SixPackColumnHeaderUiModel>,
    onSelect: (SelectionUiData) -> Unit
) {
    // The padding comes before heightIn, so the 112dp minimum applies to the list inside the end
    // padding.
    SelectionList(
        items,
        modifier.width(modifierHeight)
            .fillMaxHeight()
            .padding(end = KdsTheme.spacing.large)
            .heightIn(min = 112.dp),
        null,
        null,
        onSelect
    )
}
