/*
 * Renders a full-width header row of fixed height, with a back header on the left and an optional
 * close icon on the right. Its surface background fades between opaque and transparent as
 * isSelected changes. When isExpanded is true, a dark-to-transparent vertical gradient is drawn
 * underneath that background. onClick drives the back header, and onLongClick, when present,
 * drives the close icon.
 */
package social.ui.components.navigation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.modifier.clickable
import social.ui.components.common.header.renderBackHeader

@Composable
fun NavigationHeader(
    title: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(KdsTheme.spacers.xxxs),
    isSelected: Boolean = false,
    isExpanded: Boolean = false,
    headingLevel: KDSHeadingLevel? = KDSHeadingLevel.H5,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // The alpha moves toward 0 when selected and 1 otherwise; on first composition it starts at
    // the target without animating.
    val backgroundAlpha by animateFloatAsState(if (isSelected) 0f else 1f)
    var headerModifier = modifier
        .height(KdsTheme.sizes.xxl)
        .fillMaxWidth()
    // Because the gradient is added before the surface background at the Row, it draws underneath
    // it and only shows through as backgroundAlpha falls toward 0.
    if (isExpanded) {
        // The gradient is appended to the already sized chain
        headerModifier = headerModifier.background(
            Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.4f), Color.Transparent)),
        )
    }
    Row(
        modifier = headerModifier
            .background(KdsTheme.colors.surface.background.copy(alpha = backgroundAlpha))
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacers.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back header is enabled only when onClick is non-null; the wrapping lambda is a no-op
        // when no callback was given.
        renderBackHeader(
            title = title,
            enabled = onClick != null,
            onClick = { onClick?.invoke() },
            isSelected = isSelected,
            headingLevel = headingLevel,
        )
        // The close area exists only when onLongClick is supplied, and tapping it invokes that
        // callback.
        if (onLongClick != null) {
            // weight(1f) gives this box all the row width left after the back header, and
            // CenterEnd pushes the icon to the right edge.
            Box(
                modifier = Modifier
                    .height(KdsTheme.sizes.l)
                    .weight(1f)
                    .testTag("navigation-header-close-btn")
                    .clickable(onClick = { onLongClick() }),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_social_close),
                    contentDescription = stringResource(id = R.string.social___close_cd),
                    modifier = Modifier.padding(KdsTheme.spacers.l),
                    tint = KdsTheme.colors.content.icon.primary,
                )
            }
        }
    }
}
