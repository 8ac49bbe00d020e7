/*
 * Title row model for a star-players component that a recycler list diffs. Items match by variant,
 * contents match by data class equality, and no change payload is produced.
 */
package gr.valdelor.sportsbook.models.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.foryou.model.OptOutUserUiModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant

data class StarPlayersHotComponentTitleUiModel(
    override val type: ComponentTitleVariant,
    override val viewMoreButtonIsVisible: Boolean = false,
    override val optOutUserUiModel: OptOutUserUiModel? = null,
    override val subtitleText: String? = null,
    val onViewMoreClicked: (() -> Unit)? = null
) : ComponentTitleModel, RecyclerItemDiff {

    /**
     * Two titles are the same item when their variants match, even if their visibility, opt-out
     * model or subtitle differ.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is StarPlayersHotComponentTitleUiModel && type == obj.type
    }

    /**
     * Data class equality covers every constructor property, including onViewMoreClicked.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is StarPlayersHotComponentTitleUiModel && this == obj
    }

    /**
     * The super result is discarded and null is always returned, so no partial-change payload is
     * supplied.
     */
    override fun getChangePayload(obj: RecyclerItemDiff): Any? {
        super.getChangePayload(obj)
        return null
    }
}
