/*
 * A composable slot lambda that ignores its first argument. Unless the changed bits let it skip,
 * it clears the backdropPolicy composition local and composes a restartable lambda made by passing
 * enabled and content to ca.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package common.composables.glass

import androidx.compose.material3.ca
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambda

class GlassContentLambda(val enabled: Boolean, val content: ComposableLambdaImpl) : Function3<Function2<*, *, *>, Composer, Int, Unit> {
	override fun invoke(unused: Function2<*, *, *>, composer: Composer, changed: Int) {
		// 0x11 equal to 0x10 means no input changed, so the group may be skipped.
		if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
			CompositionLocalProvider(
				backdropPolicy provides null,
				composableLambda(composer, -278155396, true, ca(enabled, content)),
				composer,
				56,
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
