/*
 * Builds a rounded, bordered bet builder card. BetBuilderSelection styles the outer modifier, puts
 * three header slots into a row and wraps a SelectionButton as the footer, then hands everything
 * to BetBuilderSelectionLayout. The layout draws an optional background behind a centered column
 * of header, content and footer, all inside one clickable Box. The spaceAfterHeader and fillHeight
 * flags control vertical spacing through weighted spacers. Taps on the card body go to onClick,
 * while onSelectionClick is passed only to the footer button.
 */
package com.selrinix.sportsbook.betbuilder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.model.SelectionUiData

/**
 * Card wrapper whose width defaults to 344 dp; passing Dp.Unspecified drops the fixed width so the
 * caller's modifier or the parent decides it.
 */
@Composable
fun BetBuilderSelection(
    content: @Composable () -> Unit,
    selection: SelectionUiData,
    modifier: Modifier,
    title: String = "",
    headerStart: @Composable RowScope.() -> Unit = {},
    headerCenter: @Composable RowScope.() -> Unit = {},
    headerEnd: @Composable RowScope.() -> Unit = {},
    backgroundContent: @Composable BoxScope.() -> Unit = {},
    isSelected: Boolean,
    width: Dp = 344.dp,
    fillHeight: Boolean = false,
    spaceAfterHeader: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = remember { {} },
    onSelectionClick: (SelectionUiData) -> Unit
) {
    val shape = RoundedCornerShape(KdsTheme.radius.card)
    // Clipping comes before border and background so both follow the rounded shape. The caller's
    // modifier is chained last, so it applies inside the styled, clipped surface rather than
    // around it.
    val cardModifier = (if (width.isSpecified) Modifier.width(width) else Modifier)
        .height(Dp.Unspecified)
        .clip(shape)
        .border(KdsTheme.sizes.hairline, KdsTheme.colorScheme.border.card.base, shape)
        .background(KdsTheme.colorScheme.surface.card.base.color)
        .then(modifier)
    BetBuilderSelectionLayout(
        header = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The three header slots share a single vertically centered Row and are laid out
                // in start, center, end order. Each defaults to an empty lambda, so an unused slot
                // adds nothing.
                headerStart()
                headerCenter()
                headerEnd()
            }
        },
        content = { content() },
        footer = {
            SelectionButton(
                selection = selection,
                isSelected = isSelected,
                title = title,
                onClick = onSelectionClick
            )
        },
        modifier = cardModifier,
        backgroundContent = { backgroundContent() },
        fillHeight = fillHeight,
        spaceAfterHeader = spaceAfterHeader,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun BetBuilderSelectionLayout(
    header: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
    modifier: Modifier,
    backgroundContent: @Composable BoxScope.() -> Unit,
    fillHeight: Boolean,
    spaceAfterHeader: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // A single clickable Box covers the whole card. The enabled flag turns off card taps without
    // affecting the footer, which has its own click handler.
    Box(
        modifier = modifier.clickable(
            enabled = enabled,
            onClick = remember(onClick) { { onClick() } }
        )
    ) {
        // This is emitted before the Column, so the Box draws it underneath the header, content
        // and footer.
        backgroundContent()
        val fullWidth = Modifier.fillMaxWidth()
        Column(
            modifier = if (fillHeight) fullWidth.then(Modifier.fillMaxHeight()) else fullWidth,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            header()
            // Pushes the content away from the header
            if (spaceAfterHeader) {
                // When both spaceAfterHeader and fillHeight are set, this spacer and the one
                // before the footer have equal weight. They split the leftover height evenly,
                // which centers the content between header and footer.
                Spacer(Modifier.weight(1f))
            }
            // Content and footer get horizontal padding, but the header does not, so header slots
            // can reach the card edges.
            Column(
                modifier = Modifier
                    .padding(horizontal = KdsTheme.semanticsLocal.contentPadding)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
            // Keeps the footer at the bottom when the card fills its height
            if (fillHeight) {
                Spacer(Modifier.weight(1f))
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = KdsTheme.semanticsLocal.contentPadding)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                footer()
            }
        }
    }
}
