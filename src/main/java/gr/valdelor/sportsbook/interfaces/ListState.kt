/*
 * Models a list screen as loading, loaded with diffable items, or empty.
 */
package gr.valdelor.sportsbook.interfaces

import com.selrinix.utils.recyclerview.RecyclerItemDiff

sealed interface ListState {
    data class Loading(val isSixPackLayout : Boolean) : ListState
    data class Success(val data: List<RecyclerItemDiff>) : ListState
    object Empty : ListState
}
