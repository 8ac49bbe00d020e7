/*
 * When invoked with a GlassSlotRegistry, registers three composable slots named "background",
 * "foreground" and "overlay". Each slot's content lambda is wrapped together with its flag, so one
 * layout can decide per slot how to draw it.
 */
package common.composables.glass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance

class LayeredLayoutContent(
  val blurBackground: Boolean,
  val backgroundContent: ComposableLambdaImpl,
  val foregroundEnabled: Boolean,
  val foregroundContent: @Composable () -> Unit,
  val overlayContent: @Composable () -> Unit,
) : (GlassSlotRegistry) -> Unit {

  override fun invoke(registry: GlassSlotRegistry) {
    // The background slot's wrapper receives blurBackground.
    registry.registerSlot("background", composableLambdaInstance(-2038748100, true, GlassContentLambda(
      blurBackground = blurBackground,
      content = backgroundContent
    )))

    // The foreground slot's wrapper receives foregroundEnabled.
    registry.registerSlot("foreground", composableLambdaInstance(1149185957, true, BackgroundSlotLambda(
      enabled = foregroundEnabled,
      content = foregroundContent
    )))

    registry.registerSlot("overlay", composableLambdaInstance(1493749316, true, LayerSlotLambda(0, overlayContent)))
  }
}
