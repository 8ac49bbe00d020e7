/*
 * Holds a loyalty timeline's background, optional popup and sticky phase info, sync status and
 * list items, with flags derived once when the object is built.
 */
package loyalty.domain.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class TimelineInfo(
    val background: String? = null,
    val applyBackgroundOpacity: Boolean = false,
    val popupInfo: LoyaltyPopupInfo? = null,
    val syncStatus: SyncStatus = SyncStatus.Synced.instance,
    val stickyPhaseInfo: LoyaltyStickyPhaseInfo? = null,
    val items: List<RecyclerItemDiff>
) {
    /**
     * True only if items include at least one LoyaltyMilestone and all are completed or collected;
     * an empty or milestone-free list gives false.
     */
    val allCompleted: Boolean = items
        .filterIsInstance<LoyaltyMilestone>()
        .let { milestones -> milestones.isNotEmpty() && milestones.all { it.status.isCompletedOrCollected() } }

    val hasPopup: Boolean = popupInfo != null
    val showSync: Boolean = syncStatus !is SyncStatus.Synced
}
