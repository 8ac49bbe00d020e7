@file:JvmName("GlassBackdropKt")

package common.composables.glass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.selrinix.casino.spotlight.presentation.composables.GameGridLambda

// The layer name of the slot being composed ("background", "foreground" or none), which the glass
// boxes in it read as their content key; none outside a slot.
val backdropPolicy = staticCompositionLocalOf<String?> { null }

@Composable
fun GlassBackdropLayer(
  background: ComposableLambdaImpl,
  modifier: Modifier?,
  overlayContent: (@Composable () -> Unit)?,
  foregroundContent: (@Composable () -> Unit)?,
  blurRadius: Float,
  tint: Long,
  enabled: Boolean
) {
  // When disabled, a null state is provided, so glass modifiers below fall back to plain content
  // drawing.
  val backdropState = if (enabled) {
    rememberBackdropState(blurRadius, tint, false)
  } else {
    null
  }

  val hasForeground = foregroundContent != null
  // Layering is needed whenever either overlay or foreground content is present.
  val hasLayers = overlayContent != null || hasForeground

  CompositionLocalProvider(
    LocalBackdropState provides backdropState
  ) {
    GameGridLambda(modifier, hasLayers, background, hasForeground, overlayContent, foregroundContent)
      .invoke(currentComposer, 0)
  }
}
