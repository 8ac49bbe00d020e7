/*
 * Draws one calendar tile as a rounded box with a tinted background, the tile's title and subtitle
 * at the bottom, and an optional tinted icon in the top end corner. Today's tile also shows a
 * remote in-progress image. When the tile is selected or deselected, its background color and
 * alpha change on different timings. CalendarTile takes its colors from the CalendarTheme and its
 * content from the tile model. It hands the remote image to InProgressIcon and the resource icon
 * to ColoredIcon.
 */
@file:JvmName("CalendarTileComponents")

package calendar.v3.presentation.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import calendar.v3.presentation.models.CalendarTheme
import calendar.v3.presentation.models.MatrixTileUiModel
import com.betano.sportsbook.R
import com.raltefen.kds.designTokens
import com.raltefen.kds.utils.resolveColor
import com.selrinix.modifier.debouncedClickable
import com.selrinix.ui.image.AsyncImage
import com.selrinix.ui.image.toImageSource
import com.selrinix.ui.utils.colorFromHex
import com.selrinix.ui.utils.resourcePainter

@Composable
fun InProgressIcon(imageUrl: String, modifier: Modifier) {
    // If the URL fails to load, the bundled in-progress drawable is shown instead. The 36dp size
    // is chained after the caller's modifier.
    AsyncImage(
        model = imageUrl.toImageSource(),
        modifier = modifier.size(36.dp),
        error = R.drawable.ic_in_progress_missions
    )
}

@Composable
fun CalendarTile(
    tile: MatrixTileUiModel,
    theme: CalendarTheme,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val isToday = tile.isToday

    val shape = if (selected) {
        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    } else {
        RoundedCornerShape(8.dp)
    }

    val tabIconColor = colorFromHex(theme.tabIconColor)

    val backgroundColor = if (selected) {
        tabIconColor
    } else {
        designTokens.colors.background.surface.subtle
    }

    // Color and alpha use opposite timings. On selection, the color snaps to tabIconColor. On
    // deselection, it fades back to the subtle surface color over 500 ms.
    val animatedBackgroundColor by animateColorAsState(
        targetValue = backgroundColor,
        animationSpec = if (!selected) tween(durationMillis = 500, easing = LinearEasing) else snap()
    )

    // On selection, alpha rises from 0.2 to 0.45 over (500 * 1.15f).toInt() = 575 ms. On
    // deselection, it snaps straight to 0.2 while the color is still fading.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (selected) 0.45f else 0.2f,
        animationSpec = if (selected) {
            tween(durationMillis = (500 * 1.15f).toInt(), easing = LinearEasing)
        } else {
            snap()
        }
    )

    val tileModifier = modifier.fillMaxWidth().height(96.dp)

    // Only an unselected today tile gets the 2dp tabIconColor border, in the same shape as the
    // clip. The background is drawn after clipping, so it stays inside the rounded corners.
    // Padding comes last, so the background fills the whole 96dp tile while the content is inset
    // by 8dp.
    Box(
        modifier = (if (!selected && isToday) tileModifier.then(Modifier.border(2.dp, tabIconColor, shape)) else tileModifier)
            .clip(shape)
            .drawBehind { drawRect(color = animatedBackgroundColor, alpha = animatedAlpha) }
            .debouncedClickable(enabled = tile.isClickable, onClick = onClick)
            .padding(8.dp)
    ) {
        // Arrangement.Bottom stacks the title, subtitle and optional image against the bottom edge
        // of the padded area.
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            Text(
                text = tile.title,
                color = designTokens.text.neutral.primary,
                style = TextStyles.bodySmallBold
            )

            Text(
                text = tile.subtitle,
                color = designTokens.text.neutral.primary,
                style = TextStyles.bodySmall
            )

            if (isToday) {
                Spacer(modifier = Modifier.height(2.dp))

                // A bare Modifier is passed here, so only InProgressIcon's own 36dp size applies.
                InProgressIcon(
                    imageUrl = theme.inProgressIconUrl,
                    modifier = Modifier
                )
            }
        }

        if (tile.showIcon) {
            // The icon is aligned to the Box's top end, so it overlaps the full-size Column rather
            // than taking space from it.
            ColoredIcon(
                iconRes = tile.iconRes,
                tintColorRes = tile.iconTintRes,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}

@Composable
fun ColoredIcon(iconRes: Int, tintColorRes: Int, modifier: Modifier) {
    // The tint comes from a color resource id. A null contentDescription makes the icon decorative
    // for accessibility services.
    val painter = resourcePainter(iconRes)
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(24.dp),
        tint = resolveColor(tintColorRes)
    )
}
