/*
 * Empty-state list item tied to one component type, where both diff checks reduce to data-class
 * equality on that type, so two empty items match only when their types are equal.
 */
package gr.valdelor.sportsbook.foryou.model.empty.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.foryou.model.ForYouComponentType

data class EmptyUiModel(
    val type: ForYouComponentType,
) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        (obj as? EmptyUiModel)?.let { return this == obj } ?: false

    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        (obj as? EmptyUiModel)?.let { return this == obj } ?: false

    override fun toString(): String = "ForYouEmptyUiModel(type=$type)"
}
