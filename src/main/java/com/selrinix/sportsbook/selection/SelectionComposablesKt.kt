/*
 * Renders one selection as a tappable cell showing an optional title, an optional struck-through
 * original price and the current price. SelectionItem is the entry point. It draws an empty spacer
 * for the placeholder id and a lock box when the selection is locked. Otherwise it clips the cell,
 * makes it clickable and hands off by orientation to SelectionContent (a row) or SelectionColumn
 * (a column). Both layouts use the same visibility rules for the title and the original price. The
 * enabled flag decides whether each text shrinks to fit its space or keeps its fixed style size.
 */
@file:JvmName("SelectionComposablesKt")

package com.selrinix.sportsbook.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.SemanticsConfig
import com.selrinix.modifier.noRippleClickable
import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selection.style.SelectionColors
import com.selrinix.sportsbook.selection.style.SelectionStyle

@Composable
internal fun SelectionContent(
    selection: SelectionUiData,
    style: SelectionStyle,
    modifier: Modifier,
    enabled: Boolean
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val layoutOptions = selection.layoutOptions
        val originalPrice = selection.formattedOriginalPrice

        // The title needs both the layout flag and a non-null, non-empty fullName, so a
        // blank-named selection shows only prices.
        val shouldDisplayTitle = layoutOptions.titleVisible && !selection.fullName.isNullOrEmpty()

        if (shouldDisplayTitle) {
            // Weight 1 gives the title all the width left over, which pushes the prices to the end
            // of the row at their natural width. The spacer after it is added only when a title is
            // drawn.
            SelectionTitle(
                title = selection.fullName,
                style = style,
                enabled = enabled,
                modifier = Modifier.weight(1f)
            )
            Spacer(Modifier.width(KdsTheme.spacing.small))
        }
        // The original price needs both the flag and a formatted value; if either is missing, the
        // current price stands alone.
        if (layoutOptions.originalOddVisible && originalPrice != null) {
            OriginalOddSelectionText(
                price = originalPrice,
                style = style,
                enabled = enabled
            )
            Spacer(Modifier.width(KdsTheme.spacing.small))
        }
        OddSelectionText(
            price = selection.formattedPrice,
            style = style,
            enabled = enabled
        )
    }
}

@Composable
internal fun OddSelectionText(
    price: String,
    style: SelectionStyle,
    enabled: Boolean
) {
    // When enabled, the font steps down from 14sp toward 6sp in 0.25sp steps until the price fits
    // on one line. When disabled, a null autoSize keeps the theme style's size. The text is tinted
    // with the style's borderColor.
    Text(
        text = price,
        modifier = Modifier.testTag("tv_selection_odd"),
        color = style.borderColor,
        autoSize = if (enabled) TextAutoSize.StepBased(6.sp, 14.sp, 0.25.sp) else null,
        maxLines = 1,
        style = KdsTheme.typography.body.bold
    )
}

@Composable
internal fun OriginalOddSelectionText(
    price: String,
    style: SelectionStyle,
    enabled: Boolean
) {
    // The text colour at 0.6 alpha, plus the line-through, sets this price apart from the current
    // one. It uses the same auto-size range as the current price.
    Text(
        text = price,
        modifier = Modifier.testTag("tv_selection_original_odd"),
        color = style.textColor.copy(alpha = 0.6f),
        autoSize = if (enabled) TextAutoSize.StepBased(6.sp, 14.sp, 0.25.sp) else null,
        maxLines = 1,
        style = KdsTheme.typography.body.regular.copy(textDecoration = TextDecoration.LineThrough)
    )
}

/**
 * UI implementation of a Selection item composable.
 * Uses [SelectionUiData] to describe the selection properties.
 */
@Composable
fun SelectionItem(
    selection: SelectionUiData,
    modifier: Modifier,
    enabled: Boolean = false,
    shape: Shape? = selection.style.shape,
    onValueChange: ((SelectionUiData) -> Unit)? = null,
) {
    // A selection with this id only reserves its space
    if (selection.id == Long.MIN_VALUE) {
        // The caller's modifier keeps the slot's size in the layout, but nothing is drawn and
        // nothing reacts to taps.
        Spacer(modifier)
        return
    }
    if (selection.isLocked) {
        var lockedModifier = modifier
        // Only vertical cells get the style's minimum width when locked; horizontal ones use the
        // caller's modifier as it is.
        if (selection.layoutOptions.orientation == LayoutOrientation.Vertical) {
            lockedModifier = modifier.then(Modifier.widthIn(min = selection.style.lockedMinWidth))
        }
        // The lock box gets a click handler that does nothing. The lambda is remembered, so the
        // same instance is passed on every recomposition.
        val onLockedClick = remember { {} }
        LockedIcon(selection.lockedColors, lockedModifier.noRippleClickable(onClick = onLockedClick))
        return
    }
    // Everything composed inside this block reads the semantics config provided here instead of
    // the surrounding one.
    CompositionLocalProvider(KdsTheme.LocalSemanticsConfig provides SemanticsConfig(true)) {
        val style = selection.style
        var contentModifier = modifier
        // Clipping comes before clickable, so the click indication is cut to the shape. The
        // default shape comes from the style, and an explicit null turns clipping off.
        if (shape != null) {
            contentModifier = contentModifier.clip(shape)
        }
        if (onValueChange != null) {
            // Without a callback the cell is not clickable at all. With one, the whole selection
            // is passed back on each tap.
            contentModifier = contentModifier.clickable { onValueChange(selection) }
        }
        when (selection.layoutOptions.orientation) {
            LayoutOrientation.Horizontal -> SelectionContent(selection, style, contentModifier, enabled)
            LayoutOrientation.Vertical -> SelectionColumn(selection, style, contentModifier, enabled)
        }
    }
}

@Composable
internal fun LockedIcon(colors: SelectionColors, modifier: Modifier) {
    // Background and border use the same rounded shape, so their corners match. The padding sits
    // inside the border and makes the box 24dp plus twice the medium spacing tall.
    Box(
        modifier = modifier
            .background(colors.backgroundColor, RoundedCornerShape(KdsTheme.radius.medium))
            .border(1.dp, colors.borderColor, RoundedCornerShape(KdsTheme.radius.medium))
            .padding(vertical = KdsTheme.spacing.medium),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_lock_east_bay),
            contentDescription = "Locked",
            modifier = Modifier.size(24.dp),
            tint = colors.labelColor
        )
    }
}

@Composable
internal fun SelectionTitle(
    title: String,
    style: SelectionStyle,
    enabled: Boolean,
    modifier: Modifier,
    maxLines: Int = 2
) {
    // A single-word title always stays on one line
    val lines = if (title.trim().any { it.isWhitespace() }) maxLines else 1
    Text(
        text = title,
        modifier = modifier.testTag("tv_selection_title"),
        color = style.textColor,
        autoSize = if (enabled) TextAutoSize.StepBased(9.sp, 12.sp, 0.25.sp) else null,
        overflow = TextOverflow.Ellipsis,
        maxLines = lines,
        style = KdsTheme.typography.title.regular
    )
}

@Composable
internal fun SelectionColumn(
    selection: SelectionUiData,
    style: SelectionStyle,
    modifier: Modifier,
    enabled: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val layoutOptions = selection.layoutOptions
        val originalPrice = selection.formattedOriginalPrice

        val shouldDisplayTitle = layoutOptions.titleVisible && !selection.fullName.isNullOrEmpty()

        if (shouldDisplayTitle) {
            // In the column, the title is held to a single line with 2dp side padding, whatever
            // its word count.
            SelectionTitle(
                title = selection.fullName,
                style = style,
                enabled = enabled,
                modifier = Modifier.padding(horizontal = 2.dp),
                maxLines = 1
            )
        }

        // spacedBy puts the gap only between children, so a lone current price gets no extra
        // space.
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (layoutOptions.originalOddVisible && originalPrice != null) {
                OriginalOddSelectionText(
                    price = originalPrice,
                    style = style,
                    enabled = enabled
                )
            }

            OddSelectionText(
                price = selection.formattedPrice,
                style = style,
                enabled = enabled
            )
        }
    }
}
