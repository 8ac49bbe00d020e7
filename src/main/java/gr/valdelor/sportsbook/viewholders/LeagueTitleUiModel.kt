/*
 * Describes a league title row and tells a diffing list whether two rows are the same league and
 * whether what it shows has changed.
 */
package gr.valdelor.sportsbook.viewholders

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class LeagueTitleUiModel(
    val name: String,
    val id: String,
    val regionId: String,
    val regionFlag: String,
    val sportId: String,
    var collapsed: Boolean
) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        // Any other type makes model null, so the id check fails and the result is false.
        val model = obj as? LeagueTitleUiModel
        return model?.id == id && model.name == name && model.collapsed == collapsed
    }

    /**
     * Ignores collapsed, so expanded and collapsed rows with equal id and name are one item.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        val model = obj as? LeagueTitleUiModel
        return model?.id == id && model.name == name
    }
}
