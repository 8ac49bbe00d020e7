package com.selrinix.sportsbook.switches

import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.layout.y2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Card content of the sliding thumb: a full-height box padded horizontally
class ThumbSpacerContent(
    val padding: Float,
) : Function3<y, Composer, Int, Unit> {

    /**
     * Only padding is read here; the caller sets the card width to the label width plus padding
     * times 2, so this inset takes up that extra width.
     */
    override fun invoke(cardScope: y, composer: Composer, flags: Int) {
        // Only bits 0x01 and 0x11 of flags decide which branch runs.
        if (composer.G(flags and 1, (flags and 0x11) != 16)) {
            k.a(
                6,
                composer,
                f2.h(
                    y2.c(Modifier.a_2.a, 1.0f),
                    padding,
                    0f,
                    2
                ),
            )
        } else {
            composer.n()
        }
    }
}
