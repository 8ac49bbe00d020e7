/*
 * Draws the inline stream area and its play button for a bet leg. StreamView hosts a platform View
 * built by the caller's factory inside a rounded, focusable box, and it reports when that view is
 * released. StreamPlayButton picks one of two play icons from showStreamPlayer and hands taps to
 * onStreamClick.
 */
@file:JvmName("StreamLegComponents")

package gr.valdelor.sportsbook.myBets.ui.body.legs

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.bounceClickComposable
import gr.valdelor.sportsbook.myBets.models.state.StreamState.StreamOpen

/**
 * Minimum height used by both the outer box and the hosted view, so they stay the same size.
 */
val DEFAULT_240P: Dp = 200.dp

@Composable
fun StreamView(
    localStreamState: StreamOpen?,
    streamViewFactory: (Context, StreamOpen?) -> View,
    onStreamRelease: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = DEFAULT_240P)
            .clip(RoundedCornerShape(8.dp))
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        // The factory sees localStreamState only when the view is first created, since no update
        // lambda is set. onRelease calls the caller when AndroidView releases the view, for
        // example when it leaves composition.
        AndroidView(
            factory = { context -> streamViewFactory(context, localStreamState) },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = DEFAULT_240P),
            onRelease = { onStreamRelease() }
        )
    }
}

@Composable
fun StreamPlayButton(
    showStreamPlayer: Boolean,
    onStreamClick: () -> Unit,
    modifier: Modifier
) {
    // The filled icon is used while the stream player is shown, and the plain icon otherwise.
    val streamIcon = if (showStreamPlayer) {
        R.drawable.ic_stream_play_filled_light
    } else {
        R.drawable.ic_stream_play_light
    }

    Image(
        imageVector = ImageVector.vectorResource(id = streamIcon),
        contentDescription = null,
        modifier = modifier.bounceClickComposable(onClick = onStreamClick),
        colorFilter = ColorFilter.tint(
            KdsTheme.colorScheme.tokens().icon.neutral
        )
    )
}
