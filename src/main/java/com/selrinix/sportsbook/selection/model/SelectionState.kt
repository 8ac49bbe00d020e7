package com.selrinix.sportsbook.selection.model

import com.selrinix.sportsbook.selection.style.SelectionColors

/**
 * Whether a selection can be picked: a locked selection carries the colours it is drawn with.
 */
sealed interface SelectionState {

    data class Locked(val style: SelectionColors) : SelectionState

    data object Unlocked : SelectionState
}
