/*
 * Draws one of two composables, chosen by kind. Kind 0 draws a DotIndicator from two Int
 * arguments, and any other kind draws one skeleton winner row inside a lazy list item. Both
 * branches read Compose change flags from p4 and fill in the slots the caller left unset. They
 * then draw, or skip the group when G returns false.
 */
package BranoLio.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selrinix.casino.betanojackpots.presentation.composables.winners.ColorStateSupplier
import com.selrinix.casino.betanojackpots.presentation.composables.winners.WinnerComposables
import com.selrinix.casino.ui.composables.common.SkeletonColourAnimations
import com.selrinix.sportsbook.carousel.DotIndicator
import androidx.compose.foundation.layout.fillMaxWidth

class ComposableItemLambda(
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ) {
        when (kind) {
            0 -> {
                p1 as Int
                p2 as Int
                p3 as Composer
                p4 as Int
                var i = p4
                // When bits 6 are unset, the composer is asked whether p1 changed, giving 4 if it
                // did or 2 if not. For example, p4 = 0 with p1 and p2 unchanged gives i = 2 | 16 =
                // 18.
                if ((p4 and 6) == 0) {
                    i = p4 or if (p3.changed(p1)) 4 else 2
                }
                if ((p4 and 0x30) == 0) {
                    i = i or if (p3.changed(p2)) 32 else 16
                }
                if (p3.G(i and 1, (i and 0x93) != 146)) {
                    // Forwards the p1 and p2 slot bits and sets 0x180 in the following slot. With
                    // i = 18 the flags become 2 | 384 | 16 = 402.
                    DotIndicator(
                        p1,
                        p2,
                        Modifier.fillMaxWidth(),
                        0F,
                        0L,
                        null,
                        null,
                        0L,
                        0L,
                        p3,
                        (i and 14) or 0x180 or (i and 112),
                        0x1f8,
                    )
                } else {
                    p3.skipToGroupEnd()
                }
            }
            else -> {
                p1 as LazyItemScope
                p2 as Int
                p3 as Composer
                p4 as Int
                var i2 = p4
                // Only the index slot is filled in here. The LazyItemScope slot keeps whatever the
                // caller passed.
                if ((p4 and 0x30) == 0) {
                    i2 = p4 or if (p3.changed(p2)) 32 else 16
                }
                if (p3.G(i2 and 1, (i2 and 0x91) != 144)) {
                    val skeletonTransition = SkeletonColourAnimations.skeletonColourTransition(p3)
                    val notThirdRow = p2 != 2
                    val modifier = Modifier.testTag("betano_jackpots_winner_row_skeleton")
                    sourceInformationMarkerStart(p3, 1121160619, "")
                    // The supplier is rebuilt when the transition differs or nothing is remembered
                    // yet, so it always wraps the current transition. The start and end markers
                    // must stay paired around this read.
                    val transitionChanged = p3.changed(skeletonTransition)
                    var supplier = p3.rememberedValue()
                    if (transitionChanged || supplier == Composer.Empty) {
                        supplier = ColorStateSupplier(skeletonTransition)
                        p3.updateRememberedValue(supplier)
                    }
                    sourceInformationMarkerEnd(p3)
                    WinnerComposables.SkeletonWinnerItem(
                        48,
                        p3,
                        modifier,
                        supplier as () -> Any?,
                        notThirdRow,
                    )
                } else {
                    p3.skipToGroupEnd()
                }
            }
        }
    }
}
