/*
 * Draws one tappable reward tile: a fixed-size rounded image box, an optional notification label
 * over its top-end corner, and a centred title underneath. The caller's modifier receives the
 * width and click handling, so the image and the title form a single tap target. The image is
 * loaded from the model's URL. One drawable covers the loading, fallback and error states. The
 * label is drawn only when the model carries a label type.
 */
package com.selrinix.ui.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.toImageSource
import com.selrinix.ui.rewards.models.IconTileModel
import com.betano.sportsbook.R

/**
 * Used for both the column width and the image box size, so the title wraps within the same width
 * as the square above it.
 */
val iconTileSize = 88.dp

@Composable
fun IconTile(
    iconTileItemModel: IconTileModel,
    modifier: Modifier,
    onIconTileClick: () -> Unit,
) {
    // Width and clickable are chained onto the caller's modifier, so a tap anywhere in the column,
    // title included, calls onIconTileClick.
    Column(
        modifier = modifier.width(iconTileSize).clickable { onIconTileClick() },
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top padding leaves room for the notification label drawn over the tile's corner
        Box(modifier = Modifier.padding(top = KdsTheme.spacing.medium)) {
            // The fill is applied after the clip, so it follows the rounded corners instead of
            // painting a square behind them.
            Box(
                modifier = Modifier
                    .size(iconTileSize)
                    .clip(RoundedCornerShape(KdsTheme.spacing.medium))
                    .background(KdsTheme.colors.surface.tile.fill.color)
                    .border(
                        KdsTheme.spacing.hairline,
                        KdsTheme.colors.border.subtle.muted,
                        RoundedCornerShape(KdsTheme.componentSemantics.radiusSmall),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The same square drawable is passed as placeholder, fallback and error, so the
                // tile never shows an empty box while loading or after a failed load.
                LoadImage(
                    iconTileItemModel.imageUrl.toImageSource(),
                    Modifier.size(KdsTheme.spacing.extraLarge),
                    ContentScale.Fit,
                    placeholder = R.drawable.ic_offer_fallback_image_square,
                    fallback = R.drawable.ic_offer_fallback_image_square,
                    error = R.drawable.ic_offer_fallback_image_square,
                )
            }
            // A null labelType skips the label entirely. graphicsLayer only shifts drawing, not
            // layout, so the label moves up by half its own height to straddle the top edge
            // without pushing other content.
            iconTileItemModel.labelType?.let { labelType ->
                activeRewardNotificationLabel(
                    iconTileItemModel.labelText,
                    labelType,
                    Modifier
                        .align(Alignment.TopEnd)
                        .graphicsLayer { translationY = -size.height / 2f },
                )
            }
        }
        // Capped at two lines with an ellipsis. Filling the width lets the centre alignment act
        // across the full 88dp instead of the text's own width.
        Text(
            text = iconTileItemModel.title,
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colors.text.neutral.strong,
            style = KdsTheme.typography.body.bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
