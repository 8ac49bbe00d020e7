/*
 * Renders a collapsible card made of a clickable header row with a title and a rotating chevron,
 * followed by content that is composed only while expanded. ExpandableCardSaveable owns the
 * expanded flag in saveable state and passes it to ExpandableCard. ExpandableCard holds no state
 * of its own and asks its caller to flip the flag on each header click. ExpandableCardHeader draws
 * the title, an optional icon supplied by the style, and a chevron whose rotation animates between
 * 0 and 180 degrees. Colours, paddings, text style and animation all come from the CardStyle
 * passed down through the three functions.
 */
@file:JvmName("ExpandableCardKt")

package com.selrinix.rewards.common.ui.cards

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun ExpandableCardSaveable(
    title: String,
    initialExpanded: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    style: CardStyle = CardStyle.DefaultCardStyle,
    backgroundColor: Color = KdsTheme.colors.surfaces().card.background,
    contentShape: RoundedCornerShape = RoundedCornerShape(KdsTheme.radii.card),
    onExpandedChange: ((Boolean) -> Unit)? = null,
) {
    // rememberSaveable keeps the flag across recomposition and saved-state restore, and
    // initialExpanded is read only when no saved value exists, so later changes to that argument
    // do not reset the card.
    var expanded by rememberSaveable { mutableStateOf(initialExpanded) }
    // The callback updates local state first, then reports the new value to onExpandedChange; when
    // that callback is null, only the local state changes.
    ExpandableCard(
        title = title,
        expanded = expanded,
        content = content,
        modifier = modifier,
        style = style,
        backgroundColor = backgroundColor,
        contentShape = contentShape,
        onExpandCollapseChanged = {
            expanded = it
            onExpandedChange?.invoke(expanded)
        },
    )
}

/**
 * Holds no expansion state: if the caller ignores onExpandCollapseChanged and keeps passing the
 * same expanded value, header clicks change nothing on screen.
 */
@Composable
fun ExpandableCard(
    title: String,
    expanded: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    style: CardStyle = CardStyle.DefaultCardStyle,
    backgroundColor: Color = KdsTheme.colors.surfaces().card.background,
    contentShape: RoundedCornerShape = RoundedCornerShape(KdsTheme.radii.card),
    onExpandCollapseChanged: (Boolean) -> Unit,
) {
    // Clipping comes before background so the fill follows the rounded shape, and
    // animateContentSize animates the height change when content appears or disappears; selected
    // mirrors expanded for accessibility and tests.
    Column(
        modifier = modifier
            .clip(contentShape)
            .background(backgroundColor)
            .animateContentSize()
            .semantics { selected = expanded },
    ) {
        ExpandableCardHeader(
            title = title,
            onClick = { onExpandCollapseChanged(!expanded) },
            expanded = expanded,
            style = style,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(ExpandableCardTestIds.HEADER.value),
        )
        // When collapsed, content leaves the composition, so any state it holds with plain
        // remember is discarded and rebuilt on the next expand.
        if (expanded) {
            content()
        }
    }
}

@Composable
fun ExpandableCardHeader(
    title: String,
    onClick: () -> Unit,
    expanded: Boolean,
    style: CardStyle,
    modifier: Modifier,
) {
    // Remembered so the same interaction source, and therefore the ripple state, survives
    // recomposition.
    val interaction = remember { MutableInteractionSource() }

    // Because padding is applied after clickable, the padded area is part of the click target.
    Row(
        modifier = modifier
            .clickable(interactionSource = interaction, indication = ripple(), onClick = onClick)
            .background(Color(style.background(currentComposer).toULong()))
            .padding(Dp(style.headerPaddings(currentComposer))),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title row all remaining width, which pushes the chevron to the
        // trailing edge.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.testTag(ExpandableCardTestIds.HEADER_TITLE.value),
                style = style.headerStyle(currentComposer),
            )
            // A null titleIcon yields neither the spacer nor an icon.
            style.titleIcon(currentComposer)?.let { trailingContent ->
                Spacer(modifier = Modifier.padding(end = KdsTheme.spacing.medium))
                trailingContent(currentComposer, 0)
            }
        }
        Spacer(modifier = Modifier.width(KdsTheme.spacing.medium))
        // The target is 180 when expanded and 0 when collapsed, so each toggle rotates the chevron
        // half a turn using the style's animation spec.
        val state by animateFloatAsState(
            targetValue = if (expanded) 180f else 0f,
            animationSpec = style.animation(currentComposer) as AnimationSpec<Float>,
            label = "rotateExpandIcon",
        )
        // No content description is set; inside ExpandableCard, the expanded state is exposed
        // through the card's selected semantics instead.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_prisma_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .size(Dp(style.headerIconSize()))
                .rotate(state)
                .testTag(ExpandableCardTestIds.HEADER_CHEVRON.value),
            tint = Color(style.iconColor(currentComposer).toULong()),
        )
    }
}
