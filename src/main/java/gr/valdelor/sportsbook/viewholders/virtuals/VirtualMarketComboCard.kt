/*
 * Shows virtual market combos as a horizontal row of cards, each with a header (combo icon and
 * selection name) and a list of legs. Before any card is laid out, every leg text of every combo
 * is measured at the width the card leaves for it. The tallest total becomes one shared legs
 * height, so all cards line up. measureComboText does each measurement, and card clicks go to the
 * host together with the whole model and the clicked selection id.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betbuilder.BetBuilderCard
import com.selrinix.sportsbook.betting_common.presentation.leg.BetBuilderLegs
import com.selrinix.sportsbook.betting_common.presentation.leg.LegStyleDefaults
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.utils.DeviceSizeUtils
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel

@Composable
fun renderMarketCombo(
    modelState: VirtualMarketComboComponentModel,
    fragmentCallbacks: VirtualSportsAdapter.StreamEnablerHost
) {
    // The measurer, density and body-small style are read here so the remember block can measure
    // leg text with the same style the legs later render with.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val bodySmStyle = KdsTheme.typography.body.small

    val textVerticalSpacing: Dp = KdsTheme.spacing.medium
    val bottomPadding: Dp = KdsTheme.spacing.large
    // startPadding, legIconSize, bulletSize and legTextPadding are both applied to the legs and
    // subtracted from the measuring width, so changing one without the other makes the measured
    // height differ from the drawn one.
    val startPadding: Dp = 28.dp
    val legIconSize: Dp = KdsTheme.sizes.medium
    val bulletSize: Dp = KdsTheme.spacing.small
    val legTextPadding: Dp = KdsTheme.spacing.medium
    val horizontalPadding: Dp = KdsTheme.spacing.large
    // Measurement always uses this width, including on tablets where the card is instead sized to
    // 30% of the row.
    val itemWidth: Dp = 240.dp

    // Tallest card: vertical spacing and bottom padding plus the measured height of every leg text
    val legsHeight: Dp = remember(modelState.marketComboItemList) {
        // maxOf throws on an empty marketComboItemList, so at least one item is required. Each
        // item's fold starts from two vertical spacings plus the bottom padding and adds each
        // leg's wrapped text height.
        modelState.marketComboItemList.maxOf { item ->
            item.marketComboSelectionList.fold(textVerticalSpacing * 2 + bottomPadding) { acc, comboSelection ->
                val textHeight = measureComboText(
                    text = comboSelection.toAnnotatedString(),
                    textMeasurer = textMeasurer,
                    density = density,
                    textStyle = bodySmStyle,
                    horizontalPadding = horizontalPadding * 2 +
                        (legTextPadding * 2 + (startPadding + legIconSize + bulletSize)),
                    itemWidth = itemWidth,
                ).size.height
                // The layout height is in pixels, so it is converted back to Dp before being added
                // to the running total.
                acc + with(density) { textHeight.toDp() }
            }
        }
    }

    val paddingValues = KdsTheme.spacing.medium

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(paddingValues),
        contentPadding = PaddingValues(all = paddingValues),
    ) {
        // Keys come from hashCode, and LazyRow needs unique keys, so two equal items in the list
        // would clash.
        items(modelState.marketComboItemList, key = { it.hashCode() }) { item ->
            val selection = item.selectionData

            // A selected card is passed to BetBuilderCard as emptyLine.
            val isCardSelected = item.selectionData.selected

            // On tablets or wide landscape the fixed width is dropped, and cardMaxWidth below
            // sizes the card to 30% of the row instead.
            val cardWidth: Dp = if (DeviceSizeUtils.isTabletOrWideLandscape()) {
                Dp.Unspecified
            } else {
                itemWidth
            }

            val isOnTabletOrWide = DeviceSizeUtils.isTabletOrWideLandscape()
            val cardMaxWidth: Modifier = if (isOnTabletOrWide) Modifier.fillParentMaxWidth(
                0.3f
            ) else Modifier

            // The legs are forced to legsHeight, so shorter combos get the same height as the
            // tallest one.
            val contentSlot: @Composable () -> Unit =
                {
                    val selections = item.marketComboSelectionList
                    val defaultOddsStyle = LegStyleDefaults.legStyle(
                        KdsTheme.colors.text.primary,
                        null,
                        bulletSize,
                        textVerticalSpacing,
                    )

                    val modifier = Modifier
                        .padding(start = startPadding, bottom = bottomPadding)
                        .height(legsHeight)

                    BetBuilderLegs(
                        selections,
                        { leg ->
                            Text(
                                text = leg.toAnnotatedString(),
                                modifier = Modifier.padding(horizontal = legTextPadding),
                                style = KdsTheme.typography.body.small,
                            )
                        },
                        modifier,
                        defaultOddsStyle,
                    )
                }

            val headerSlot: @Composable ColumnScope.() -> Unit = {
                val margin = KdsTheme.spacing.large
                val cardHeaderMod = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        start = horizontalPadding,
                        top = margin,
                        end = horizontalPadding,
                    )
                Row(
                    modifier = cardHeaderMod,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val padding = KdsTheme.spacing.medium
                    Image(
                        painter = painterResource(id = R.drawable.ic_virtuals_combo),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = padding)
                            .width(30.dp)
                            .height(18.dp),
                    )
                    // A null name shows as empty text, clipped to two lines with an ellipsis.
                    val fullName = item.selectionData.fullName.orEmpty()
                    Text(
                        text = fullName,
                        modifier = Modifier.padding(start = padding, end = padding, bottom = padding),
                        color = KdsTheme.colors.text.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = KdsTheme.typography.body.medium,
                    )
                }
            }

            // The callback is remembered per callbacks and model rather than per item, because it
            // forwards the whole model plus whichever selection id the card reports.
            val onCardClick: (SelectionUiData) -> Unit = remember(fragmentCallbacks, modelState) {
                { fragmentCallbacks.onMarketComboSelectionClick(modelState, it.selectionId) }
            }

            BetBuilderCard(
                rightSlotContent = contentSlot,
                state = selection,
                modifier = cardMaxWidth,
                topSlotContent = headerSlot,
                width = cardWidth,
                emptyLine = isCardSelected,
                onClick = onCardClick
            )
        }
    }
}

/**
 * Measures [text] laid out in the width left of [itemWidth] after [horizontalPadding].
 */
fun measureComboText(
    text: AnnotatedString,
    textMeasurer: TextMeasurer,
    density: Density,
    textStyle: TextStyle,
    horizontalPadding: Dp,
    itemWidth: Dp,
): TextLayoutResult {
    // The text may use what is left of the card width after all horizontal paddings and icon sizes
    // passed in by the caller.
    val textContentMaxWidth: Dp = itemWidth - horizontalPadding
    // The height is unbounded, so the text wraps over as many lines as it needs, and the reported
    // height is the full wrapped height. The width is rounded to whole pixels for the density.
    val textConstraints: Constraints = Constraints(
        minWidth = 0,
        maxWidth = with(density) { textContentMaxWidth.roundToPx() },
        minHeight = 0,
        maxHeight = Constraints.Infinity,
    )
    // The caller reads only size.height from this result.
    return textMeasurer.measure(
        text = text,
        style = textStyle,
        constraints = textConstraints
    )
}
