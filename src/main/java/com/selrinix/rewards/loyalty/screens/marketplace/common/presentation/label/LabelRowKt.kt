@file:JvmName("LabelRowKt")

package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.ShadowSpec
import com.raltefen.kds.utils.applyShadow
import com.selrinix.ui.rewards.label.LabelStyle
import com.selrinix.ui.rewards.label.RewardRoundedLabel

/**
 * Renders a row of product labels, right-aligned.
 * Labels are drawn vertically centered; labels that do not fit the available width are dropped.
 *
 * @param labels Labels to render; only those that fit are shown.
 * @param modifier Modifier applied to the row.
 * @param renderStyle Style for the label pills, also providing their corner radius.
 * @param containerTag Optional test tag applied to the layout container.
 */
@Composable
fun LabelRow(
    labels: List<MarketplaceLabelUiModel>,
    modifier: Modifier = Modifier,
    renderStyle: LabelStyle,
    containerTag: String? = null,
) {
    // With an empty list nothing is emitted, so the row takes no space at all.
    if (labels.isEmpty()) return

    // The shadow shape reuses the pill's corner radius so the shadow follows the label outline.
    val shape = RoundedCornerShape(renderStyle.resolveStyle(currentComposer).cornerRadius)
    val spacing = KdsTheme.semantics.itemSpacing
    val layoutModifier = if (containerTag != null) modifier.then(Modifier.testTag(containerTag)) else modifier
    // The remember is keyed on spacing, so the policy is rebuilt only when the theme spacing
    // changes.
    val measurePolicy = remember(spacing) { LabelRowMeasurePolicy(spacing) }
    Layout(
        measurePolicy = measurePolicy,
        modifier = layoutModifier,
        content = {
            labels.forEach { label ->
                val labelModifier = Modifier.applyShadow(shape, ShadowSpec.PositiveExtraSmall.INSTANCE)
                // Labels are composed in list order, which the measure policy relies on: earlier
                // labels win space and sit further right.
                RewardRoundedLabel(
                    text = label.text.resolveComposable(),
                    modifier = labelModifier,
                    colors = label.style,
                    style = renderStyle,
                    iconRes = label.icon,
                )
            }
        }
    )
}
