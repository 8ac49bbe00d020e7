/*
 * Draws a loading placeholder for a post card out of grey-style SkeletonBox shapes sized from
 * KdsTheme tokens. ColorSkeletonCard is the entry point: a width-capped, bordered Surface that
 * stacks a profile header, three text lines and a hot-tab section. The header, text lines and hot
 * tab are private parts whose shapes mimic that layout. ColorSkeletonBlock stands alone as a
 * single full-width block. Every part takes the same color lambda and passes it unchanged to each
 * SkeletonBox, so one caller-supplied color source tints every placeholder shape.
 */
package social.ui.components.posts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox

/**
 * Single full-width rounded block whose height reuses the avatar-size token, so it is as tall as
 * the header's avatar circle.
 */
@Composable
fun ColorSkeletonBlock(color: () -> Color, modifier: Modifier = Modifier) {
    SkeletonBox(
        modifier = Modifier.fillMaxWidth(),
        height = KdsTheme.getTextSemantics().avatarSize,
        shape = RoundedCornerShape(KdsTheme.getComponentSemantics().blockCornerRadius),
        color = color
    )
}

/**
 * Mimics a paragraph of post text: two full-width lines followed by a shorter last line, spaced
 * apart by the itemGap token.
 */
@Composable
private fun SkeletonColumnBlocks(color: () -> Color, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemGap),
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonBox(
            modifier = Modifier.fillMaxWidth(),
            height = KdsTheme.getTextSemantics().lineHeight,
            shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
            color = color
        )

        SkeletonBox(
            modifier = Modifier.fillMaxWidth(),
            height = KdsTheme.getTextSemantics().lineHeight,
            shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
            color = color
        )

        // A fixed 152.dp width, instead of fillMaxWidth, makes the final line end early like the
        // ragged last line of real text.
        SkeletonBox(
            width = 152.dp,
            height = KdsTheme.getTextSemantics().lineHeight,
            shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
            color = color
        )
    }
}

/**
 * Mimics the hot-tab area as a label row, then a muted divider, then a row of three leaderboard
 * entries, with sectionGap between those three parts.
 */
@Composable
private fun HotTabSkeleton(color: () -> Color, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().sectionGap),
        horizontalAlignment = Alignment.Start
    ) {
        // Both labels sit in one full-width Box, aligned to its start and end edges, so they land
        // at opposite sides of one row without a spacer between them.
        Box(
            modifier = Modifier
                .padding(vertical = KdsTheme.getSemanticsLocal().contentPadding)
                .fillMaxWidth()
        ) {
            SkeletonBox(
                modifier = Modifier.align(Alignment.CenterStart),
                width = KdsTheme.getTextSemantics().labelWidth,
                height = KdsTheme.getTextSemantics().labelHeight,
                shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
                color = color
            )
            SkeletonBox(
                modifier = Modifier.align(Alignment.CenterEnd),
                width = KdsTheme.getTextSemantics().labelWidth,
                height = KdsTheme.getTextSemantics().labelHeight,
                shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
                color = color
            )
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.getColorScheme().getBorder().divider.muted
        )

        // SpaceBetween pins the first and last items to the row edges and centres the middle one,
        // spreading the three entries across the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            SkeletonLeaderboardItem(color = color)
            SkeletonLeaderboardItem(color = color)
            SkeletonLeaderboardItem(color = color)
        }
    }
}

/**
 * Mimics the author row: avatar circle, name and subtitle lines, then a badge and a small circular
 * icon at the trailing edge.
 */
@Composable
private fun SkeletonProfileHeader(color: () -> Color, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        SkeletonBox(
            modifier = Modifier.size(KdsTheme.getTextSemantics().avatarSize),
            shape = CircleShape,
            color = color
        )
        Spacer(modifier = Modifier.width(KdsTheme.getTextSemantics().compactSize))
        // weight(1f) gives this column all width the fixed-size pieces leave over, which pushes
        // the badge and icon to the right end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemGap)
        ) {
            SkeletonBox(
                width = 128.dp,
                height = KdsTheme.getTextSemantics().lineHeight,
                shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
                color = color
            )
            SkeletonBox(
                width = KdsTheme.getTextSemantics().subtitleWidth,
                height = KdsTheme.getTextSemantics().lineHeight,
                shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
                color = color
            )
        }
        // The gap before the badge is as wide as the lineHeight token.
        Spacer(modifier = Modifier.width(KdsTheme.getTextSemantics().lineHeight))
        SkeletonBox(
            width = KdsTheme.getTextSemantics().badgeWidth,
            height = KdsTheme.getTextSemantics().compactSize,
            shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
            color = color
        )
        Spacer(modifier = Modifier.width(KdsTheme.getTextSemantics().iconSpacing))
        SkeletonBox(
            modifier = Modifier.size(KdsTheme.getTextSemantics().iconSize),
            shape = CircleShape,
            color = color
        )
    }
}

/**
 * One leaderboard entry: a small circle followed by a label bar, spaced by itemGap and centred
 * vertically against each other.
 */
@Composable
private fun SkeletonLeaderboardItem(color: () -> Color, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SkeletonBox(
            modifier = Modifier.size(KdsTheme.getTextSemantics().iconSize),
            shape = CircleShape,
            color = color
        )
        SkeletonBox(
            width = KdsTheme.getTextSemantics().labelWidth,
            height = KdsTheme.getTextSemantics().labelHeight,
            shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
            color = color
        )
    }
}

/**
 * Public placeholder card; the caller's modifier comes first and widthIn then caps the width at
 * 480.dp, so on wide screens the card stops at 480.dp while narrower ones let it shrink.
 */
@Composable
fun ColorSkeletonCard(color: () -> Color, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.widthIn(max = 480.dp),
        shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cardCornerRadius),
        color = KdsTheme.getColorScheme().getBackground().surface.base,
        shadowElevation = KdsTheme.getTextSemantics().elevation,
        border = BorderStroke(
            KdsTheme.getComponentSemantics().borderWidth,
            KdsTheme.getColorScheme().getBorder().subtle.color
        )
    ) {
        // The Column sets no spacing or padding, so the header, text lines and hot-tab section are
        // stacked directly against one another.
        Column {
            SkeletonProfileHeader(color = color)
            SkeletonColumnBlocks(color = color)
            HotTabSkeleton(color = color)
        }
    }
}
