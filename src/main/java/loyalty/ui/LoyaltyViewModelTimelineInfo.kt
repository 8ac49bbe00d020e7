/*
 * Swaps any view state for Loading while loading is true, and otherwise returns it unchanged.
 */
package loyalty.ui

import arch.states.ViewState

private val timelineInfo: suspend (ViewState<*>, Boolean) -> ViewState<*> =
    { state, loading -> if (loading) ViewState.Loading() else state }
