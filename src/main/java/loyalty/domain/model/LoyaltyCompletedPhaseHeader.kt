/*
 * Header row for a completed phase in a recycler list; rows match by id, and any change to title,
 * images, expired flag or margin redraws it.
 */
package loyalty.domain.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

internal data class LoyaltyCompletedPhaseHeader(
    val id: Int,
    val title: String,
    val logo: String,
    val logoBackground: String,
    val hasExpiredPhase: Boolean,
    val bottomMargin: Int,
) : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is LoyaltyCompletedPhaseHeader && id == obj.id
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is LoyaltyCompletedPhaseHeader && equals(obj)
    }
}
