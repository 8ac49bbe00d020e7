/*
 * Describes a component title row and tells a recycler diff how to match it: two rows count as the
 * same item when their variant type matches, and as unchanged only when all their properties
 * match.
 */
package gr.valdelor.sportsbook.models.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.foryou.model.OptOutUserUiModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant

data class GameTimeComponentTitleUiModel(
    override val type: ComponentTitleVariant,
    override val viewMoreButtonIsVisible: Boolean = false,
    override val optOutUserUiModel: OptOutUserUiModel? = null,
    override val subtitleText: String? = null,
    val onViewMoreClicked: (() -> Unit)? = null,
) : ComponentTitleModel, RecyclerItemDiff {
    /**
     * This relies on data-class equality, so a different onViewMoreClicked lambda instance makes
     * otherwise identical rows count as changed.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        if(obj is GameTimeComponentTitleUiModel) this == obj
        else false

    /**
     * Any other RecyclerItemDiff type is never the same item.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        if(obj is GameTimeComponentTitleUiModel) type == obj.type
        else false
}
