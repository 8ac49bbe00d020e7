/*
 * Lays out a reward banner as a row with a fixed-size rounded image on the left and a text column
 * on the right. RewardBanner builds the image side, optionally overlaying a one-line badge, and
 * passes the title, subtitle, label text, icon size and the caller's content slot to
 * RewardCardContent. RewardCardContent stacks the label, title, optional subtitle and then that
 * slot. Test tags from BaseImageBannerTestIds mark the banner, image, title and subtitle.
 */
package com.selrinix.rewards.common.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.labels.OfferCardLabel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

/**
 * Stacks the label, a title of at most two lines, an optional subtitle of at most two lines, and
 * then the caller's content, with theme spacing between them. The modifier has no default, so
 * callers must pass one; RewardBanner passes fillMaxHeight.
 */
@Composable
fun RewardCardContent(
    title: String,
    subtitle: String?,
    label: String,
    iconSize: Int,
    content: @Composable () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // Only the label text and icon size come from the caller; the remaining three arguments
        // are fixed here.
        OfferCardLabel(label, iconSize, null, 0f, null)
        Spacer(Modifier.height(KdsTheme.semantics.componentSpacing))
        Text(
            text = title,
            modifier = Modifier.testTag(BaseImageBannerTestIds.TITLE.value),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.typography.title.bold.copy(color = KdsTheme.colorScheme.text.neutral.primary)
        )
        // When subtitle is null, both this spacer and the text are skipped, so the content sits
        // one componentSpacing below the title.
        subtitle?.let {
            Spacer(Modifier.height(KdsTheme.semantics.spacing))
            Text(
                text = subtitle,
                modifier = Modifier.testTag(BaseImageBannerTestIds.SUBTITLE.value),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.body.regular.copy(color = KdsTheme.colorScheme.text.neutral.secondary)
            )
        }
        // This spacer is always drawn, whether or not a subtitle is present.
        Spacer(Modifier.height(KdsTheme.semantics.componentSpacing))
        content()
    }
}

@Composable
fun RewardBanner(
    title: String,
    imageUrl: String,
    labelText: String,
    iconSize: Int,
    modifier: Modifier = Modifier,
    badgeText: String? = null,
    badgeBackgroundColor: Color = KdsTheme.colorScheme.background.accent.secondary,
    subtitle: String? = null,
    content: @Composable () -> Unit
) {
    // IntrinsicSize.Min bounds the row to its children's minimum intrinsic height, at least the
    // 144.dp image. This gives the text column's fillMaxHeight a finite height to fill.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .testTag(BaseImageBannerTestIds.BANNER.value)
    ) {
        // The clip rounds all four corners of the 98 by 144 dp area, so both the image and the
        // badge are cut to that shape.
        Box(
            modifier = Modifier
                .size(98.dp, 144.dp)
                .clip(RoundedCornerShape(KdsTheme.radius.medium)),
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize fills the Box without changing its measured size. Crop scales the
            // image to cover the whole area and trims whatever overflows.
            LoadImage(
                source = ImageSource.Url(imageUrl),
                modifier = Modifier
                    .matchParentSize()
                    .testTag(BaseImageBannerTestIds.IMAGE.value),
                contentScale = ContentScale.Crop,
                placeholder = R.drawable.ic_reward_freebet
            )
            // Badge pinned to the bottom of the image, rounded only at its bottom corners
            badgeText?.let {
                // fillMaxWidth spreads the badge background across the image width. Because the
                // padding comes after the background, it insets the text inside the coloured strip
                // rather than around it.
                Text(
                    text = it,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(
                            badgeBackgroundColor,
                            RoundedCornerShape(
                                bottomEnd = KdsTheme.radius.medium,
                                bottomStart = KdsTheme.radius.medium
                            )
                        )
                        .padding(
                            horizontal = KdsTheme.semantics.contentPadding,
                            vertical = KdsTheme.semantics.spacing
                        ),
                    color = KdsTheme.colorScheme.text.neutral.primary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typography.caption.bold
                )
            }
        }

        // Horizontal gap between the image and the text column.
        Spacer(Modifier.width(KdsTheme.semantics.sectionSpacing))

        // The column gets fillMaxHeight, so it matches the row height set by IntrinsicSize.Min.
        RewardCardContent(
            title = title,
            subtitle = subtitle,
            label = labelText,
            iconSize = iconSize,
            content = content,
            modifier = Modifier.fillMaxHeight()
        )
    }
}
