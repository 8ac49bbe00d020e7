package common.composables.glass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda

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
			CompositionLocalProvider(
				GlassSlotTypeLocal.a("background"),
				composableLambda(composer, 861659877, true, BackgroundLayersLambda(enabled, previousLayers, content)),
				composer,
				56,
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
