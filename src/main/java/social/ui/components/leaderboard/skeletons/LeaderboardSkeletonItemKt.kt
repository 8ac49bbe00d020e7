/*
 * SkeletonItem draws one placeholder leaderboard entry as a full-width, padded row on the
 * list-item background. The row holds, in order, a rank box, a circular avatar box, a name bar, a
 * flexible spacer and a trailing label bar. Every box receives the same colour lambda rather than
 * a resolved Color, so each box reads the colour itself. The index argument only picks the name
 * bar's width.
 */
package social.ui.components.leaderboard.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox

/**
 * These are used as the name bar's width: an even index gets 112.dp and an odd index gets 82.dp;
 * for example, index 3 gives 82.dp.
 */
val ShortHeight = 82.dp
val TallHeight = 112.dp

@Composable
internal fun SkeletonItem(index: Int, modifier: Modifier = Modifier, color: () -> Color) {
    // Alternate the placeholder width between even and odd rows.
    val maxHeight = if (index % 2 == 0) TallHeight else ShortHeight
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(KdsTheme.colorScheme.surfaces().listItem.enabled.background)
            .padding(horizontal = KdsTheme.semanticsLocal.spacingXl, vertical = KdsTheme.semanticsLocal.spacingM),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caller's modifier is chained again on each child box, so anything passed in applies
        // to the row and also to every box inside it.
        SkeletonBox(
            modifier = modifier
                .padding(KdsTheme.semanticsLocal.spacingS)
                .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)),
            width = KdsTheme.textSemantics.rankWidth,
            height = KdsTheme.textSemantics.rankHeight,
            color = color,
        )
        SkeletonBox(
            modifier = modifier
                .padding(end = KdsTheme.semanticsLocal.spacingM)
                .size(KdsTheme.textSemantics.avatarSize),
            shape = CircleShape,
            color = color,
        )
        // The name and label bars share a fixed 18.dp height; only the name bar's width changes
        // with the index.
        SkeletonBox(
            modifier = modifier
                .padding(end = KdsTheme.semanticsLocal.spacingS)
                .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)),
            width = maxHeight,
            height = 18.dp,
            color = color,
        )
        // The weighted spacer takes up all the leftover width, which pushes the final label box
        // against the row's trailing padding.
        Spacer(modifier = Modifier.weight(1f))
        SkeletonBox(
            modifier = modifier
                .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)),
            width = KdsTheme.textSemantics.labelWidth,
            height = 18.dp,
            color = color,
        )
    }
}
