/*
 * Wraps one last-result DTO as a recycler item that also carries a selection flag.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import com.selrinix.sportsbook.network.model.LastResultDto
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class LastResultItemUIModel(
    val lastResultDto: LastResultDto
) : RecyclerItemDiff {

    /**
     * Declared outside the constructor, so the data-class equals and hashCode ignore it. Two items
     * that differ only in isSelected pass both diff checks.
     */
    var isSelected = false
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is LastResultItemUIModel) {
            obj == this
        } else false
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return if (obj is LastResultItemUIModel) {
            obj == this
        } else false
    }

}
