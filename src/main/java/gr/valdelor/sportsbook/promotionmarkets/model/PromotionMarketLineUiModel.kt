/*
 * Holds one market and selection line of a promotion card. It tells the recycler diff whether two
 * lines are the same row (equalsItem) and whether that row's content changed (equalsContent).
 */
package gr.valdelor.sportsbook.promotionmarkets.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

class PromotionMarketLineUiModel(

    val marketName: String,

    val selectionName: String,

    val eventId: String?,

    val cardIndex: Int?,

    val sportId: String?,

    val isLast: Boolean?

) : RecyclerItemDiff {
    /**
     * Delegates to equals, so all six fields must match for the content to count as unchanged.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if(obj is PromotionMarketLineUiModel){
            return obj.equals(this)
        }
        return false
    }

    /**
     * Row identity uses only marketName, selectionName and eventId; a line that differs only in
     * cardIndex, sportId or isLast is the same row but fails equalsContent.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if(obj is PromotionMarketLineUiModel){
            return obj.marketName == this.marketName &&
                    obj.selectionName == this.selectionName &&
                    obj.eventId == this.eventId
        }
        return false
    }

    override fun toString(): String {
        return "PromotionMarketLineUiModel(marketName=" + this.marketName + ", selectionName=" + this.selectionName + ", isLast=" + this.isLast + ", eventId=" + this.eventId + ", cardIndex=" + this.cardIndex + ", sportId=" + this.sportId + ")"
    }

    override fun hashCode(): Int {
        // Folds the same six fields that equals compares, multiplying by 31 at each step and using
        // 0 for each null, so equal lines get equal hashes.
        return ((((((((marketName.hashCode() * 31) + selectionName.hashCode()) * 31) + (if (isLast != null) isLast.hashCode() else 0)) * 31) + (if (eventId != null) eventId.hashCode() else 0)) * 31) + (if (cardIndex != null) cardIndex.hashCode() else 0)) * 31 + (if (sportId != null) sportId.hashCode() else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PromotionMarketLineUiModel) {
            return false
        }
        if (this.marketName != other.marketName) {
            return false
        }
        if (this.selectionName != other.selectionName) {
            return false
        }
        if (this.isLast != other.isLast) {
            return false
        }
        if (this.eventId != other.eventId) {
            return false
        }
        if (this.cardIndex != other.cardIndex) {
            return false
        }
        if (this.sportId != other.sportId) {
            return false
        }
        return true
    }
}
