/*
 * Builds a stream player screen from a view state. The outer StreamPlayerLayout creates the native
 * player view once for each factory and tracks the measured size. It hands the playback fields to
 * the inner overload, which hosts that view in a fading, tappable box under a HUD that hides
 * itself. Overlay items are grouped by alignment and drawn over the player. A preview takes their
 * place when the source and playback state call for it, and both fade with the widgets flag.
 */
package streamPlayer.presentation.components

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.StreamOverlayContent
import streamPlayer.domain.entities.StreamPlayerHUD
import streamPlayer.domain.entities.StreamPlayerSource
import streamPlayer.domain.entities.WindowState
import streamPlayer.domain.models.PlaybackState2
import streamPlayer.presentation.components.widgets.ReplayCarouselItem
import kotlin.time.Duration.Companion.seconds

@Composable
fun StreamPlayerLayout(
    modifier: Modifier,
    state: StreamPlayerViewModel.StreamPlayerViewState,
    playerViewFactory: (Context) -> View,
    hud: StreamPlayerHUD? = null,
    items: List<StreamOverlayContent>? = null,
    onAction: (() -> Unit)?,
) {
	Box {
		val context = LocalContext.current
		// A new factory instance builds a new view, so callers that pass a fresh lambda on each
		// recomposition get a new native view every time.
		val nativeView by remember(playerViewFactory) { mutableStateOf(playerViewFactory(context)) }
		// Stays IntSize.Zero until the first layout pass, so overlay items and the preview are
		// first drawn with a zero size.
		var currentSize by remember { mutableStateOf(IntSize.Zero) }
		
		val boxModifier = modifier
			.then(Modifier.onSizeChanged { currentSize = it })
		
		val playbackState = state.playbackState
		val isWidgetsVisible = state.isWidgetsVisible
		val source = state.source
		val preview = state.preview
		
		StreamPlayerLayout(
			modifier = boxModifier,
			playbackState = playbackState,
			viewPlacement = state.viewPlacement,
			isVisible = state.isPlayerSurfaceVisible,
			showControls = state.isControlsEnabled,
			hud = hud,
			onAction = onAction,
		) {
			// AndroidView runs its factory only once, so keying on nativeView is what swaps in a
			// newly created view.
			key(nativeView) {
				AndroidView(factory = { nativeView }, modifier = Modifier.fillMaxSize())
			}
		}
		
		// Replay carousel items are dropped while state.replays is empty. The rest are grouped by
		// alignment so each alignment gets one fading group, and null items draw nothing.
		val filteredItems by remember(items, state) {
			mutableStateOf(
				items?.filter { !(it is ReplayCarouselItem && state.replays.isEmpty()) }?.groupBy { it.alignment }
			)
		}
		
		// A Replay source with a preview always shows it. A Live source shows it only once
		// playback is Ended. Any other source, or a null preview, shows the overlay items instead.
		val showPreviews by remember(playbackState, source, preview) {
			mutableStateOf(
				if (source is StreamPlayerSource.Event.Replay) {
					preview != null
				} else {
					source is StreamPlayerSource.Event.Live && preview != null && playbackState is PlaybackState2.Ended
				}
			)
		}
		
		// draw overlay
		filteredItems?.forEach { (alignment, group) ->
			AnimatedVisibility(
				visible = isWidgetsVisible && !showPreviews,
				modifier = Modifier.align(alignment),
				enter = fadeIn(),
				exit = fadeOut(),
			) {
				group.forEach {
					it.Draw(alignment, state, nativeView, currentSize)
				}
			}
		}
		// Falls back to BottomStart only for placement while preview is null, and then nothing is
		// drawn.
		AnimatedVisibility(
			visible = isWidgetsVisible && showPreviews,
			modifier = Modifier.align(preview?.alignment ?: Alignment.BottomStart),
			enter = fadeIn(),
			exit = fadeOut(),
		) {
			state.preview?.Draw(currentSize)
		}
	}
}

@Composable
fun StreamPlayerLayout(
    modifier: Modifier = Modifier,
    playbackState: PlaybackState2,
    viewPlacement: WindowState,
    isVisible: Boolean,
    showControls: Boolean,
    hud: StreamPlayerHUD? = null,
    onAction: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
	Box(modifier = modifier) {
		val scope = rememberCoroutineScope()
		val interactionSource = remember { MutableInteractionSource() }
		var job by remember { mutableStateOf<Job?>(null) }
		var isHUDVisible by remember { mutableStateOf(true) }
		
		// Shows the HUD and, while playing, hides it again after three seconds
		fun onPlaybackInteraction() {
			// Cancelling first makes repeated taps restart the three-second timer, so an older job
			// cannot hide the HUD early.
			job?.cancel()
			isHUDVisible = true
			
			// In any state other than Playing, no timer is started, so the HUD stays up until a
			// later interaction while playing.
			if (playbackState is PlaybackState2.ActiveState.Playing) {
				job = scope.launch {
					delay(3.seconds)
					isHUDVisible = false
				}
			}
		}
		
		// Runs on every playback state change, so entering Playing starts the hide timer and
		// leaving it cancels that timer and shows the HUD.
		LaunchedEffect(playbackState) {
			onPlaybackInteraction()
		}
		
		// Fading only the alpha keeps the surface laid out and clickable even while it is
		// invisible.
		val alpha by animateFloatAsState(targetValue = if (isVisible) 1f else 0f)
		
		val boxModifier = Modifier
			.fillMaxSize()
			.graphicsLayer { this.alpha = alpha }
			.combinedClickable(
				interactionSource = interactionSource,
				indication = null,
				onDoubleClick = {
					onAction?.invoke()
				},
				onClick = {
					onPlaybackInteraction()
				},
			)
			.align(Alignment.Center)
		
		Box(modifier = boxModifier) {
			content()
		}
		// Drawn after the content so it sits on top, sized to the outer box; a null hud still
		// toggles but draws nothing.
		AnimatedVisibility(
			visible = isHUDVisible,
			modifier = Modifier.matchParentSize(),
			enter = fadeIn(),
			exit = fadeOut(),
		) {
			// HUD overlay
			hud?.Draw(playbackState, viewPlacement, showControls)
		}
	}
}
