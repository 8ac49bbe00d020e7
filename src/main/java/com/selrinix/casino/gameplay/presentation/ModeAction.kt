/*
 * ModeAction acts as a one-argument function: mode 0 returns a copy of a GamePlayState with
 * isMcapEnabled set to enabled. Any other mode writes enabled into the semantics selected flag and
 * returns Unit.
 */
package com.selrinix.casino.gameplay.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected


class ModeAction(val enabled: Boolean, val mode: Int): Function1<Any, Any> {
    override fun invoke(m: Any): Any {
        when (mode) {
            0 -> return mCall0(m)
            else -> return mCall1(m)
        }
    }
    fun mCall0(m: Any):Any{
        val state = m as GamePlayState
        return state.copy(
                isMcapEnabled = enabled
            )
    }

    fun mCall1(m: Any): Unit{
        val s = m as SemanticsPropertyReceiver
        s.selected = enabled
    }

}
