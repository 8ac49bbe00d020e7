package com.selrinix.modifier

import androidx.compose.foundation.layout.y2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.selrinix.ui.utils.DeviceSizeUtils

/**
 * Chooses the width rule at composition time from the screen size; base is the modifier the result
 * is chained onto.
 */
class MaxWidthTabletModifier(val base: Modifier, val maxWidthTablet: Float, val scope: LazyItemScope, val fallbackWidth: Float) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        p2: Int
    ): Modifier {
        composer.startReplaceGroup(1067509422)
        // Read inside the composed block so a change in screen size recomposes and picks the other
        // branch.
        val large_screen = DeviceSizeUtils.isLargeScreen(composer)
        val result: Modifier
        if (large_screen) {
            result = base.then(y2.v(Modifier, 0.0f, maxWidthTablet, 1))
        } else {
            // On phones fallbackWidth is handed to the lazy item scope, which maps position 1 to
            // 1.0.
            result = base.then(scope.d(Modifier, fallbackWidth))
        }
        composer.endReplaceGroup()
        return result
    }
}
