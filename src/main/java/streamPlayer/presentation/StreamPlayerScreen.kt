/*
 * Lays out the stream player as a full-screen black box with a centered 16:9 player area. The
 * area's size comes from the measured constraints and the current view placement, capped by the
 * larger screen dimension. The area hosts the native player, the web player or a placeholder
 * overlay, depending on the active source, with a fade layer on top that shows while the state
 * carries an animation.
 */
package streamPlayer.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.compose.holders.CampaignViewHolder
import arch.compose_theme.ThemeColors
import kotlin.math.max
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.StreamPlayerHUD
import streamPlayer.domain.entities.StreamPlayerSource
import streamPlayer.domain.entities.ViewPlacement
import streamPlayer.presentation.components.native_.StreamPlayerNative
import streamPlayer.presentation.components.web.StreamPlayerWeb
import streamPlayer.presentation.components.StreamPlayerHost

@Composable
fun StreamPlayerScreen(
    state: StreamPlayerViewModel.StreamPlayerViewState,
    playerViewFactory: (Context) -> StreamPlayerView,
    metrics: StreamPlayerHUD?,
    campaigns: List<CampaignViewHolder>?,
    onCampaignDismiss: (() -> Unit)?,
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.Black)
            .clickable(enabled = false) {},
        contentAlignment = Alignment.Center,
    ) {
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current

        val orientation = configuration.orientation
        // Keyed on orientation and state.viewPlacement, so a new placement is picked up after a
        // rotation and while the orientation stays the same.
        val placement = remember(orientation, state.viewPlacement) { mutableStateOf(state.viewPlacement) }
        // Keyed on the whole configuration, so rotation recomputes it; using the larger of width
        // and height gives one cap in dp for both portrait and landscape.
        val maxScreenSize = remember(configuration) {
            mutableFloatStateOf(max(configuration.screenWidthDp, configuration.screenHeightDp).toFloat())
        }
        // 1.7777778 is the 16:9 aspect ratio of the player
        val playerWidth = remember(constraints, density, placement.value) {
            // FitHeight derives the width from the full height, e.g. a 1080 px tall area gives
            // 1920 px wide; any other placement takes the full width.
            mutableStateOf(
                if (placement.value is ViewPlacement.FitHeight) {
                    with(density) { (constraints.maxHeight * 1.7777778f).toDp() }
                } else {
                    with(density) { constraints.maxWidth.toDp() }
                }
            )
        }
        // This mirrors the width rule: FitWidth derives the height from the full width, e.g. 1920
        // px wide gives 1080 px tall. Both sizes read placement.value, so they recompute when the
        // placement changes.
        val playerHeight = remember(constraints, density, placement.value) {
            mutableStateOf(
                if (placement.value is ViewPlacement.FitWidth) {
                    with(density) { (constraints.maxWidth / 1.7777778f).toDp() }
                } else {
                    with(density) { constraints.maxHeight.toDp() }
                }
            )
        }
        // Re-keyed on state.animation, so a new animation replaces the local copy; visibility is
        // keyed on it in turn and is true exactly when an animation is present.
        val animation = remember(state.animation) { mutableStateOf(state.animation) }
        val visibility = remember(animation.value) { mutableStateOf(animation.value != null) }

        // Each side is the smaller of the derived size and the screen cap, so a derived width
        // wider than the screen is clipped to the larger screen dimension.
        Box(
            modifier = Modifier.size(
                minOf(playerWidth.value, maxScreenSize.floatValue.dp),
                minOf(playerHeight.value, maxScreenSize.floatValue.dp),
            ),
        ) {
            when (val activePlayer = state.activePlayer) {

                is StreamPlayerSource.PlaybackSource -> {
                    StreamPlayerNative.Content(
                        modifier = Modifier.fillMaxSize(),
                        state = state,
                        providers = playerViewFactory,
                        metrics = metrics,
                        campaigns = campaigns,
                        onCampaignDismiss = onCampaignDismiss,
                    )
                }

                is StreamPlayerSource.WebPlayback -> {
                    StreamPlayerWeb.Content(
                        modifier = Modifier.fillMaxSize(),
                        state = state,
                        providers = playerViewFactory,
                        onCampaignDismiss = onCampaignDismiss,
                    )
                }

                // With no active source, an overlay drawn from the view placement takes the
                // player's place.
                null -> {
                    StreamPlayerHost.PlayerOverlay(modifier = Modifier.fillMaxSize(), state = state.viewPlacement)
                }
            }

            // Drawn after the player in the same box, so it lies on top; it fades in and out as
            // visibility flips.
            AnimatedVisibility(
                visible = visibility.value,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                animation.value?.let {

                }
            }
        }
    }
}
