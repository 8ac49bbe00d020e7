/*
 * Renders a game tile's tag as a single-line, uppercase label on a clipped background. TagLabel
 * maps the tag's type to a style and an optional icon, then passes them to Label. Label turns the
 * size into layout metrics (LabelSpec) and the style into colours (LabelAppearance). It then lays
 * out the icon and text in a Row inside a Box clipped by NotchShape. Only the Large and Medium
 * sizes get the slanted edge.
 */
package com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.GameTagType

@Composable
fun TagLabel(
    tag: GameTag,
    modifier: Modifier = Modifier,
    size: PixelPlusV2LabelSize,
) {
    // Only NEW tags use the highlighted look. Every other type, including UNDEFINED, falls back to
    // Default, so TagLabel never produces Branded.
    val style = when (tag.type) {
        GameTagType.NEW -> PixelPlusV2LabelStyle.Highlighted
        else -> PixelPlusV2LabelStyle.Default
    }

    // Keyed on the type, so the drawable lookup reruns only when the type changes. The when has no
    // else branch, so any new GameTagType value must get an icon choice here before this compiles.
    val icon: Int? = remember(tag.type) {
        when (tag.type) {
            GameTagType.UNDEFINED, GameTagType.NEW -> null
            GameTagType.EXCLUSIVE -> R.drawable.ic_game_tag_exclusive_v2
            GameTagType.BONUS_BUY -> R.drawable.ic_game_tag_bonus_buy_v2
        }
    }

    Label(
        label = tag.label,
        size = size,
        style = style,
        modifier = modifier,
        icon = icon
    )
}

@Composable
fun Label(
    label: String,
    size: PixelPlusV2LabelSize,
    style: PixelPlusV2LabelStyle,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int?,
) {
    // Small is the only size without the slant. It shrinks the font to 12sp with a 14sp line
    // height, uses the tightest padding and fixes its minimum height at 18dp.
    val spec = when (size) {
        PixelPlusV2LabelSize.Large -> LabelSpec(
            textStyle = KdsTheme.typography.body.large,
            iconSize = KdsTheme.iconSize.l,
            paddingHorizontal = KdsTheme.spacing.s,
            hasSlant = true,
            minHeight = KdsTheme.iconSize.medium
        )

        PixelPlusV2LabelSize.Medium -> LabelSpec(
            textStyle = KdsTheme.typography.body.medium,
            iconSize = 18.dp,
            paddingHorizontal = KdsTheme.spacing.s,
            hasSlant = true,
            minHeight = KdsTheme.iconSize.l
        )

        PixelPlusV2LabelSize.Small -> LabelSpec(
            textStyle = KdsTheme.typography.body.medium.copy(
                fontSize = 12.sp, lineHeight = 14.sp
                ),
            iconSize = KdsTheme.iconSize.s,
            paddingHorizontal = KdsTheme.spacing.xxs,
            hasSlant = false,
            minHeight = 18.dp
        )
    }


    // Branded is the only style with a gradient, running left to right between the brand's light
    // horizontal start and end colours. The other two styles use solid fills.
    val appearance = when (style) {
        PixelPlusV2LabelStyle.Default -> LabelAppearance(
            textColor = KdsTheme.colors.text.cta.onCta,
            background = SolidColor(KdsTheme.colors.bg.base.primary.strong)
        )

        PixelPlusV2LabelStyle.Highlighted -> LabelAppearance(
            textColor = KdsTheme.colors.text.cta.strong,
            background = SolidColor(Color(0xFFB2FF00L))
        )

        PixelPlusV2LabelStyle.Branded -> LabelAppearance(
            textColor = KdsTheme.colors.text.cta.onCta,
            background = Brush.horizontalGradient(
                listOf(
                    KdsTheme.colors.brand.gradients.light.horizontal.start,
                    KdsTheme.colors.brand.gradients.light.horizontal.end,
                )
            )
        )
    }


    // The notchSize on the right is the file-level 4dp constant, shadowed by this local. Passing
    // 0.dp gives NotchShape a plain rectangle for Small labels.
    val notchSize = if (spec.hasSlant) notchSize else 0.dp

    // Clip must come before background so the fill is cut to the slanted outline. In the other
    // order, the background would paint the full rectangle.
    Box(
        modifier = modifier
            .clip(NotchShape(notchSize))
            .background(appearance.background)
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = spec.minHeight)
                .padding(start = spec.paddingHorizontal, end = spec.paddingHorizontal)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xxs),
        ) {
            // A zero resource id means there is no icon to draw
            icon?.takeIf { it != 0 }?.let {
                // The icon is always tinted white whatever the style, and it has no content
                // description, so accessibility services skip it and read only the text.
                Icon(
                    modifier = Modifier
                        .size(spec.iconSize),
                    painter = painterResource(it),
                    tint = Color.White,
                    contentDescription = null
                )
            }
            // A weight with fill = false lets the text shrink to leave room for the icon and
            // ellipsize a long label. A short label keeps its natural width instead of stretching.
            Text(
                text = label.uppercase(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                style = spec.textStyle,
                color = appearance.textColor,
                modifier = Modifier.weight(1f, fill = false),
            )
        }
    }
}

/**
 * Width of the slant for Large and Medium labels, read in Label through the same-named local.
 */
private val notchSize = 4.dp
