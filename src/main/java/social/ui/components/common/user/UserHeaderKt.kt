/*
 * Builds a user header from an avatar, the alias with badges and a verified flag, an extra-info
 * slot under the alias, and trailing action buttons. UserHeader turns the style into params once,
 * then hands everything to one of two layouts: a single row or a stacked section. Both layouts end
 * in UserAliasText, which makes the alias column clickable and places the extra-info content below
 * the alias row. In the single-row layout, the footer slot gets the avatar-and-alias content as a
 * lambda. It must call that lambda for the content to appear, which the default `{ it() }` does.
 */
@file:JvmName("UserHeaderKt")

package social.ui.components.common.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.betano.sportsbook.R
import com.raltefen.kds.globals.KdsDimensions
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsSpacing
import com.selrinix.modifier.customClickable
import social.core.presentation.models.badges.BadgesUiModel
import social.ui.helpers.clickableWithOptionalAction

@Composable
fun UserHeader(
    alias: String,
    avatarUiModel: UserProfileIconUiModel,
    style: UserHeaderStyle,
    onProfileClick: () -> Unit,
    userExtraInfo: @Composable ColumnScope.() -> Unit,
    userActions: @Composable RowScope.() -> Unit,
    badges: BadgesUiModel,
    isVerified: Boolean,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = false,
    isLoading: Boolean = false,
    footer: @Composable (@Composable () -> Unit) -> Unit = { it() }
) {
    // createStyle runs on every recomposition. Both layouts read only avatarSize and
    // aliasTextStyle from the result.
    val params = style.createStyle()

    // `enabled` selects the stacked layout, otherwise the single-row layout is used
    if (enabled) {
        UserProfileSection(
            alias = alias,
            avatarUiModel = avatarUiModel,
            params = params,
            onProfileClick = onProfileClick,
            userExtraInfo = userExtraInfo,
            userActions = userActions,
            badges = badges,
            isVerified = isVerified,
            modifier = modifier,
            enabled = isLoading
        )
    } else {
        UserHeaderLayout(
            alias = alias,
            avatarUiModel = avatarUiModel,
            params = params,
            onProfileClick = onProfileClick,
            onLongClick = onLongClick,
            userExtraInfo = userExtraInfo,
            userActions = userActions,
            badges = badges,
            isVerified = isVerified,
            enabled = isLoading,
            modifier = modifier,
            footer = footer
        )
    }
}

/**
 * Only this layout forwards onLongClick, so long presses work only on the single-row header.
 */
@Suppress("LongParameterList")
@Composable
fun UserHeaderLayout(
    alias: String,
    avatarUiModel: UserProfileIconUiModel,
    params: UserHeaderParams,
    onProfileClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    userExtraInfo: @Composable ColumnScope.() -> Unit,
    userActions: @Composable RowScope.() -> Unit,
    badges: BadgesUiModel,
    isVerified: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    footer: @Composable (@Composable () -> Unit) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Inside the Row, weight(1f) gives this Box all the width the actions leave over. For
        // example, a 360dp row with 48dp of actions leaves 312dp for the avatar and alias. The
        // actions keep their measured width at the end.
        Box(modifier = Modifier.weight(1f)) {
            // `footer` wraps the avatar and alias content
            footer {
                // If a custom footer never calls its lambda, the avatar and alias are not drawn at
                // all.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    UserProfileIcon(
                        uiModel = avatarUiModel,
                        size = params.avatarSize
                    )
                    // The click handlers sit on the alias column only, so tapping the avatar in
                    // this layout triggers nothing.
                    UserAliasText(
                        alias = alias,
                        textStyle = params.aliasTextStyle,
                        onProfileClick = onProfileClick,
                        onLongClick = onLongClick,
                        badges = badges,
                        isVerified = isVerified,
                        modifier = Modifier,
                        enabled = enabled,
                        footer = userExtraInfo
                    )
                }
            }
        }
        userActions()
    }
}

/**
 * Stacked layout with the avatar and actions on top and the alias below. The whole Column is
 * clickable through customClickable, so a tap on the avatar also calls onProfileClick. The alias
 * column adds its own handler for the same action.
 */
@Suppress("LongParameterList")
@Composable
fun UserProfileSection(
    alias: String,
    avatarUiModel: UserProfileIconUiModel,
    params: UserHeaderParams,
    onProfileClick: () -> Unit,
    userExtraInfo: @Composable ColumnScope.() -> Unit,
    userActions: @Composable RowScope.() -> Unit,
    badges: BadgesUiModel,
    isVerified: Boolean,
    modifier: Modifier,
    enabled: Boolean
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .customClickable(onClick = { onProfileClick() }),
        verticalArrangement = Arrangement.Center
    ) {
        // SpaceBetween pushes the avatar to the start and the actions to the far end.
        Row(
            modifier = Modifier
                .padding(bottom = kdsSpacing().small)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            UserProfileIcon(
                uiModel = avatarUiModel,
                size = params.avatarSize
            )

            userActions()
        }

        // This spacer adds to the Row's bottom padding, so the gap above the alias is twice the
        // small spacing. For example, a small spacing of 8dp gives a 16dp gap.
        Spacer(modifier = Modifier.size(kdsSpacing().small))

        // onLongClick is fixed to null here, so this layout has no long-press action.
        UserAliasText(
            alias = alias,
            textStyle = params.aliasTextStyle,
            onProfileClick = onProfileClick,
            onLongClick = null,
            badges = badges,
            isVerified = isVerified,
            modifier = Modifier,
            enabled = enabled,
            footer = userExtraInfo
        )
    }
}

/**
 * Column that draws the alias row, then the caller's extra-info slot in ColumnScope. Taps anywhere
 * in it, including the extra info, go to clickableWithOptionalAction.
 */
@Suppress("LongParameterList")
@Composable
fun UserAliasText(
    alias: String,
    textStyle: TextStyle,
    onProfileClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    badges: BadgesUiModel,
    isVerified: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    footer: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.clickableWithOptionalAction(
            onClick = onProfileClick,
            onLongClick = onLongClick
        ),
        verticalArrangement = Arrangement.Center
    ) {
        Row {
            // The color is always the primary text color, whatever textStyle carries.
            AliasWithBadges(
                alias,
                textStyle,
                badges,
                isVerified,
                color = kdsColors().text.primary
            )
            // `enabled` shows the trailing arrow
            if (enabled) {
                // A null contentDescription leaves the arrow out of accessibility announcements.
                Image(
                    painter = painterResource(R.drawable.arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = KdsDimensions.spacingXs)
                        .size(KdsDimensions.iconSizeSmall)
                )
            }
        }
        // Both layouts pass userExtraInfo here, so it always renders below the alias and badges.
        footer()
    }
}
