/*
 * Renders a game-play banner made of a tinted roulette illustration, a title, an optional tappable
 * subtitle and an optional description-and-label block. GamePlayBanner checks the device size on
 * each composition and hands every argument unchanged to either a side-by-side wide layout or a
 * stacked compact layout. Both layouts apply the same visibility rules: a subtitle shows only when
 * it is not blank, and the description block shows only when both description and label are not
 * blank.
 */
package com.selrinix.casino.ui.composables.gamePlayPage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.DeviceSizeUtils
import com.selrinix.utils.primitives.StringUtils

@Composable
internal fun GamePlayBanner(
    title: String,
    modifier: Modifier,
    subtitle: String? = null,
    description: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
    label: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onSelect: ((action: String) -> Unit)? = null,
) {
    // The branch is re-evaluated on recomposition, so the layout can switch between wide and
    // compact while the same arguments stay in force.
    if (DeviceSizeUtils.isWideLandscape(currentComposer)) {
        WideGamePlayBanner(
            title = title,
            modifier = modifier,
            subtitle = subtitle,
            description = description,
            onPrimaryClick = onPrimaryClick,
            label = label,
            onSecondaryClick = onSecondaryClick,
            onSelect = onSelect,
        )
    } else {
        CompactGamePlayBanner(
            title = title,
            modifier = modifier,
            subtitle = subtitle,
            description = description,
            onPrimaryClick = onPrimaryClick,
            label = label,
            onSecondaryClick = onSecondaryClick,
            onSelect = onSelect,
        )
    }
}

@Composable
private fun WideGamePlayBanner(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    description: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
    label: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onSelect: ((action: String) -> Unit)? = null,
) {
    // The caller's modifier comes first and the height wrapping and 32dp padding follow, so the
    // padding sits inside whatever size or background the caller set.
    Row(
        modifier = Modifier
            .then(modifier)
            .wrapContentHeight()
            .padding(32.dp),
        horizontalArrangement = Arrangement.spacedBy(48.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Image
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The SrcIn tint keeps only the drawable's alpha and fills it with the theme's
            // illustration tint color; the 260dp cap stops the weighted half from stretching the
            // image on very wide screens.
            LoadImage(
                source = ImageSource.Drawable(R.drawable.img_roulette),
                modifier = Modifier
                    .widthIn(max = 260.dp)
                    .fillMaxSize(1f),
                contentScale = ContentScale.FillWidth,
                placeholder = R.drawable.img_roulette,
                colorFilter = ColorFilter.tint(KdsTheme.colors.illustration.tint, BlendMode.SrcIn),
            )
        }

        // Text
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is start-aligned here, because the text column sits beside the image,
            // while the compact layout centers it.
            Text(
                text = title,
                style = KdsTheme.typography.headline.large,
                color = KdsTheme.colors.text.neutral.primary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
            )

            // Null and blank subtitles are treated the same, so a value such as "   " hides the
            // subtitle entirely instead of leaving an empty clickable row.
            val subtitleSafe = subtitle?.takeIf { StringUtils.isNotBlank(it) }
            if (subtitleSafe != null) {
                // The align modifier overrides the column's start alignment for this child only;
                // taps are forwarded through onSelect, which may be null.
                FooterText(
                    footerText = subtitleSafe,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClick = onSelect,
                    textAlign = TextAlign.Start,
                )
            }

            // Both strings must be present and not blank; if either is missing, the whole block is
            // dropped, and onPrimaryClick and onSecondaryClick are never reachable from this
            // banner.
            if (description != null && StringUtils.isNotBlank(description) &&
                label != null && StringUtils.isNotBlank(label)
            ) {
                AnimateOnEnter {
                    // Smart casts from the check above allow description and label to be passed as
                    // non-null strings.
                    GamePlayComposableLambda(
                        description = description,
                        label = label,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun CompactGamePlayBanner(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    description: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
    label: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onSelect: ((action: String) -> Unit)? = null,
) {
    // Everything stacks in one centered column with 16dp padding, which suits narrow or portrait
    // screens where a side-by-side split would squeeze the text.
    Column(
        modifier = Modifier
            .then(modifier)
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Image
        LoadImage(
            source = ImageSource.Drawable(R.drawable.img_roulette),
            modifier = Modifier
                .widthIn(max = 320.dp)
                .fillMaxSize(1f),
            contentScale = ContentScale.FillWidth,
            placeholder = R.drawable.img_roulette,
            colorFilter = ColorFilter.tint(KdsTheme.colors.illustration.tint, BlendMode.SrcIn),
        )

        // Spacer
        Spacer(modifier = Modifier.height(24.dp))

        // Title
        Text(
            text = title,
            style = KdsTheme.typography.headline.large,
            color = KdsTheme.colors.text.neutral.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )

        // This applies the same blank filtering as the wide layout, keeping the two layouts
        // consistent when the device size changes.
        val subtitleSafe = subtitle?.takeIf { StringUtils.isNotBlank(it) }
        if (subtitleSafe != null) {
            // Center text alignment matches the centered title above it, unlike the start
            // alignment used in the wide layout.
            FooterText(
                footerText = subtitleSafe,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = onSelect,
                textAlign = TextAlign.Center,
            )
        }

        // Under the same both-or-nothing rule as the wide layout, a blank label hides the
        // description too, even when the description has text.
        if (description != null && StringUtils.isNotBlank(description) &&
            label != null && StringUtils.isNotBlank(label)
        ) {
            AnimateOnEnter {
                GamePlayComposableLambda(
                    description = description,
                    label = label,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick,
                )
            }
        }
    }
}
