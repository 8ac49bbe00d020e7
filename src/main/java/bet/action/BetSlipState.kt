/*
 * Holds one shared list of entries and derives a hot flow of its last element.
 */
package bet.action

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Stack of bottom sheet entries; [states] exposes the topmost one.
 */
object BetSlipState {
    val selectedBets: MutableStateFlow<List<ListEntries>> = MutableStateFlow(listOf())
    /**
     * An empty list maps to EmptyEntries.instance, which is also the initial value; upstream stops
     * five seconds after the last subscriber leaves.
     */
    val states = selectedBets.map {
        it.lastOrNull() ?: ListEntries.EmptyEntries.instance
    }.stateIn(MainScope(), SharingStarted.WhileSubscribed(5_000), ListEntries.EmptyEntries.instance)
}
