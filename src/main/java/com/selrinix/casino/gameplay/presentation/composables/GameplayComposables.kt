/*
 * Draws the game area as a clipped, rounded frame. Its centre shows a loader, the game content or
 * a launch error, depending on the GamePlayState it receives.
 */
package com.selrinix.casino.gameplay.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayState
import com.selrinix.casino.ui.composables.common.LabelText

@Composable
internal fun GameLoader(modifier: Modifier = Modifier) {
    // The test tag lets UI tests find the loader in every state that shows it.
    LabelText(
        modifier = modifier.testTag("casinoGamePlayGameLoader"),
        color = KdsTheme.colorScheme.text.emphasis.color,
        backgroundColor = KdsTheme.colorScheme.text.primary,
    )
}

@Composable
internal fun GameFrame(
    launch: GamePlayState,
    applyRotated: Boolean,
    gameContent: @Composable (Modifier) -> Unit,
    onErrorAction: (Throwable) -> Unit,
    modifier: Modifier,
    isGameLaunched: Boolean,
) {
    // Rotated layouts take a separate corner radius from the theme.
    val cornerRadius = if (applyRotated) {
        KdsTheme.componentSemantics.cornerRadiusRotated
    } else {
        KdsTheme.componentSemantics.cornerRadius
    }
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(cornerRadius))
            .background(color = KdsTheme.colorScheme.neutral.background)
            .testTag("casinoGamePlayGameFrame"),
        contentAlignment = Alignment.Center,
    ) {
        when (launch) {
            GamePlayState.Loading -> GameLoader()
            is GamePlayState.Ready -> {
                // Once the state is Ready, the content is composed even before launch finishes but
                // drawn fully transparent, so it starts up hidden. Its alpha switches to 1 when
                // isGameLaunched becomes true.
                gameContent(Modifier.fillMaxSize().alpha(alpha = if (isGameLaunched) 1f else 0f))
                // The loader is declared after the content, so the Box draws it on top until
                // launch completes.
                if (!isGameLaunched) {
                    GameLoader()
                }
            }

            is GamePlayState.Failed -> GameLaunchError(
                error = launch.error,
                onFinishWithError = onErrorAction,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("casinoGamePlayGameError"),
            )
        }
    }
}
