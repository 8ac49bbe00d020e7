/*
 * Fills the CasinoCallbacks event passed as the only argument, taking its label from b and its bet
 * type from the string c. The one constructor fixes a to 1, and the when has only an else branch,
 * so that body always runs.
 */
package androidx.compose.material3.internal

import com.selrinix.sportsbook.betting_common.presentation.analytics.putBetType
import common.helpers.CasinoCallbacks

/**
 * Sets the bet-analytics fields (the library's placement case moved to b_2LibraryLambdas).
 */
class b_2 : Function1<Any?, Any?> {

    val a: Int
    val c: Any?
    val b: Int

    constructor(b1: Int, c: String) {
        a = 1
        b = b1
        this.c = c
    }

    override fun invoke(p1: Any?): Any? {
        when (a) {
            else -> {
                val betType = c as String
                val event = p1 as CasinoCallbacks
                event.setEventLabel(
                    when (b) {
                        0 -> "Open"
                        2 -> "Settled"
                        else -> ""
                    }
                )
                event.putBetType(betType)
                return Unit
            }
        }
    }
}
