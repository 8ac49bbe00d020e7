package renlaFen.presentation.helpers.autoVerticalPager

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.selrinix.ui.pager.PagerIndicatorWithDefaults
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Density
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.dp
import arch.compose.invokeComposable

/**
 * Item content lambda: either a full-width spacer whose height is [index] converted with the
 * captured density, or a pager indicator for the captured pager state.
 */
class PagerItemLambda(
    @JvmField val index: Int,
    @JvmField val switchingField: Int,
    @JvmField val content: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * receiver is never read. Only switchingField, index and content drive the output.
     */
    override fun invoke(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        // Any nonzero switchingField picks the indicator, and content must then be a pager state.
        // Zero picks the spacer, and content must then be a density.
        if (switchingField != 0) {
            val pagerState = content as androidx.compose.foundation.pager.PagerState
            invokeComposable(composerObject as Composer, 0) { PagerIndicatorWithDefaults(pagerState, index) }
        } else {
            val density = content as Density
            val composer = composerObject as Composer
            val changed = changedObject as Int
            // The mask 0x11 looks at bits 0 and 4. The check is false only when, of those two, bit
            // 4 alone is set. For example, changed 0x10 gives 16 and fails, while 0x11 gives 17
            // and passes.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The spacer fills the full width, and its height is index pixels in dp.
                ComposerCalls.spacer(
                    composer,
                    Modifier.fillMaxWidth().height(with(density) { index.toDp() })
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
