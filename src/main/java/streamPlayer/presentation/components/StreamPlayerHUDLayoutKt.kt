/*
 * Draws the overlay for a stream player. One of four centered controls appears according to the
 * playback state: a spinner while buffering, replay when ended, play when paused, and pause when
 * playing. A top row holds a title label and a close icon, and a bottom control strip fades out
 * once playback ends. Any piece whose field on the HUD is null, or a HUD that is null, is simply
 * not drawn. The progress bar reads its source every frame unless the user is dragging, and
 * reports the final drag value through its callback.
 */
package streamPlayer.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Slider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import streamPlayer.domain.entities.StreamPlayerHUD
import streamPlayer.domain.models.PlaybackState2

@Composable
fun StreamPlayerHUDLayout(
	modifier: Modifier = Modifier,
	playbackState: PlaybackState2,
	showControls: Boolean,
	isMuted: Boolean,
	hud: StreamPlayerHUD?
) {
	Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
		// Each centered surface is gated by its own playback-state check and all of them use
		// Alignment.Center, so two checks matching at once would stack their surfaces on top of
		// each other.
		if (playbackState is PlaybackState2.Buffering) {
			StreamControlSurface(
				modifier = Modifier.align(Alignment.Center),
				content = { CircularProgressIndicator() }
			)
		}

		// Replay needs two things: the HUD must supply a restart button and playback must have
		// ended. Either one missing hides it.
		hud?.restartButton?.let { restartButton ->
			if (playbackState is PlaybackState2.Ended) {
				StreamControlSurface(
					modifier = Modifier
						.testTag("stream_restart_button")
						.clickable { restartButton.onClick() }
						.align(Alignment.Center),
					content = { Icon(painter = painterResource(id = R.drawable.ic_media_replay), contentDescription = null) }
				)
			}
		}
		hud?.playButton?.let { playButton ->
			if (playbackState is PlaybackState2.ActiveState.Paused) {
				StreamControlSurface(
					modifier = Modifier
						.testTag("stream_play_button")
						.clickable { playButton.onClick() }
						.align(Alignment.Center),
					content = { Icon(painter = painterResource(id = R.drawable.ic_media_play), contentDescription = null) }
				)
			}
		}
		hud?.pauseButton?.let { pauseButton ->
			if (playbackState is PlaybackState2.ActiveState.Playing) {
				StreamControlSurface(
					modifier = Modifier
						.testTag("stream_pause_button")
						.clickable { pauseButton.onClick() }
						.align(Alignment.Center),
					content = { Icon(painter = painterResource(id = R.drawable.ic_media_pause), contentDescription = null) }
				)
			}
		}

		Row(
			modifier = Modifier
				.align(Alignment.TopStart)
				.padding(6.dp)
				.fillMaxWidth(),
			horizontalArrangement = Arrangement.spacedBy(6.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			// The weight lets the title take all the width the close icon leaves over, so a long
			// title ellipsizes instead of pushing the icon off the row.
			Box(modifier = Modifier.weight(1f)) {
				hud?.title?.let { title ->
					StreamLabel(
						text = title.text,
						modifier = Modifier.fillMaxWidth(),
						iconRes = title.iconRes
					)
				}
			}

			hud?.closeButton?.let { closeButton ->
				StreamIconButton(
					iconRes = R.drawable.ic_media_close,
					modifier = Modifier.testTag("stream_close_button"),
					onClick = closeButton.onClick
				)
			}
		}

		// The bottom controls stay composed while visible and fade in or out as playback enters or
		// leaves the ended state.
		AnimatedVisibility(
			visible = playbackState !is PlaybackState2.Ended,
			modifier = Modifier.align(Alignment.BottomStart),
			enter = fadeIn(),
			exit = fadeOut()
		) {
			StreamPlayerControls(isMuted, hud, showControls)
		}
	}
}

@Composable
fun StreamControlSurface(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
	// Size and clip come before the caller's modifier, so a clickable passed in draws its ripple
	// inside the 40dp circle. The trailing 8dp padding leaves a 24dp area for the icon.
	Box(
		modifier = Modifier
			.size(40.dp)
			.clip(CircleShape)
			.background(KdsTheme.colorScheme.surface.media.control.background)
			.then(modifier)
			.then(Modifier.padding(8.dp)),
		contentAlignment = Alignment.Center,
		content = content
	)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StreamPlayerHUDProgressBar(
	modifier: Modifier,
	progressSource: () -> Float,
	switchLambda: (Float) -> Unit
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		// This flag is true only while the user is dragging the slider. The per-frame loop checks
		// it so it does not overwrite the thumb mid-drag.
		var visible by remember { mutableStateOf(false) }
		// The source is read once here for the first frame. After that, only the frame loop or a
		// drag changes this value.
		var progress by remember {
			mutableFloatStateOf(progressSource.invoke())
		}

		// Keeps the shown progress in step with the source while the user is not seeking
		LaunchedEffect(progress) {
			// The effect is keyed on progress, so every change to progress cancels this loop and
			// starts it again. In effect it resamples the source about once per frame.
			while (true) {
				withFrameMillis { }
				if (!visible) {
					progress = progressSource.invoke()
				}
			}
		}

		// Turning off minimum touch-target enforcement keeps the Slider at its natural height
		// instead of padding it out to the 48dp minimum.
		CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
			// The Slider uses its default 0f..1f range, so the source and the callback both deal
			// in fractions of the stream. Releasing the thumb clears the flag, which lets polling
			// resume, and sends the last dragged value on.
			Slider(
				value = progress,
				onValueChange = {
					visible = true
					progress = it
				},
				onValueChangeFinished = {
					visible = false
					switchLambda.invoke(progress)
				}
			)
		}
	}
}

@Composable
fun StreamIconButton(iconRes: Int, modifier: Modifier, onClick: () -> Unit) {
	// The caller's modifier is chained after clickable, so a test tag passed in lands on the same
	// 24dp clickable icon.
	Icon(
		painter = painterResource(id = iconRes),
		contentDescription = null,
		modifier = Modifier
			.size(24.dp)
			.clickable(onClick = onClick)
			.then(modifier),
		tint = KdsTheme.colorScheme.icon.media.primary
	)
}

@Composable
fun StreamLabel(text: String, modifier: Modifier, iconRes: Int) {
	// The icon is fixed at 16dp with a 4dp gap, and the text is held to a single ellipsized line
	// so the label never grows taller than one row.
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Icon(
			painter = painterResource(id = iconRes),
			contentDescription = null,
			modifier = Modifier.size(16.dp),
			tint = KdsTheme.colorScheme.text.overlay.secondary
		)
		Spacer(Modifier.width(4.dp))
		Text(
			text = text,
			color = KdsTheme.colorScheme.text.overlay.secondary,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = TextStyles.Caption2
		)
	}
}
