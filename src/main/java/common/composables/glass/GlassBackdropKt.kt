@file:JvmName("GlassBackdropKt")

package common.composables.glass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.selrinix.casino.spotlight.presentation.composables.GameGridLambda

// The registry that GlassBackdropLayer provides, read by the glass boxes under it.
val backdropPolicy = LocalBackdropState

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
