/*
 * The screen state is the listing UI model plus an error flag, and both have defaults, so
 * ListingScreenState() starts with an empty list.
 */
package arena.presentation.screens.listing

import arena.presentation.models.ListingListUIModel
import com.selrinix.mvi.MviEffect

data class ListingScreenState(val uiModel: ListingListUIModel = ListingListUIModel(emptyList(), true, false, false), val hasError: Boolean = false) : MviEffect {
    /**
     * The text is prefixed with "State", not the class name.
     */
    override fun toString(): String {
        return "State(uiModel=" + uiModel + ", hasError=" + hasError + ")"
    }
}
