/*
 * Renders a card of popular predictions: a header row with a title and an info tooltip, then one
 * of three bodies chosen by how many predictions there are. Each prediction becomes a tappable
 * chip stacked above a percentage bar and a right-aligned text label. Selection is not stored
 * here: the caller passes the current selection in, each chip is highlighted by comparing its
 * prediction against it with matchesSelection, and taps are only forwarded through
 * onPredictionClick. To move the highlight, the caller has to update its own state and supply the
 * new selection on the next composition.
 */
package master.details.ui.questions.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.rewards.common.ui.tooltip.showInfoTooltip
import master.details.ui.questions.models.PopularPredictionPercentageUiModel
import master.details.ui.questions.models.PopularPredictionsUiModel
import master.details.ui.questions.models.SelectionUiModel

/**
 * Puts the caller's content slot above a row in which the bar takes all the width left over by the
 * fixed-width label.
 */
@Composable
fun renderPredictionOutcome(
    uiModel: PopularPredictionPercentageUiModel,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        content()
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.labelSpacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing percentage is shown as an empty bar
            renderPercentageBar(uiModel.percentage ?: 0f, Modifier.weight(1f))
            // The fixed label width keeps bars the same length in every outcome placed in equally
            // wide containers, whatever the label text is.
            Text(
                modifier = Modifier.width(KdsTheme.sizeSemantics.labelWidth),
                text = uiModel.text,
                textAlign = TextAlign.End,
                style = KdsTheme.typography.caption.regular,
                color = KdsTheme.colorScheme.text.neutral.primary
            )
        }
    }
}

/**
 * With a null selection, no chip is highlighted.
 */
@Composable
fun renderPredictionList(
    uiModel: PopularPredictionsUiModel,
    onPredictionClick: (SelectionUiModel) -> Unit,
    modifier: Modifier = Modifier,
    selection: SelectionUiModel? = null
) {
    // The list is read once and decides which branch below renders.
    val predictions = uiModel.predictions
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = KdsTheme.colorScheme.background.card, shape = shape)
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colorScheme.border.neutral.primary,
                shape = shape
            )
            .padding(KdsTheme.semanticsLocal.sectionSpacing)
    ) {
        renderPopularHeader(modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.sectionSpacing))
        // Zero items show the empty-state text, exactly two go side by side, and any other count
        // goes in a vertical stack.
        when {
            predictions.isEmpty() -> {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(KdsTheme.semanticsLocal.contentPadding),
                    text = stringResource(R.string.master_v2___popular_predictions_empty_state),
                    textAlign = TextAlign.Center,
                    style = KdsTheme.typography.body.regular,
                    color = KdsTheme.colorScheme.text.neutral.secondary
                )
            }

            // Each of the two outcomes gets weight 1f, so each takes half the row width minus the
            // single itemSpacing gap. For example, a 300-unit row with a 12-unit gap gives each
            // outcome 144 units.
            predictions.size == 2 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing)
                ) {
                    predictions.forEach { uiModel ->
                        renderPredictionOutcome(
                            modifier = Modifier.weight(1f),
                            uiModel = uiModel.popularPredictionPercentage
                        ) {
                            renderSelectionChip(
                                text = uiModel.name,
                                selected = selection != null && uiModel.matchesSelection(selection),
                                onClick = { onPredictionClick(uiModel) }
                            )
                        }
                    }
                }
            }

            else -> {
                // This branch covers a single prediction as well as three or more, each stretched
                // to the full card width.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing)
                ) {
                    predictions.forEach { uiModel ->
                        renderPredictionOutcome(
                            modifier = Modifier.fillMaxWidth(),
                            uiModel = uiModel.popularPredictionPercentage
                        ) {
                            // This chip setup is the same as in the two-item branch, so a change
                            // to selection or click handling has to be made in both places.
                            renderSelectionChip(
                                text = uiModel.name,
                                selected = selection != null && uiModel.matchesSelection(selection),
                                onClick = { onPredictionClick(uiModel) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out an icon glyph, the localized title and the info tooltip in one row, with inlineSpacing
 * between each part.
 */
@Composable
fun renderPopularHeader(modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        Text(
            text = "\ud83d\udd25",
            style = KdsTheme.typography.label.bold
        )
        Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.inlineSpacing))
        Text(
            text = stringResource(R.string.master_v2___popular_predictions_title),
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.typography.label.bold
        )
        Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.inlineSpacing))
        // The tooltip body comes from a string resource.
        showInfoTooltip(
            body = stringResource(R.string.master_v2___popular_predictions_info),
            showAnnotation = true
        )
    }
}

/**
 * Draws a full-width chip with a minimum height and centered text, and marks it as selected
 * through its border colors only.
 */
@Composable
fun renderSelectionChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.chipCornerRadius)
    // The selected chip gets a gradient border, otherwise both ends use the neutral border color
    val borderStartColor by animateColorAsState(
        if (selected) KdsTheme.colorScheme.border.accent.primary.gradient.start else KdsTheme.colorScheme.border.neutral.primary
    )

    // Both border ends are animated as separate states, so toggling the selection fades the border
    // instead of switching it at once.
    val borderEndColor by animateColorAsState(
        if (selected) KdsTheme.colorScheme.border.accent.primary.gradient.end else KdsTheme.colorScheme.border.neutral.primary
    )

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = KdsTheme.sizeSemantics.chipMinHeight)
            .background(color = KdsTheme.colorScheme.background.neutral.raised.primary, shape = shape)
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                brush = Brush.horizontalGradient(listOf(borderStartColor, borderEndColor)),
                shape = shape
            )
            .padding(KdsTheme.semanticsLocal.itemSpacing)
            .clickable(onClick = onClick)
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.label.bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
