/*
 * Maps the integer view type ids that the timeline adapter reports to entries, and marks which row
 * types can take focus after scrolling.
 */
package loyalty.ui.timeline

enum class LoyaltyListItemViewType(val viewTypeId: Int, val eligibleForFocus: Boolean) {
    VIEW_TYPE_MAIN_HEADER(1, false),
    VIEW_TYPE_PHASE_HEADER(2, false),
    VIEW_TYPE_PHASE_HEADER_EXPIRED(3, false),
    VIEW_TYPE_PHASE_HEADER_COMPLETED(4, false),
    VIEW_TYPE_PHASE_HEADER_ACTIVE(5, true),
    VIEW_TYPE_MILESTONE(6, false),
    VIEW_TYPE_MILESTONE_ACTIVE(7, true),
    VIEW_TYPE_PHASE_FOOTER(8, false),
    UNKNOWN(-1, false);

    companion object {
        internal val map: Map<Int, LoyaltyListItemViewType> = entries.associateBy(LoyaltyListItemViewType::viewTypeId)
        /**
         * Ids outside the table, such as 0 or 9, give UNKNOWN instead of null.
         */
        fun fromInt(type: Int): LoyaltyListItemViewType {
            return map[type] ?: UNKNOWN
        }
    }
}
