/*
 * Recycler row for a next-hour entry, identified by id and compared by name and selection.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class NextHourItemUIModel(
    val id: Int?,
    val name: String?,
    val selected: Boolean
) : RecyclerItemDiff {

    /**
     * Leaves out id, which is checked separately by equalsItem; a change of name or selection
     * marks the row for rebinding.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        obj is NextHourItemUIModel &&
                name == obj.name &&
                selected == obj.selected

    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        obj is NextHourItemUIModel && id == obj.id

    // Hashed and printed in the order name, selected, id
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = result * 31 + selected.hashCode()
        return result * 31 + (id?.hashCode() ?: 0)
    }

    override fun toString(): String = "NextHourItemUIModel(name=$name, selected=$selected, id=$id)"

}
