/*
 * Renders market combo cards with Compose inside a RecyclerView row, reading them from a state
 * holder. updateModel writes a new model into that state and sets the composed content again. The
 * composable reads the state when it draws.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel

class MarketComboViewHolder(
    val binding: GenericComposeViewHolderBinding,
    val fragmentCallbacks: VirtualSportsAdapter.EnableStreamListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts from a default model, so the row can draw before updateModel supplies real data.
     */
    val modelState = mutableStateOf(VirtualMarketComboComponentModel())

    init {
        binding.contentView.setContent { MarketComboContent() }
    }

    fun updateModel(
        model: VirtualMarketComboComponentModel,
        selectedIds: HashSet<String>
    ) {

        modelState.value = model.copy(
            marketComboItemList = model.marketComboItemList.map {
                val selectionId = it.selectionData.selectionId
                it.copy(
                    selectionData = it.selectionData.copy(
                        isSelected = selectedIds.contains(selectionId.toString())
                    )
                )
            }
        )
        binding.contentView.setContent { MarketComboContent() }
    }

    /** The combo cards of the held model, clicks going to the fragment's callbacks. */
    @Composable
    private fun MarketComboContent() = renderMarketCombo(modelState.value, fragmentCallbacks)
}
