/*
 * Draws a rewards market card: a rounded, clickable box with a fixed image tile on the left and a
 * title column on the right. MarketCard builds the outer modifier and passes everything to
 * CardImageWithTitle, which lays out the tile and then hands the text to TitleWithLabel. The
 * caller's content slot travels down as dismissLabel and ends up pinned at the bottom of the title
 * column. The enabled flag reaches two places: it turns clicks on or off, and it sets the inner
 * content to 0.5 alpha.
 */
package com.selrinix.rewards.common.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.withAction
import com.selrinix.rewards.common.ui.labels.OfferCardLabel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

/**
 * Stacks an optional label, a title of at most two lines and the dismissLabel slot, with the slot
 * pushed to the bottom. The push only works when the modifier gives the column a bounded height.
 */
@Composable
fun TitleWithLabel(
    title: String,
    label: String,
    labelIcon: Int,
    showLabel: Boolean,
    dismissLabel: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
    subtitle: String,
) {
    Column(modifier = modifier) {
        if (showLabel)
            OfferCardLabel(label, labelIcon)

        // This gap is always emitted, so the title keeps the same top offset whether or not the
        // label is shown.
        Spacer(Modifier.height(KdsTheme.semantics.medium))

        Text(
            // the subtitle doubles as a test tag when present
            modifier = if (subtitle.isNotEmpty()) Modifier.testTag(subtitle) else Modifier,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 2,
            text = title,
            style = KdsTheme.typography.title.medium.copy(
                color = KdsTheme.colors.text.secondary.default
            )
        )

        // The weighted spacer takes all remaining height. Inside CardImageWithTitle the column
        // height is set by fillMaxHeight in an IntrinsicSize.Min row, so the slot below lands at
        // the bottom edge of the row.
        Spacer(Modifier.weight(1f))

        // The slot runs in a full-width BoxScope, so it can align itself horizontally.
        Box(modifier = Modifier.fillMaxWidth(1f)) {
            dismissLabel()
        }
    }
}

/**
 * selected defaults to true, so a frame is drawn unless the caller turns it off.
 */
@Composable
fun MarketCard(
     title: String,
     imageUrl: String,
     labelText: String,
     labelIcon: Int,
     onClick: () -> Unit,
     modifier: Modifier = Modifier,
     caption: String? = null,
     color: Color = KdsTheme.colors.surface.caption.background,
     enabled: Boolean = true,
     selected: Boolean = true,
     showLabel: Boolean = true,
     subtitle: String = "",
     content: @Composable BoxScope.() -> Unit,
) {
    // clip comes before the selected background, so that frame is also rounded. indication is
    // null, so a press shows no ripple.
    var cardModifier = modifier
        .clip(RoundedCornerShape(KdsTheme.radius.large))
        .withAction(remember { {} })
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = onClick,
        )
    // The background is applied before the padding, so it shows only as a border semantics.large
    // wide around the content. It uses the focus colour when enabled and the disabled colour
    // otherwise.
    if (selected) {
        cardModifier = cardModifier.then(
            Modifier
                .background(
                    if (enabled) KdsTheme.colors.border.focus1.primary else KdsTheme.colors.disabled
                )
                .padding(KdsTheme.semantics.large)
        )
    }
    Box(modifier = cardModifier) {
        // The alpha is set on the inner content only. A disabled card therefore fades its image
        // and text to 0.5, but its frame colour stays at full opacity.
        CardImageWithTitle(
            title = title,
            imageUrl = imageUrl,
            labelText = labelText,
            labelIcon = labelIcon,
            showLabel = showLabel,
            modifier = Modifier.alpha(if (enabled) 1f else 0.5f),
            caption = caption,
            color = color,
            subtitle = subtitle,
            dismissLabel = content,
        )
    }
}

@Composable
internal fun CardImageWithTitle(
     title: String,
     imageUrl: String,
     labelText: String,
     labelIcon: Int,
     showLabel: Boolean,
     modifier: Modifier,
     caption: String?,
     color: Color,
     subtitle: String,
     dismissLabel: @Composable BoxScope.() -> Unit,
    ) {

    // With IntrinsicSize.Min, the row is as tall as its taller child: the 104dp tile, or the title
    // column if that needs more. This bounded height is what makes the column's fillMaxHeight
    // resolve.
    Row (
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        // The tile is a fixed 72×104dp. The placeholder fill shows behind the image while it
        // loads.
        Box(
            modifier = Modifier
                .size(72.dp, 104.dp)
                .clip(RoundedCornerShape(KdsTheme.radius.medium))
                .background(KdsTheme.colors.surface.placeholder.fill.default),
        ) {
            // Placeholder, error and fallback all use one drawable, so a failed or missing URL
            // looks the same as loading.
            LoadImage(
                source = ImageSource.Url(imageUrl),
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
                placeholder = R.drawable.ic_offer_fallback_image_square,
                error = R.drawable.ic_offer_fallback_image_square,
                fallback = R.drawable.ic_offer_fallback_image_square,
            )
            // A null caption draws nothing. Otherwise one ellipsized line sits over the bottom of
            // the tile, with only its bottom corners rounded to match the tile's clip.
            caption?.let {
                Text(
                    text = it,
                    color = KdsTheme.colors.text.secondary.default,
                    style = KdsTheme.typography.caption.medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(1f)
                        .background(
                            color,
                            RoundedCornerShape(
                                bottomEnd = KdsTheme.radius.medium,
                                bottomStart = KdsTheme.radius.medium,
                            )
                        )
                        .padding(
                            horizontal = KdsTheme.semantics.medium,
                            vertical = KdsTheme.semantics.small,
                        ),
                )
            }
        }
        // Fixed horizontal gap between the tile and the title column.
        Spacer(Modifier.width(KdsTheme.semantics.large))
        TitleWithLabel(
            title = title,
            label = labelText,
            labelIcon = labelIcon,
            showLabel = showLabel,
            dismissLabel = dismissLabel,
            modifier = Modifier.fillMaxHeight(1f),
            subtitle = subtitle,
        )
    }
}
