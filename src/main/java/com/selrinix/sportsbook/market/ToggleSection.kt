/*
 * Draws a collapsible section header: a one-line title with an optional leading slot, then an
 * optional trailing slot, a gap and an arrow that calls onToggle when tapped. No expansion state
 * is held here. The caller passes expanded and must change it in onToggle, and the arrow animates
 * its rotation to follow. Only the arrow is clickable, not the whole header.
 */
@file:JvmName("ToggleSection")

package com.selrinix.sportsbook.market

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun toggleSection(
    title: String,
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = KdsTheme.semanticsLocal.horizontalPadding,
    enabled: Boolean = true,
    subtitle: String?,
    toggleTestTag: String?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
) {
    // height(IntrinsicSize.Min) makes the row as tall as its tallest child, so the fillMaxHeight
    // children stretch to that height rather than to all available space. elevation is applied
    // only as horizontal padding on both sides.
    Row(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(horizontal = elevation),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unweighted siblings (trailing, spacer, arrow) are measured first, and this weighted row
        // takes all the width that is left.
        Row(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When enabled is false, fill is off, so the title takes only the width its text needs
            // and the leading content follows right after it. A non-null subtitle is used only as
            // a second test tag on the title and is never displayed.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f, fill = enabled)
                    .fillMaxHeight()
                    .padding(end = KdsTheme.semanticsLocal.contentGap)
                    .testTag("pre_event_market_card_title")
                    .then(subtitle?.let { Modifier.testTag(it) } ?: Modifier),
                color = KdsTheme.colorScheme.text.content.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.heading.card
            )
            // The box is composed even when leading is null, so it still takes up its start
            // padding with nothing inside.
            Box(modifier = Modifier.padding(start = KdsTheme.semanticsLocal.contentGap)) {
                leading?.invoke()
            }
        }
        // trailing sits outside the weighted row, so it keeps its own size and the title is the
        // part that ellipsizes when space runs short.
        trailing?.invoke()
        Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.sectionGap))
        toggleArrow(
            expanded = expanded,
            onClick = onToggle,
            toggleTestTag = toggleTestTag
        )
    }
}

/**
 * There is no ripple on tap because indication is null. The arrow turns only when the caller flips
 * expanded in response to onClick.
 */
@Composable
fun toggleArrow(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    toggleTestTag: String?,
) {
    // The arrow points up while expanded and turns down when collapsed.
    val angle by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f
    )

    // size comes before padding, so the padding shrinks the icon inside a fixed box. Because
    // clickable comes after padding, only the area inside the padding responds to taps.
    Box(
        modifier = modifier
            .size(KdsTheme.sizes.toggleIconSize)
            .padding(KdsTheme.semanticsLocal.contentGap)
            .then(toggleTestTag?.let { Modifier.testTag(it) } ?: Modifier)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // rotationZ in a graphics layer rotates only the drawing, so layout and the tap area stay
        // fixed while angle animates between 0 and 180. The null contentDescription leaves the
        // arrow without a spoken label.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_toggle_up),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().graphicsLayer { rotationZ = angle },
            tint = KdsTheme.colorScheme.icons.action.tint
        )
    }
}
