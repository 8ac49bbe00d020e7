/*
 * Renders the social navigation drawer as an overlay whose state the caller owns: isOpen decides
 * visibility, and every tap is reported through callbacks. NavDrawer stacks a scrim and
 * NavDrawerPane in one AnimatedVisibility, each with its own enter and exit animation. The pane
 * runs top to bottom: close button, menu rows, optional create button, flexible gap, user card.
 * The scrim and the close button both call onDismiss, but the drawer only closes once the caller
 * sets isOpen to false.
 */
package social.ui.components.navigation.drawer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.noRippleClickable
import social.core.presentation.models.common.appBar.AppBarItemType
import social.core.presentation.models.common.navMenu.SocialNavMenuRow
import social.core.presentation.models.common.navMenu.SocialNavMenuUiModel
import social.core.presentation.models.common.navMenu.SocialNavUserCardUiModel
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.KButton

/**
 * Drawer panel width.
 */
val DrawerWidth = 260.dp

/**
 * Navigation drawer shown as an overlay: a full-screen scrim that dismisses the drawer
 * when tapped, plus the drawer panel aligned to the end edge, sliding in from that edge.
 */
@Composable
fun NavDrawer(
    isOpen: Boolean,
    menu: SocialNavMenuUiModel,
    userCard: SocialNavUserCardUiModel,
    currentRoute: AppBarItemType?,
    onDismiss: () -> Unit,
    onRowClick: (SocialNavMenuRow) -> Unit,
    onCreateClick: () -> Unit,
    onUserCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The panel slides in from the end edge, which flips in RTL layouts.
    val slideDirection = if (LocalLayoutDirection.current != LayoutDirection.Rtl) 1 else -1
    // Parent transitions are None, so all motion comes from the children's animateEnterExit
    // modifiers, and the content stays composed until those child exit animations finish.
    AnimatedVisibility(
        visible = isOpen,
        modifier = modifier,
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        // The scrim is drawn first, so the panel sits above it; its clearAndSetSemantics hides it
        // from accessibility services, which leaves the close button as their way to dismiss.
        Box(modifier = Modifier.fillMaxSize().testTag("socialNavDrawer")) {
            // Scrim behind the panel; tapping it dismisses the drawer.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .animateEnterExit(enter = fadeIn(), exit = fadeOut())
                    .background(
                        color = KdsTheme.colors.surfaces.scrim.color,
                        shape = RectangleShape,
                    )
                    .noRippleClickable(onClick = onDismiss)
                    .clearAndSetSemantics { },
            )
            // The slide offset is the panel's full width times slideDirection, so the panel starts
            // and ends fully off screen. For a 520-pixel-wide panel, the offset is 520 in
            // left-to-right layouts and -520 in right-to-left ones.
            NavDrawerPane(
                menu = menu,
                userCard = userCard,
                currentRoute = currentRoute,
                onDismiss = onDismiss,
                onRowClick = onRowClick,
                onCreateClick = onCreateClick,
                onUserCardClick = onUserCardClick,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .animateEnterExit(
                        enter = slideInHorizontally(initialOffsetX = { fullWidth -> fullWidth * slideDirection }) +
                            fadeIn(),
                        exit = slideOutHorizontally(targetOffsetX = { fullWidth -> fullWidth * slideDirection }) +
                            fadeOut(),
                    ),
            )
        }
    }
}

/**
 * Full-width strip of button height with a close icon at its end edge; it only forwards taps to
 * onClick.
 */
@Composable
fun DrawerCloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(KdsTheme.sizes.buttonHeight),
    ) {
        // Padding comes after alignment, so the icon is inset from the end edge by the small
        // spacing.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = KdsTheme.spacing.small)
                .testTag("socialNavDrawerClose"),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.social___nav_drawer_close),
            )
        }
    }
}

/**
 * Lays out a fixed-width, full-height column, while the caller supplies position and animation
 * through modifier.
 */
@Composable
fun NavDrawerPane(
    menu: SocialNavMenuUiModel,
    userCard: SocialNavUserCardUiModel,
    currentRoute: AppBarItemType?,
    onDismiss: () -> Unit,
    onRowClick: (SocialNavMenuRow) -> Unit,
    onCreateClick: () -> Unit,
    onUserCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val paneContentDescription = stringResource(R.string.social___nav_menu_pane_title)
    // Width and background come before semantics and pointerInput, so the whole panel carries the
    // description and swallows taps; the Unit key means the detector is never restarted.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .width(DrawerWidth)
            .background(
                color = KdsTheme.colors.surfaces.rail,
                shape = RectangleShape,
            )
            .semantics { contentDescription = paneContentDescription }
            // Consumes taps on the panel so they do not fall through to the scrim.
            .pointerInput(Unit) { detectTapGestures { } },
    ) {
        DrawerCloseButton(onClick = onDismiss)

        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = KdsTheme.spacing.large)
                .padding(top = KdsTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        ) {
            // A row is selected only when its type equals currentRoute, so a null currentRoute
            // selects no row of non-null type; each lambda captures its own row, so onRowClick
            // receives the row that was tapped.
            menu.rows.forEach { row ->
                NavMenuRow(
                    row = row,
                    selected = row.type == currentRoute,
                    onClick = { onRowClick(row) },
                    modifier = Modifier.fillMaxWidth(1f),
                )
            }
            // Visibility and enablement are separate flags: with isCreateEnabled false, the button
            // is shown but disabled.
            if (menu.isCreateVisible) {
                KButton(
                    style = ButtonStyle.SolidStyle,
                    onClick = onCreateClick,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(KdsTheme.sizes.buttonHeight)
                        .testTag("socialNavDrawerCreate"),
                    text = stringResource(R.string.social___create),
                    leftIconRes = R.drawable.ic_social_add_circle,
                    isEnabled = menu.isCreateEnabled,
                )
            }
        }
        // The weighted spacer takes whatever height the rows leave, which pins the user card to
        // the bottom of the panel.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        NavDrawerUserCard(
            uiModel = userCard,
            onClick = onUserCardClick,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = KdsTheme.spacing.large)
                .padding(bottom = KdsTheme.spacing.extraLarge),
        )
    }
}
