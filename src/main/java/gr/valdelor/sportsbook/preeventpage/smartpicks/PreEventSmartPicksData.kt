/*
 * Carries one recycler row's smart-pick cards, event id and loading flag; diffing treats every
 * instance as the same item whose content always differs, so each update rebinds it.
 */
package gr.valdelor.sportsbook.preeventpage.smartpicks

import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class PreEventSmartPicksData(
    val cards: List<SmartPickCardUiModel> = emptyList(),
    val eventId: String = "",
    val isLoading: Boolean = false
) : RecyclerItemDiff {

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is PreEventSmartPicksData
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return false
    }
}
