/*
 * Lays out a full-width title bar with a single-line heading on the left and a close icon on the
 * right that calls onCloseClick when tapped. Vertical spacing is fixed here, while horizontal
 * padding is left to the caller's modifier.
 */
package social.ui.components.common.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel

object TitleBarWithClose {
    
    @JvmStatic
    @Composable
    fun renderTitleBar(
        title: String,
        onCloseClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Only top and bottom padding are added, so any horizontal inset must come from the
        // caller's modifier.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    top = KdsTheme.spacing.large,
                    bottom = KdsTheme.spacing.large
                ),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the heading all the width the icon does not use, which pushes the
            // icon to the end; maxLines 1 keeps long titles from wrapping.
            HeadingComponent(
                uiModel = HeadingUiModel(
                    level = KDSHeadingLevel.H5,
                    text = title,
                    textColorCompose = KdsTheme.colorScheme.text.neutral.primary,
                    maxLines = 1
                ),
                modifier = Modifier.weight(1f)
            )

            // Because clickable comes after the padding, the tappable area is the inner region of
            // the icon, smaller than the large size on each side by the small spacing; the fixed
            // test tag lets UI tests find the close button.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_social_close),
                contentDescription = null,
                modifier = Modifier
                    .size(KdsTheme.sizes.large)
                    .padding(KdsTheme.spacing.small)
                    .clip(CircleShape)
                    .clickable { onCloseClick() }
                    .testTag("top-bar-close-btn"),
                tint = KdsTheme.colorScheme.border.neutral.base
            )
        }
    }
}
