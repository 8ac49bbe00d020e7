/*
 * Wraps the profile section in the header tour tooltip when showHeaderTooltip is true, using the
 * click callback as its dismiss handler; otherwise renders it directly.
 */
package social.ui.components.posts.common

import androidx.compose.runtime.Composable

@Composable
internal fun ProfileSectionContent(
    showHeaderTooltip: Boolean,
    onTooltipClicked: () -> Unit,
    profileSection: @Composable () -> Unit,
) {
    if (showHeaderTooltip) {
        HeaderTourTooltip(
            onDismissed = onTooltipClicked,
            content = profileSection,
        )
    } else {
        profileSection()
    }
}
