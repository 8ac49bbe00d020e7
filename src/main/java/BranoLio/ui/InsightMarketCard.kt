/*
 * Compose UI for insight cards, driven by the isExpanded flag of a shared MarketHeaderOptions.
 * When the header is expanded, the card shows its subtitle and any list items rendered by the
 * caller; when collapsed, these are hidden and the row gets a fixed height. The card row can show
 * a "Recommended" chip, then an uppercased title and an info icon whose persistent tooltip opens
 * when the icon is tapped. InsightMarketCard delegates to InsightMarketCardBody, which shows only
 * the model's name.
 */
package BranoLio.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsSemanticsOptions
import com.selrinix.ui.chips.ChipColors
import com.selrinix.ui.chips.SelectableChip
import gr.valdelor.sportsbook.ui.composables.HeaderContent2
import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions
import java.util.Locale
import com.selrinix.utils.primitives.normalizeUppercase
import BranoLio.ui.models.InsightsUiModel
import kotlinx.coroutines.launch

val cardWidth = 300f
val cardSpacing = 20f

/**
 * Draws nothing itself: it calls function once per item, in list order, inside AnimatedVisibility.
 * The items therefore animate in and out together as options.isExpanded changes, and an empty list
 * gives an empty animated block.
 */
@Composable
fun AnimatedCardList(
    list: List<InsightsUiModel>,
    options: MarketHeaderOptions,
    function: (InsightsUiModel) -> Unit,

){
    val chipColors = ChipColors(
        KdsTheme.semantics().surface.highlight.primary.color,
        KdsTheme.semantics().text.onCard.primary,
        Color.Unspecified,
        KdsTheme.semantics().text.onCard.tertiary,
        KdsTheme.semantics().surface.neutral.subtle.color,
        KdsTheme.semantics().text.onCard.tertiary,
        Color.Unspecified,
        KdsTheme.semantics().text.onCard.secondary
    )
    AnimatedVisibility(visible = options.isExpanded) {
        list.forEach {
            function(it)
        }
    }
}

@Composable
fun InsightMarketCardContent(title: String,
                             subtitle: String,
                             text: String,
                             options: MarketHeaderOptions,
                             changed: Boolean
){
    // This base modifier pads the start, top and end but not the bottom, and both branches below
    // build on it.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = 12.dp, top = 12.dp, end = 12.dp)
    // A collapsed card keeps a fixed height
    Row(
        modifier = if (!options.isExpanded) {
            modifier.then(Modifier.height(KdsTheme.spacing.extraLarge))
        } else {
            modifier
        }
    ) {
        // weight(1f) gives the text column all the width left over, so the spacer and header
        // content at the end keep their own size.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The chip appears only when changed is true, and it comes before the title in the
                // same row.
                if (changed) {
                    val chipColor = KdsTheme.semantics().surface.accent.color
                    val horizontal = KdsTheme.spacing.small
                    val vertical = KdsTheme.spacing.extraSmall
                    SelectableChip(
                        { Text(text = "Recommended") },
                        chipColor,
                        PaddingValues(horizontal, vertical, horizontal, vertical)
                    )
                }
                // The title is limited to one ellipsized line so that a long title cannot push the
                // info icon out of the row.
                Text(
                    text = title.normalizeUppercase(),
                    color = KdsTheme.semantics().text.onCard.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typography.label.medium
                )
                // With showTooltip false, the tooltip never opens by itself and shows text only
                // after a tap.
                InsightMarketCardInfoIcon(
                    text = text,
                    title = "",
                    showTooltip = false
                )
            }
            // The subtitle follows the same expanded flag as the fixed-height rule above, so a
            // collapsed card shows only the title row.
            AnimatedVisibility(visible = options.isExpanded) {
                Text(text = subtitle)
            }
        }
        Spacer(modifier = Modifier.width(KdsTheme.spacing.medium))
        HeaderContent2(options, Modifier, KdsTheme.spacing.large)
    }
}


@Composable
fun InsightMarketCard(insightModel: InsightsUiModel, modifier: Modifier = Modifier) {
    InsightMarketCardBody(insightModel, modifier)
}

/**
 * Shows the model's name under a provided KdsSemanticsOptions(true); everything inside this
 * provider sees that value.
 */
@Composable
fun InsightMarketCardBody(insightModel: InsightsUiModel, modifier: Modifier = Modifier) {
    // A null name leaves the composable empty, so there is no text and no provider.
    if (insightModel.name == null) return
    CompositionLocalProvider(KdsTheme.LocalSemanticsOptions provides KdsSemanticsOptions(true)) {
        Text(
            text = insightModel.name.orEmpty(),
            modifier = modifier
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InsightMarketCardInfoIcon(
    text: String,
    title: String = "",
    showTooltip: Boolean = false,
    modifier: Modifier = Modifier
) {
    // isPersistent = true keeps the tooltip open until the user dismisses it instead of letting it
    // time out.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()
    // Keyed on showTooltip, so this effect runs again whenever the flag changes. Setting it back
    // to false does not hide a tooltip that is already open.
    LaunchedEffect(showTooltip) {
        if (showTooltip) {
            tooltipState.show()
        }
    }
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Left),
        tooltip = {
            PlainTooltip {
                Text(text = text)
            }
        },
        state = tooltipState,
        focusable = true
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.clickable {
                // show() is a suspend function, so a tap launches it in the composition's
                // coroutine scope.
                scope.launch { tooltipState.show() }
            }
        )
    }
}
