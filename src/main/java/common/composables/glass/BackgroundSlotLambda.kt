package common.composables.glass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Composes the background slot, marking its subtree with the slot type "background".
 */
class BackgroundSlotLambda(val enabled: Boolean, val content: Function2<Composer, Int, Unit>) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
	override fun invoke(previousLayers: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
		var value1 = changed
		// When the caller left the change bits for previousLayers unset, they are computed here: 4
		// if it changed, 2 if not.
		if ((value1 and 0x6) == 0) {
			value1 = value1 or (if (composer.changedInstance(previousLayers)) 4 else 2)
		}
		if (composer.shouldExecute(value1 and 0x13 != 0x12, value1 and 1)) {
			// The slot's body (R8 merged it into GlassLayoutContent, kind 0): a box, named the
			// "foreground" backdrop source when enabled, with the layers before it under the content.
			val body: @Composable () -> Unit = {
				CompositionLocalProvider(backdropPolicy provides "background") {
					Box(if (enabled) Modifier.withLayerName("foreground") else Modifier) {
						previousLayers(currentComposer, 0)
						content(currentComposer, 0)
					}
				}
			}
			@Suppress("UNCHECKED_CAST") (body as (Composer, Int) -> Unit)(composer, 56)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
