/*
 * Adapts a composable lambda to a three-argument function that ignores p1, takes the Composer from
 * p2 and always returns Unit.
 */
package casino.composables.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// Variant 0 hosts content inside AnimatedVisibility; any other variant hosts it inside EventCardScaffold.
class ContentLambda(val content: ComposableLambda, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p2 must be a Composer, or the cast throws.
        val composer = p2 as Composer
        when (this.variant) {
            0 -> {
                // Runs the content every time, passing 0 as its flag argument.
                this.content.invoke(composer, 0)
            }

            else -> {
                val changed = p3 as Int
                // The bits of p3 decide whether the content runs or the composer skips to the end
                // of the current group.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    this.content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
