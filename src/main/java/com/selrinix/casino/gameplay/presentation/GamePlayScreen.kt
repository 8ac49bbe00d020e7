/*
 * Lays out the game-play screen and picks a portrait or landscape arrangement from the current
 * configuration. Portrait stacks the regulatory banner, top bar, padded game frame and bottom bar,
 * and each section pads itself for the system bars on its own edge. Landscape pads the whole
 * column once for safe-gesture insets and shows only the banner and the game frame. User taps
 * reach the caller as GamePlayEvent values through onEvent, while regulatory actions and frame
 * readiness go through their own callbacks.
 */
@file:JvmName("GamePlayScreen")

package com.selrinix.casino.gameplay.presentation

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeGestures
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag

import com.raltefen.kds.KdsTheme
import com.selrinix.casino.gameplay.presentation.composables.GamePlayBottomBarContent
import com.selrinix.casino.gameplay.presentation.composables.GamePlayFrame
import com.selrinix.casino.gameplay.presentation.composables.GamePlayTopBar
import com.selrinix.casino.gameplay.regulatory.presentation.composables.RegulatoryBanner

@Composable
fun GamePlayContent(
    state: GamePlayState,
    onEvent: (GamePlayEvent) -> Unit,
    modifier: Modifier,
    isMcapEnabled: Boolean,
    onRegulatoryAction: (GamePlayEvent, String) -> Unit,
    onGameFrameReady: (Int, Int, Boolean) -> Unit
) {
    // Read from LocalConfiguration on each composition, so a change in orientation yields the
    // other layout.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // The root fills the space and paints the theme's primary background; the test tag lets UI
    // tests find the screen.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(KdsTheme.colors.background.primary)
            .testTag("casinoGamePlayScreenRoot")
    ) {
        // In landscape the safe-gesture insets are applied here once, and the inner sections add
        // none of their own, so nothing is padded twice.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(if (isLandscape) Modifier.windowInsetsPadding(WindowInsets.safeGestures) else Modifier)
        ) {
            // In portrait the header keeps clear of the status bar and display cutout
            Column(
                modifier = if (isLandscape) {
                    Modifier
                } else {
                    // Only the top and horizontal sides are padded, so the header takes no bottom
                    // inset; the bottom bar pads for the navigation bar separately.
                    Modifier.windowInsetsPadding(
                        WindowInsets.statusBars
                            .union(WindowInsets.displayCutout)
                            .only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
                    )
                }
            ) {
                RegulatoryBanner(state.regulatory, onRegulatoryAction, null)

                if (!isLandscape) {
                    // Each of these three lambdas turns a tap into one fixed event.
                    GamePlayTopBar(
                        state.logoPrimary,
                        state.logoSecondary,
                        { onEvent(GamePlayEvent.OnLoginRequested) },
                        { onEvent(GamePlayEvent.OnSignUpRequested) },
                        { onEvent(GamePlayEvent.OnDepositRequested) },
                        null
                    )
                }
            }

            // weight(1f) gives the frame all height left after the header and bottom bar; content
            // padding is added only in portrait, so in landscape the game runs edge to edge inside
            // the gesture insets.
            GamePlayFrame(
                state.gamePlayUi,
                !isLandscape,
                onGameFrameReady,
                { onEvent(GamePlayEvent.OnGameEvent(it)) },
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .then(if (isLandscape) Modifier else Modifier.padding(KdsTheme.spacing.contentPadding)),
                isMcapEnabled
            )

            if (!isLandscape) {
                // Padding for the navigation bar on the bottom and horizontal sides keeps the
                // items clear of the system navigation.
                GamePlayBottomBarContent(
                    items = state.items,
                    onItemClick = { item ->
                        onEvent(GamePlayEvent.OnBottomBarItemSelected(item))
                    },
                    modifier = Modifier.windowInsetsPadding(
                        WindowInsets.navigationBars
                            .only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)
                    )
                )
            }
        }
    }
}
