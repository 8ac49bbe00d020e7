/*
 * Draws a loading placeholder in the shape of a comment item, built entirely from SkeletonBox
 * shapes sized by KdsTheme tokens. CommentPlaceholder stacks a header row, the body block and a
 * short trailing bar in a column. The header sits inside a Row because CommentHeaderPlaceholder is
 * a RowScope extension that relies on weight. Every box receives the same color lambda, so all
 * shapes read their color from one caller-supplied source.
 */
package social.ui.components.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox

/**
 * Skeleton placeholder for a full comment item: header row, body lines and a trailing bar.
 */
@Composable
fun CommentPlaceholder(
    color: () -> Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.sectionSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The header row takes a plain Modifier; the caller's modifier stays on the outer column
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.sectionSpacing)
        ) {
            // This can only be called inside a Row because it is declared on RowScope. Its avatar,
            // text column, spacer and action row become direct children of this Row, so they are
            // laid out horizontally with sectionSpacing between each pair.
            CommentHeaderPlaceholder(color = color)
        }
        // The body applies its own contentIndent start padding, which matches the trailing bar's
        // padding below, so the two line up.
        CommentBodyPlaceholder(color = color)
        // A fixed 45.dp wide bar whose height reuses the iconSize token.
        SkeletonBox(
            modifier = Modifier.padding(start = KdsTheme.componentSemantics.contentIndent.dp),
            width = 45.dp,
            height = KdsTheme.textSemantics.iconSize.dp,
            shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
            color = color
        )
    }
}

/**
 * Skeleton placeholder for the comment header: avatar, two text lines and a trailing action row.
 */
@Composable
fun RowScope.CommentHeaderPlaceholder(
    color: () -> Color,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only to the avatar circle, not to the other header
    // children. size sets both width and height to avatarSize.
    SkeletonBox(
        modifier = modifier.size(KdsTheme.textSemantics.avatarSize.dp),
        shape = CircleShape,
        color = color
    )
    // weight(1f) makes this column take the width left over once the avatar, spacer and action row
    // are measured, which pushes the action row to the end of the header.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.componentSemantics.lineSpacing.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonBox(
            width = 128.dp,
            height = KdsTheme.textSemantics.lineHeight.dp,
            shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
            color = color
        )
        SkeletonBox(
            width = KdsTheme.textSemantics.shortLineWidth.dp,
            height = KdsTheme.textSemantics.shortLineHeight.dp,
            shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
            color = color
        )
    }
    // This gap is added on top of the Row's spacedBy spacing on each side of the spacer.
    Spacer(modifier = Modifier.width(KdsTheme.textSemantics.gapWidth.dp))
    // This row has no modifier, so it wraps just its pill and icon.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.componentSemantics.actionSpacing.dp)
    ) {
        SkeletonBox(
            width = KdsTheme.textSemantics.pillWidth.dp,
            height = KdsTheme.textSemantics.pillHeight.dp,
            shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
            color = color
        )
        SkeletonBox(
            modifier = Modifier.size(KdsTheme.textSemantics.iconSize.dp),
            shape = CircleShape,
            color = color
        )
    }
}

/**
 * Skeleton placeholder for the comment text lines, indented from the start.
 */
@Composable
fun CommentBodyPlaceholder(
    color: () -> Color,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained before the padding, so anything the caller sets applies
    // outside the indent.
    Column(
        modifier = modifier.padding(start = KdsTheme.componentSemantics.contentIndent.dp),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.componentSemantics.lineSpacing.dp),
    ) {
        // Full-width lines fill whatever width remains inside the indented column.
        SkeletonBox(
            modifier = Modifier.fillMaxWidth(),
            height = KdsTheme.textSemantics.lineHeight.dp,
            shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
            color = color
        )
        SkeletonBox(
            modifier = Modifier.fillMaxWidth(),
            height = KdsTheme.textSemantics.lineHeight.dp,
            shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
            color = color
        )
        // The fixed 132.dp width gives the block a shorter last line than the two full-width lines
        // above it.
        SkeletonBox(
            width = 132.dp,
            height = KdsTheme.textSemantics.lineHeight.dp,
            shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
            color = color
        )
    }
}
