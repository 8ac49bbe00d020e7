/*
 * Wraps an optional view container for the maximized player, with hand-written equality, hashing
 * and text based on that container.
 */
package streamPlayer.domain.models

import android.view.ViewGroup
import android.widget.FrameLayout

class StreamPlayerMaximizedBehavior(viewHolder: FrameLayout?) {

    val viewHolder: ViewGroup? = viewHolder

    /**
     * Two instances are equal when their view holders are equal, which includes both being null.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StreamPlayerMaximizedBehavior -> false
        this.viewHolder == other.viewHolder -> true
        else -> false
    }

    /**
     * The constant term is the same for all instances, so equal holders still hash equal. A null
     * holder hashes to 0, so the result is 1.
     */
    override fun hashCode(): Int = viewHolder.hashCode() * 31 + HIDDEN_BAR_TYPES.hashCode()

    override fun toString(): String = "StreamPlayerMaximizedBehavior(viewHolder=$viewHolder, hiddenBarTypes=$HIDDEN_BAR_TYPES)"

    private companion object {
        const val HIDDEN_BAR_TYPES = 1
    }
}
