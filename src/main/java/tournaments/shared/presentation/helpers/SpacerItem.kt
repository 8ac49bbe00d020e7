/*
 * Lazy-list item content that draws a vertical spacer of the given height when invoked as a plain
 * function with the item's composer.
 */
package tournaments.shared.presentation.helpers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class SpacerItem(
    val spacing: Dp,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { Spacer(Modifier.height(spacing)) }
        // The cast runs the composable body with the composer and change flags handed to invoke.
        @Suppress("UNCHECKED_CAST") (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
