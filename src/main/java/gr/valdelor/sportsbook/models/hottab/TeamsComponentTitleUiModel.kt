/*
 * Title row model for a teams component in a diffed recycler list. Items are matched by their
 * title variant and contents by full data class equality, and no change payload is given.
 */
package gr.valdelor.sportsbook.models.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.foryou.model.OptOutUserUiModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant

data class TeamsComponentTitleUiModel(
    override val type: ComponentTitleVariant,
    override val viewMoreButtonIsVisible: Boolean = false,
    override val optOutUserUiModel: OptOutUserUiModel? = null,
    override val subtitleText: String? = null,
    val onViewMoreClicked: (() -> Unit)? = null
) : ComponentTitleModel, RecyclerItemDiff {

    /**
     * Items with the same variant count as the same row, so other fields changing is treated as a
     * content change.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is TeamsComponentTitleUiModel && type == obj.type
    }

    /**
     * This equality also compares the onViewMoreClicked function value.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is TeamsComponentTitleUiModel && this == obj
    }

    /**
     * Returns null whatever the super call yields.
     */
    override fun getChangePayload(obj: RecyclerItemDiff): Any? {
        super.getChangePayload(obj)
        return null
    }
}
