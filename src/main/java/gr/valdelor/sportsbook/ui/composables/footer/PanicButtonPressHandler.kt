/*
 * Fills a shared progress value while a pointer is held and calls onCompleted only if the hold
 * lasts the full holdMillis. Each press runs a fill animation beside a release watcher, and
 * releasing cancels the fill.
 */
package gr.valdelor.sportsbook.ui.composables.footer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PanicButtonPressHandler(
    val progress: Animatable<Float, AnimationVector1D>,
    val onCompleted: () -> Unit,
    val holdMillis: Long
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                coroutineScope {
                    val fill = launch {
                        progress.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(
                                durationMillis = holdMillis.toInt(),
                                easing = LinearEasing
                            )
                        )
                    }
                    val waitForRelease = launch {
                        tryAwaitRelease()
                        fill.cancel()
                    }

                    fill.join()
                    // If the fill finished first, the watcher is still waiting for release and
                    // would otherwise hold the scope open.
                    waitForRelease.cancel()

                    // Read before snapTo erases it; with holdMillis 2000, releasing at 1500 ms
                    // leaves about 0.75, so no callback.
                    val triggered = progress.value >= 1f
                    progress.snapTo(0f)
                    if (triggered) {
                        onCompleted()
                    }
                }
            }
        )
    }
}
