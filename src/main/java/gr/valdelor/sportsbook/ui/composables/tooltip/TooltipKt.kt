/*
 * Shows a Material 3 tooltip around an anchor, optionally with a SpotlightOverlay drawn behind it,
 * and supplies a rich tooltip body with a title, a close icon, a description and a text action.
 * RichTooltip builds that body with DismissibleTooltipContent and passes it to TooltipBox.
 * TooltipBox records where the anchor is laid out and hands those coordinates to the overlay. The
 * `visible` flag decides whether the caller's TooltipState and dismiss callback go straight to
 * Material, or the state is wrapped in SpotlightStateCallback and no dismiss request is passed.
 */
@file:JvmName("TooltipKt")

package gr.valdelor.sportsbook.ui.composables.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import androidx.compose.material3.TooltipBox as MaterialTooltipBox

@Composable
fun TooltipBox(
    tooltipState: TooltipState,
    tooltipContent: @Composable () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    positioning: TooltipAnchorPosition,
    containerColor: Color?,
    visible: Boolean,
    anchor: @Composable () -> Unit
) {
    // Null until the anchor is first placed, so the overlay sees null on the first frame. It is
    // updated by onGloballyPositioned on each placement of the Material box.
    var anchorCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Without `visible` the tooltip gets a wrapped state and no dismiss callback
    val tooltipStateHandler = remember(visible, tooltipState) {
        // The key includes both `visible` and `tooltipState`, so a new wrapper is created only
        // when one of them changes; otherwise the same handler survives recomposition.
        if (visible) tooltipState else SpotlightStateCallback(tooltipState)
    }

    Box {

        // The overlay is drawn only when a container color is given. Its visibility comes from the
        // caller's `tooltipState`, not from the handler, and the coordinates are passed as a
        // lambda so they are read when the overlay calls it.
        if (containerColor != null) SpotlightOverlay(
            anchorCoordinates = { anchorCoordinates },
            visible = tooltipState.isVisible,
            containerColor = containerColor,
            elevation = 0.dp,
            color = Color.Transparent,
        )

        // The caller's modifier goes on the Material box, not on the tooltip content. The tooltip
        // is placed on the `positioning` side of the anchor, with a gap of contentSpacing, and
        // `focusable = false` keeps it from taking focus.
        MaterialTooltipBox(
            modifier = modifier.onGloballyPositioned { anchorCoordinates = it },
            positionProvider = TooltipDefaults.rememberTooltipPositionProvider(
                positioning,
                KdsTheme.spacing.contentSpacing,
            ),
            tooltip = { tooltipContent() },
            state = tooltipStateHandler,
            onDismissRequest = if (visible) onDismiss else null,
            focusable = false,
            content = { anchor() },
        )
    }
}

/**
 * Placement defaults to the left of the anchor and `visible` defaults to true. `containerColor`
 * has no default, so each caller must pass either a color for the overlay or null to skip it.
 */
@Composable
fun RichTooltip(
    tooltipState: TooltipState,
    title: String,
    description: String,
    actionText: String,
    onActionClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    positioning: TooltipAnchorPosition = TooltipAnchorPosition.Left,
    containerColor: Color?,
    visible: Boolean = true,
    anchor: @Composable () -> Unit
) {
    // The same `onDismiss` serves the close icon, the accessibility dismiss action and Material's
    // dismiss request.
    TooltipBox(
        tooltipState = tooltipState,
        tooltipContent = {
            DismissibleTooltipContent(
                title = title,
                text = description,
                actionLabel = actionText,
                onAction = onActionClick,
                onDismiss = onDismiss,
                modifier = Modifier,
            )
        },
        onDismiss = onDismiss,
        modifier = modifier,
        positioning = positioning,
        containerColor = containerColor,
        visible = visible,
        anchor = anchor
    )
}

@Composable
fun DismissibleTooltipContent(
    title: String,
    text: String,
    actionLabel: String,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {

    Column(
        modifier = modifier
            .padding(vertical = KdsTheme.kdsSemantics.contentPadding)
            .semantics {
                // Returning true reports the accessibility dismiss action as handled after
                // `onDismiss` runs.
                dismiss {
                    onDismiss()
                    true
                }
            },
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.contentSpacing),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // A weight of 1 gives the title all width left over after the icon, so a long title
            // wraps instead of pushing the close icon out of the row.
            Text(
                text = title,
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.typography.heading.small,
                modifier = Modifier.weight(1f),
            )

            // The icon has no content description; the dismiss semantics action on the Column
            // gives accessibility services a way to close the tooltip. The padding is applied
            // inside the fixed size, so it shrinks the drawn glyph.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                contentDescription = null,
                tint = KdsTheme.colorScheme.icon.secondary.color,
                modifier = Modifier
                    .size(KdsTheme.semantics.iconSize)
                    .padding(KdsTheme.kdsSemantics.iconPadding)
                    .clickable(onClick = onDismiss)
            )
        }

        Text(
            text = text,
            modifier = Modifier,
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Start,
            style = KdsTheme.typography.body.medium,
        )

        // The button is aligned to the end edge of the Column.
        CommonButton(
            style = ButtonStyle.Text,
            onClick = onAction,
            modifier = Modifier.align(Alignment.End),
            text = actionLabel,
        )
    }
}
