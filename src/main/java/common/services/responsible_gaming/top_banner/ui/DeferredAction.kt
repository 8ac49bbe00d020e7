/*
 * Builds a Runnable that works in one of two ways, fixed by whichever secondary constructor
 * created it. The counter form keeps rescheduling itself every second on the scheduler's handler.
 * The other form makes a single call and does not repost.
 */
package common.services.responsible_gaming.top_banner.ui

import androidx.compose.foundation.lazy.j
import io.smooch.core.SmoochCallback
import io.smooch.core.a0
import kotlin.jvm.internal.Ref

// Runnable for two call sites, selected by [cell]: a once-per-second counter tick, or a deferred Smooch call.
class DeferredAction private constructor(
    private val cell: Int,
    private val owner: Any,
    private val payload: Any,
    private val action: Any
) : Runnable {
    /**
     * The IntRef is shared with the caller and changed on every run, so the count stays visible
     * outside; starting from 0, the first run reports 1.
     */
    constructor(
        n: Ref.IntRef,
        callback: j,
        scheduler: TickScheduler
    ) : this(0, scheduler, n, callback)

    constructor(
        dialog: a0,
        number: String,
        sc: SmoochCallback
    ) : this(1, dialog, number, sc)

    override fun run() {
        // Only 0 and 1 are ever assigned, but any value other than 0 would take the second branch.
        when (cell) {
            0 -> {
                val n = payload as Ref.IntRef
                n.element += 1

                (action as j).invoke(n.element)
                (owner as TickScheduler).handler.postDelayed(this, 1000L)
            }

            else -> {
                (owner as a0).h.H(
                    payload as String,
                    action as SmoochCallback
                )
            }
        }
    }
}
