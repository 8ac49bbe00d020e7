package androidx.compose.material3.internal

import androidx.compose.ui.layout.Placeable
import com.selrinix.sportsbook.betting_common.presentation.analytics.BetAnalytics
import common.helpers.CasinoCallbacks

/**
 * The constructor decides the body: a placeable selects placement, a string selects the
 * bet-analytics setter.
 */
class b_2 : Function1<Any?, Any?> {

    val a: Int
    val c: Any?
    val b: Int

    constructor(b1: Int, c: Placeable) {
        a = 0
        this.c = c
        b = b1
    }

    constructor(b1: Int, c: String) {
        a = 1
        b = b1
        this.c = c
    }

    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val placeable = c as Placeable
                // Places the child shifted up by b, undoing the top padding added during
                // measurement.
                r1.a_2.v(p1 as Placeable.PlacementScope, placeable, 0, -b)
                return Unit
            }

            else -> {
                val betType = c as String
                val event = p1 as CasinoCallbacks
                event.setStatus(
                    when (b) {
                        0 -> "Open"
                        2 -> "Settled"
                        else -> ""
                    }
                )
                BetAnalytics.putBetType(event, betType)
                return Unit
            }
        }
    }
}
