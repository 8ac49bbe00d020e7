/*
 * Acts as a composed factory. On large screens it caps the base modifier's width at maxWidthTablet
 * dp. Elsewhere it makes the content fill fallbackWidth as a fraction of the lazy list parent's
 * width, so 0.85 gives 85%. The result builds on base, not on the modifier passed to invoke.
 */
package com.selrinix.modifier

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinix.ui.utils.DeviceSizeUtils

class MaxWidthTabletModifier(val base: Modifier, val maxWidthTablet: Float, val scope: LazyItemScope, val fallbackWidth: Float) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        p2: Int
    ): Modifier {
        composer.startReplaceGroup(1067509422)
        val large_screen = DeviceSizeUtils.isLargeScreen(composer)
        val result: Modifier
        if (large_screen) {
            result = base.then(Modifier.widthIn(max = maxWidthTablet.dp))
        } else {
            result = base.then(with(scope) { Modifier.fillParentMaxWidth(fallbackWidth) })
        }
        composer.endReplaceGroup()
        return result
    }
}
