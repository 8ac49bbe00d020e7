/*
 * The JVM class name for these top-level functions is fixed to LeaderboardSkeletonRowKt.
 * SkeletonRow stacks three placeholder parts in a column: a full-width rounded banner, a row with
 * a title box at the start and a subtitle box at the end, and a thin divider line. All boxes share
 * the caller's colour lambda, and the caller's modifier is reused on the column and on every
 * child.
 */
@file:JvmName("LeaderboardSkeletonRowKt")

package social.ui.components.leaderboard.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox

@Composable
internal fun SkeletonRow(modifier: Modifier = Modifier, color: () -> Color) {
    Column(modifier = modifier) {
        // Padding comes before clip and fillMaxWidth, so the rounded clip and the full width both
        // apply to the area inside the spacingXl side insets, with a spacingL gap below the
        // banner.
        SkeletonBox(
            modifier = modifier
                .padding(
                    horizontal = KdsTheme.semanticsLocal.spacingXl,
                    vertical = 0.dp,
                )
                .padding(bottom = KdsTheme.semanticsLocal.spacingL)
                .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius))
                .fillMaxWidth(),
            height = KdsTheme.textSemantics.bannerHeight,
            color = color,
        )
        // Using the same horizontal and bottom padding as the banner keeps this row's edges lined
        // up with the banner's edges.
        Row(
            modifier = modifier
                .padding(
                    horizontal = KdsTheme.semanticsLocal.spacingXl,
                    vertical = 0.dp,
                )
                .padding(bottom = KdsTheme.semanticsLocal.spacingL),
        ) {
            SkeletonBox(
                modifier = modifier
                    .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)),
                width = KdsTheme.textSemantics.labelWidth,
                height = KdsTheme.textSemantics.titleHeight,
                color = color,
            )
            // The weighted spacer pushes the subtitle box to the row's end; the two boxes share
            // labelWidth but differ in height.
            Spacer(modifier = Modifier.weight(1f))
            SkeletonBox(
                modifier = modifier
                    .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)),
                width = KdsTheme.textSemantics.labelWidth,
                height = KdsTheme.textSemantics.subtitleHeight,
                color = color,
            )
        }
        // Divider below the row.
        Spacer(
            modifier = modifier
                .height(KdsTheme.textSemantics.dividerHeight)
                .fillMaxWidth()
                .background(KdsTheme.colorScheme.border.divider.subtle),
        )
    }
}
