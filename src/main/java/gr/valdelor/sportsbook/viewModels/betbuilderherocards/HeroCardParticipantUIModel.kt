/*
 * Holds one participant's display data for a recycler list. Rows match by id, and their content is
 * equal only when every field, logo included, matches.
 */
package gr.valdelor.sportsbook.viewModels.betbuilderherocards

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class HeroCardParticipantUIModel(
    val id: String,
    val name: String,
    val type: String,
    val logoUrl: String?
) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is HeroCardParticipantUIModel) {
            obj == this
        } else
            false
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is HeroCardParticipantUIModel
            && obj.id == this.id
    }
}
