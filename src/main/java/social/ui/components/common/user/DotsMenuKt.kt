/*
 * Shows a vertical three-dots icon that calls onMenuClick when tapped, but only while
 * isMenuVisible is true. When it is false, the Row still takes the caller's modifier but contains
 * nothing.
 */
@file:JvmName("DotsMenuKt")

package social.ui.components.common.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
public fun DotsMenu(isMenuVisible: Boolean, onMenuClick: () -> Unit, modifier: Modifier = Modifier) {
    // spacedBy only adds gaps between several children. With at most one icon here, it adds no
    // space.
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically) {
        if (isMenuVisible) {
            // The clip comes before clickable, so the touch ripple is drawn in a circle around the
            // icon. The test tag lets tests find and tap the icon.
            Icon(painter = painterResource(R.drawable.ic_prisma_dots_vertical),
                modifier = Modifier
                    .size(KdsTheme.sizes.sizeSmall)
                    .clip(CircleShape)
                    .clickable(onClick = { onMenuClick() })
                    .testTag("dotsMenu"),
                tint = KdsTheme.colors.content.neutral.primary,
                contentDescription = null)
        }
    }
}
