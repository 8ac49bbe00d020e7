/*
 * Composable filter-bar controls built on Material3 and Compose layout, coloured from KdsTheme.
 * ClearButton draws a borderless transparent button and passes its enabled flag straight through.
 * ResultsButton works out its enabled state, content colour and border colour from the
 * applied-filter count and the expanded flag. ResultsPill shows a count in a fully rounded badge,
 * and ResultsColumn wraps a square circular progress indicator in a Row. Both buttons share a 40
 * dp height, 8 dp corners and 8 dp horizontal padding, and carry test tags.
 */
@file:JvmName("FilterButtons")

package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.CasinoTypography

@Composable
fun ClearButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The container is transparent whether the button is enabled or not, so only the content
    // colour shows its state; disabledContentColor keeps the Material default.
    val colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(id = R.color.transparent),
        contentColor = KdsTheme.colorScheme.colorSchemeSecondaryBackground().action.secondary.main,
        disabledContainerColor = colorResource(id = R.color.transparent)
    )
    // A zero-width transparent stroke gives Button an explicit border that draws no visible
    // outline.
    val border = BorderStroke(0.dp, colorResource(id = R.color.transparent))

    Button(
        onClick = onClick,
        enabled = enabled,
        colors = colors,
        border = border,
        shape = RoundedCornerShape(8.dp),
        modifier = modifier
            .testTag("casinoClearButton")
            .height(40.dp),
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {
        // The same enabled flag goes to the content so it can match the button's state.
        ClearButtonContent(enabled = enabled)
    }
}

@Composable
fun ResultsButton(
    appliedFiltersCount: Int,
    onClicked: () -> Unit,
    modifier: Modifier,
    expanded: Boolean
) {
    // Enabled only when filters are applied and not expanded.
    val hasActiveFilters = appliedFiltersCount > 0 && !expanded

    // For example, a count of 3 while collapsed gives the highlight colour; a count of 0, or any
    // count while expanded, gives muted content.
    val contentColor = if (hasActiveFilters) {
        KdsTheme.colorScheme.highlight.main
    } else {
        KdsTheme.colorScheme.mutedContent
    }
    // When expanded, the border stays on the strong brand colour even though the button is
    // disabled, so it still looks selected; only a collapsed button with zero filters falls back
    // to the outline colour.
    val borderColor = if (hasActiveFilters || expanded) {
        KdsTheme.colorScheme.colorSchemeSecondaryBackground().brand.strong
    } else {
        KdsTheme.colorScheme.colorSchemeSecondaryBackground().outline
    }

    // While expanded, the disabled container keeps the normal surface colour so the button is not
    // greyed out; when collapsed with no filters it uses the disabled colour.
    val colors = ButtonDefaults.buttonColors(
        containerColor = KdsTheme.colorScheme.colorSchemeSecondaryBackground().surface.primary.main,
        contentColor = KdsTheme.colorScheme.colorSchemeSecondaryBackground().action.secondary.main,
        disabledContainerColor = if (expanded) {
            KdsTheme.colorScheme.colorSchemeSecondaryBackground().surface.primary.main
        } else {
            KdsTheme.colorScheme.colorSchemeSecondaryBackground().disabled
        },
        disabledContentColor = KdsTheme.colorScheme.colorSchemeSecondaryBackground().disabled
    )
    val border = BorderStroke(1.dp, borderColor)

    // Clicks reach onClicked only when at least one filter is applied and the button is collapsed.
    Button(
        onClick = onClicked,
        enabled = hasActiveFilters,
        colors = colors,
        border = border,
        shape = RoundedCornerShape(8.dp),
        modifier = modifier
            .testTag("casinoResultsButtonRoot")
            .height(40.dp),
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {
        // The content gets the colour computed above rather than the Button's content colour, so
        // it follows the active or muted rule.
        ResultsButtonContent(
            expanded = expanded,
            contentColor = contentColor,
            appliedFiltersCount = appliedFiltersCount
        )
    }
}

@Composable
fun ResultsPill(
    appliedFiltersCount: Int,
    modifier: Modifier
) {
    // Fifty-percent corners fully round the short sides, giving a pill that widens as the count
    // gains digits.
    Box(
        modifier = modifier
            .background(
                color = KdsTheme.colorScheme.colorSchemeSecondaryBackground().brand.main,
                shape = RoundedCornerShape(percent = 50)
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        // A single line with no soft wrap keeps the badge height fixed, and the text is ellipsised
        // if space runs out.
        Text(
            text = appliedFiltersCount.toString(),
            modifier = Modifier.testTag("casinoResultsPillLabel"),
            color = KdsTheme.colorScheme.text.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = CasinoTypography.label10
        )
    }
}

@Composable
fun ResultsColumn(
    color: Color,
    trackColor: Color,
    modifier: Modifier = Modifier,
    size: Dp
) {
    Row(modifier = modifier) {
        // No progress value is passed, so the indicator is indeterminate; the width is fixed to
        // size and aspectRatio(1f) makes the height match, keeping it square.
        CircularProgressIndicator(
            modifier = Modifier
                .width(size)
                .aspectRatio(1f),
            color = color,
            strokeWidth = 2.dp,
            trackColor = trackColor,
            strokeCap = StrokeCap.Round
        )
    }
}
