/*
 * Draws a bet leg's pitch area and its sport icon. PitchContent keeps a rounded, focusable box at
 * least 170dp tall and fills it according to pitchState: a loader while loading, and a platform
 * View from the caller's factory once the pitch is open. SportIcon draws a tappable icon chosen by
 * sportId and hands taps to onPitchClick. The JvmName annotation sets the Java class name these
 * functions compile into.
 */
@file:JvmName("LegVisuals")

package gr.valdelor.sportsbook.myBets.ui.body.legs

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.bounceClickComposable
import com.selrinix.sportsbook.sport.SportIcons
import gr.valdelor.sportsbook.myBets.models.state.PitchState

@Composable
fun PitchContent(
    pitchState: PitchState?,
    pitchViewFactory: (Context, PitchState.PitchOpen) -> View,
    modifier: Modifier
) {
    // The box keeps its minimum height and clip in every state, so the space stays reserved even
    // when the pitch is closed or pitchState is null.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 170.dp)
            .clip(RoundedCornerShape(8.dp))
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        when (pitchState) {
            is PitchState.PitchLoading -> {
                CircularProgressIndicator(
                    color = KdsTheme.colorScheme.tokens().loader.primary
                )
            }
            is PitchState.PitchOpen -> {
                // AndroidView calls the factory only when it first creates the view. With no
                // update lambda, a later PitchOpen value does not reach the existing view.
                AndroidView(factory = { context -> pitchViewFactory(context, pitchState) })
            }
            // Closed and null both leave the centred box empty.
            PitchState.PitchClosed, null -> Unit
        }
    }
}

@Composable
fun SportIcon(
    sportId: String,
    showPlayingStatus: Boolean,
    onPitchClick: () -> Unit,
    modifier: Modifier
) {
    // The playing-status variant of the icon is used only while showPlayingStatus is true.
    val drawableRes =
        if (showPlayingStatus) SportIcons.getSelectedPitchIcon(sportId) else SportIcons.getPitchIcon(sportId)

    // With contentDescription set to null, accessibility services get no label for this icon.
    Image(
        imageVector = ImageVector.vectorResource(id = drawableRes),
        contentDescription = null,
        modifier = modifier.bounceClickComposable(onClick = onPitchClick),
        colorFilter = ColorFilter.tint(
            KdsTheme.colorScheme.tokens().icon.neutral
        )
    )
}
