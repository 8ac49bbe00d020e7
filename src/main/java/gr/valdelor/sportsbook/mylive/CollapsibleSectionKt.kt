/*
 * Draws a tappable header row for a collapsible section: an icon, a one-line title, an optional
 * count in parentheses, an optional info icon that opens a tooltip, and a chevron that shows
 * whether the section is open. CollapsibleHeader is the public entry and passes every argument
 * through to CollapsibleHeaderContent, which does the layout; CountLabel draws the count. The
 * expanded flag belongs to the caller, which must flip it inside onToggle. The only state kept
 * here is whether the tooltip is visible.
 */
package gr.valdelor.sportsbook.mylive

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.tooltipComponent.KdsTooltip
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipTextAlign

/**
 * Forwards to CollapsibleHeaderContent inside a Box that carries modifier, so it applies to the
 * whole header.
 */
@Composable
fun CollapsibleHeader(
    count: Int,
    titleRes: Int,
    iconRes: Int,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    showInfoIcon: Boolean = false,
    infoMessageRes: Int = 0,
    isSelected: Boolean = false,
    onInfoClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    Box(modifier = modifier) {
        // The arguments are positional and follow CollapsibleHeaderContent's parameter order,
        // where titleRes comes before count. Keep this order in step with that signature if either
        // one changes.
        CollapsibleHeaderContent(
            titleRes, count, iconRes, isExpanded, onToggle,
            showInfoIcon, infoMessageRes, isSelected, onInfoClick, onLongClick
        )
    }
}

/**
 * Only zero hides the label, so a count of 5 shows "(5)" and a negative count is still drawn. The
 * vertical padding gives the label the same height as the text around it.
 */
@Composable
fun CountLabel(count: Int) {
    // An empty count shows no label at all
    if (count == 0) return
    Box(
        modifier = Modifier.padding(vertical = KdsTheme.spacing.extraSmall),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "($count)",
            color = KdsTheme.colors.text.secondary.main,
            style = KdsTheme.typography.body.regular
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CollapsibleHeaderContent(
    titleRes: Int,
    count: Int,
    iconRes: Int,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    showInfoIcon: Boolean,
    infoMessageRes: Int,
    isSelected: Boolean,
    onInfoClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?
) {
    // combinedClickable comes before padding, so the whole padded area reacts. A tap calls
    // onToggle and a long press calls onLongClick, which does nothing when it is null. The minimum
    // height of 36dp keeps the row tall enough when the text is small.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 36.dp)
            .combinedClickable(onClick = onToggle, onLongClick = onLongClick)
            .padding(KdsTheme.spacing.medium)
    ) {
        // The Row and the chevron are siblings in one Box and so can overlap. The extra end
        // padding keeps long content from running under the chevron at CenterEnd.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = KdsTheme.spacing.extraLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(KdsTheme.spacing.medium))
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.iconSize)
            )
            Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
            // weight(1f, fill = false) lets a long title shrink and end in an ellipsis, so the
            // count and info icon stay visible. A short title takes only its own width.
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.weight(1f, fill = false),
                color = KdsTheme.colors.text.secondary.main,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.regular
            )
            Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
            CountLabel(count)
            if (showInfoIcon) {
                Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
                // This state is remembered inside the if block. When showInfoIcon turns false it
                // is dropped, and the tooltip starts hidden the next time the icon appears.
                val tooltipVisible = remember { mutableStateOf(false) }
                // The tooltip opens below the icon and shows infoMessageRes. Dismissing it clears
                // only the local visibility flag.
                KdsTooltip(
                    isVisible = tooltipVisible.value,
                    uiModel = KdsTooltipUiModel(
                        text = stringResource(infoMessageRes),
                        orientation = KdsTooltipOrientation.Bottom,
                        textAlign = KdsTooltipTextAlign.Start
                    ),
                    onDismissRequest = { tooltipVisible.value = false }
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        modifier = Modifier
                            .size(KdsTheme.sizes.iconSize)
                            .clickable {
                                // The icon has its own clickable, which takes the tap, so pressing
                                // it opens the tooltip without toggling the section. The tooltip
                                // is shown first and onInfoClick runs after it, only if it was
                                // given.
                                tooltipVisible.value = true
                                onInfoClick?.invoke()
                            }
                    )
                }
            }
        }
        // The chevron points up when the section is open and down when it is closed. It only shows
        // isExpanded and never changes it.
        Icon(
            painter = painterResource(if (isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down),
            contentDescription = if (isExpanded) "Collapse" else "Expand",
            modifier = Modifier
                .size(KdsTheme.sizes.iconSize)
                .align(Alignment.CenterEnd),
            tint = KdsTheme.colors.icon.primary.strong
        )
        // Box children are stacked, so this Spacer adds no width. It only gives the Box at least
        // spacing.large of content height.
        Spacer(modifier = Modifier.height(KdsTheme.spacing.large))
    }
}
