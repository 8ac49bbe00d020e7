/*
 * Renders a fixed-height top bar for the social screens: a back header on the left, then a
 * flexible spacer, then a row of action items on the right. AppBar works out one overlay flag from
 * the AppBarStyle and passes it down to the header and to renderItem. Both color changes, the bar
 * background and the profile border, run through animateColorAsState, so switching overlay mode
 * fades between colors instead of jumping. renderItem turns each AppBarItem into either a
 * create-post button or a clickable profile avatar, and each click reports the item back through
 * one callback.
 */
@file:JvmName("AppBarKt")

package social.ui.components.common.appBar

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.common.appBar.AppBarItemType
import social.core.presentation.models.common.appBar.AppBarStyle
import social.core.presentation.models.common.appBar.AppBarItem
import social.core.presentation.models.common.appBar.SocialAppBarHeader
import social.ui.components.common.button.CommonButton
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.header.renderBackHeader
import social.ui.components.common.user.UserProfileIcon

/**
 * Fixed bar height in dp. The insets padding is applied inside this height, so large vertical
 * insets shrink the content area.
 */
val barHeight = 56.dp

/**
 * Diameter used for the profile avatar drawn in renderItem.
 */
val avatarSize = 32.dp

@Composable
fun AppBar(
    state: AppBarStyle,
    header: SocialAppBarHeader,
    items: List<AppBarItem>,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = KdsTheme.colorScheme.background().base,
    insets: PaddingValues = PaddingValues(
        horizontal = KdsTheme.spacing.medium,
        vertical = KdsTheme.spacing.small
    ),
    onClick: (AppBarItem) -> Unit
) {
    // In overlay mode the bar turns transparent and the profile icon gets a border instead
    val isOverlay = state.isVisible && !state.isTransparent
    // Animates to Transparent in overlay mode and back to backgroundColor otherwise.
    val barBackgroundColor by animateColorAsState(
        if (isOverlay) Color.Transparent else backgroundColor,
        label = "BarBackgroundAnimation"
    )
    // Runs the opposite way to the background: the border is only visible in overlay mode and
    // fades out when the bar becomes opaque.
    val profileBorderColor by animateColorAsState(
        if (isOverlay) KdsTheme.colorScheme.border.base else Color.Transparent,
        label = "ProfileBorderAnimation"
    )
    // Background modifiers draw in order, so state.background is painted over the animated color.
    // Padding comes after both, so the colors fill the whole bar including the insets.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(barHeight)
            .background(barBackgroundColor, RectangleShape)
            .background(state.background)
            .padding(insets)
            .testTag("socialAppBar"),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is uppercased after it is resolved, so the displayed text is always capitals
        // whatever the source string is.
        renderBackHeader(
            title = header.title.resolve().uppercase(),
            showBack = header.showBack,
            onBackClick = onBackClick,
            showOverlayHeader = isOverlay,
            tag = "backIcon"
        )

        // The weighted spacer takes all remaining width, which pushes the items to the end of the
        // row.
        Spacer(Modifier.weight(1f))

        for (item in items) {
            // Items with isShowIndicator false get no slot at all, so they also take no spacing.
            if (item.configuration.isShowIndicator) {
                renderItem(item, isOverlay, profileBorderColor, onClick)
            }
        }
    }
}

@Composable
fun renderItem(
    item: AppBarItem,
    isOverlay: Boolean,
    borderColor: Color,
    onAction: (AppBarItem) -> Unit
) {
    // Only these two item kinds are drawn. Any other kind produces nothing.
    when (item) {
        is AppBarItem.IconItem -> {
            // An IconItem of any other type renders nothing.
            if (item.type2 == AppBarItemType.CreatePost) {
                val postCreationBtnStyle = if (isOverlay) {
                    ButtonStyle.SecondaryStyle.Overlay
                } else {
                    ButtonStyle.SecondaryStyle.Default
                }
                CommonButton(
                    config = postCreationBtnStyle,
                    text = stringResource(R.string.social___create),
                    onClick = { onAction(item) },
                    enabled = item.configuration.isEnabled,
                    modifier = Modifier.testTag(item.iconName),
                    iconResId = item.iconRes
                )
            }
        }
        is AppBarItem.ProfileItem -> {
            // Read once here so the semantics lambda below can capture it.
            val label = stringResource(R.string.social___nav_menu_open_cd)
            // The border uses the animated color, which is Transparent outside overlay mode. The
            // semantics label and the click handler go on the same modifier, so screen readers
            // announce the avatar as a labelled button that calls onAction.
            val backgroundStyle = Modifier
                .border(
                    KdsTheme.componentSemantics.borderWidth,
                    borderColor,
                    CircleShape
                )
                .testTag(item.iconName)
                .semantics(mergeDescendants = false) { contentDescription = label }
                .clickable(role = Role.Button) { onAction(item) }

            UserProfileIcon(
                user = item.userProfileIconUiModel,
                size = avatarSize,
                modifier = backgroundStyle,
                isHighlighted = item.isHighlighted
            )
        }
    }
}
