package common.composables.glass

import androidx.compose.material3.ca
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt

/**
 * Composes content with the slot type cleared to null, so nested content is not treated as a
 * background or foreground slot.
 */
class GlassContentLambda(val enabled: Boolean, val content: ComposableLambdaImpl) : Function3<Function2<*, *, *>, Composer, Int, Unit> {
	override fun invoke(unused: Function2<*, *, *>, composer: Composer, changed: Int) {
		// Skips recomposition when the changed bits say nothing changed and the composer can skip.
		if (composer.G(changed and 1, changed and 0x11 != 0x10)) {
			CompositionLocalProvider(
				GlassSlotTypeLocal.a(null),
				ComposableLambdaKt.b(-278155396, ca(enabled, content), composer),
				composer,
				56,
			)
		} else {
			composer.n()
		}
	}
}
