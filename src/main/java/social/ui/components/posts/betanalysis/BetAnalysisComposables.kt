/*
 * Renders a bet analysis card: a bordered Surface with an optional debounced click, holding a
 * section that stacks a chip row, a spacer and the title and description texts. The chip row is a
 * SubcomposeLayout whose measuring is done by BetAnalysisChipLayout, which in turn composes
 * BetAnalysisLabel and, when views text exists, BetAnalysisViewsCounter. Colours, shapes, sizes
 * and spacing all come from KdsTheme.
 */
@file:JvmName("BetAnalysisComposables")

package social.ui.components.posts.betanalysis

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableDebounced

@Composable
fun BetAnalysisCard(
    title: String,
    description: String,
    chip: String?,
    isHighlighted: Boolean,
    modifier: Modifier,
    onClick: (() -> Unit)? = null
) {
    // The click modifier is chained only when onClick is non-null, so a card without a handler
    // gets no click behaviour at all.
    val resolvedModifier = modifier
        .fillMaxWidth()
        .then(
            if (onClick != null) Modifier.safeClickableDebounced(onClick = onClick) else Modifier
        )
    Surface(
        modifier = resolvedModifier,
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
        color = KdsTheme.colorScheme.background.container.primary,
        border = BorderStroke(
            KdsTheme.componentSemantics.borderWidth,
            KdsTheme.colorScheme.border.neutral.primary
        )
    ) {
        Column {
            // The caller's modifier has already been applied to the Surface, so the section
            // receives a plain Modifier.
            BetAnalysisSection(
                title = title,
                description = description,
                chip = chip,
                isHighlighted = isHighlighted,
                modifier = Modifier
            )
        }
    }
}

@Composable
fun BetAnalysisSection(
    title: String,
    description: String,
    chip: String?,
    isHighlighted: Boolean,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // A null chip still renders the row, showing only the label.
        BetAnalysisChip(viewsText = chip, isHighlighted = isHighlighted)
        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
        BetAnalysisText(
            title = title,
            description = description,
            maxLines = Int.MAX_VALUE
        )
    }
}

@Composable
fun BetAnalysisChip(
    viewsText: String?,
    isHighlighted: Boolean,
    modifier: Modifier = Modifier
) {
    // The spacing is converted to whole pixels with the current density because the measure policy
    // adds and splits widths in px.
    val spacingPx = with(LocalDensity.current) { KdsTheme.spacing.medium.roundToPx() }

    SubcomposeLayout(
        modifier = modifier.fillMaxWidth(),
        measurePolicy = remember(viewsText, isHighlighted, spacingPx) {
            BetAnalysisChipLayout(viewsText, spacingPx, isHighlighted)
        }
    )
}

@Composable
fun BetAnalysisLabel() {
    // The minimum chip height lets the label match the counter's height. The background comes
    // before the padding so the fill covers the padded area.
    Row(
        modifier = Modifier
            .heightIn(min = KdsTheme.sizes.chipHeight)
            .background(
                KdsTheme.colorScheme.background.container.secondary,
                RoundedCornerShape(KdsTheme.componentSemantics.chipCornerRadius)
            )
            .padding(
                horizontal = KdsTheme.sizes.chipHorizontalPadding,
                vertical = KdsTheme.sizes.chipVerticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_social_high),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.iconSize),
            colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.accent.secondary)
        )
        Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
        Text(
            text = stringResource(R.string.social___bet_analysis_label),
            color = KdsTheme.colorScheme.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.label.strong
        )
    }
}

@Composable
fun BetAnalysisText(
    title: String,
    description: String,
    maxLines: Int
) {
    // An empty title skips both its text and the spacer after it, so the description then starts
    // with no gap. Both texts are emitted straight into the caller's layout with no container of
    // their own.
    if (title.isNotEmpty()) {
        Text(
            text = title,
            color = KdsTheme.colorScheme.text.primary,
            style = KdsTheme.typography.title.strong
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
    }
    if (description.isNotEmpty()) {
        Text(
            text = description,
            modifier = Modifier.testTag("post-bet-analysis-description"),
            color = KdsTheme.colorScheme.text.secondary.default,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = KdsTheme.typography.body.regular
        )
    }
}

@Composable
fun BetAnalysisViewsCounter(views: String, isTrending:Boolean) {
    // The background and the border use the same chip corner radius, so the outline follows the
    // fill.
    Row(
        modifier = Modifier
            .testTag("post-views-counter")
            .heightIn(min = KdsTheme.sizes.chipHeight)
            .background(
                KdsTheme.colorScheme.background.highlight.subtle.primary,
                RoundedCornerShape(KdsTheme.componentSemantics.chipCornerRadius)
            )
            .border(
                KdsTheme.componentSemantics.borderWidth,
                KdsTheme.colorScheme.border.neutral.secondary,
                RoundedCornerShape(KdsTheme.componentSemantics.chipCornerRadius)
            )
            .padding(
                horizontal = KdsTheme.sizes.chipHorizontalPadding,
                vertical = KdsTheme.sizes.chipVerticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When trending, a fire icon and a small spacer are placed before the count; otherwise the
        // text starts at the padding.
        if(isTrending) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_social_trenind_fire),
                contentDescription = null,
                modifier = Modifier
                    .testTag("post-trending-indicator")
                    .size(KdsTheme.sizes.smallIconSize)
            )
            Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
        }
        Text(
            text = stringResource(R.string.social___bet_analysis_views_format, views),
            color = KdsTheme.colorScheme.text.secondary.default,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.label.strong
        )
    }
}
