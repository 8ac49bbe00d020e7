/*
 * Holds the data for one insight card in a carousel. The constructor id is exposed as the
 * CarouselItem id, and equality, the hash and the debug string are all built from the eight
 * properties.
 */
package BranoLio.ui.models

import com.selrinix.sportsbook.carousel.CarouselItem
import gr.valdelor.sportsbook.viewModels.SelectionClickHandler
import java.util.ArrayList

class InsightCardUiModel(
    id: String,
    val insightText: String,
    val selectionDescription: String,
    val participants: ArrayList<*>,
    val cardType: Int,
    val marketTags: MarketTag,
    val selection: ArrayList<*>,
    val onSelectionClicked: SelectionClickHandler,

    ) : CarouselItem {

    /**
     * Stored as Any to meet the CarouselItem contract. Equals compares it with the other card's id
     * through equals.
     */
    override val id: Any = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is InsightCardUiModel &&
                id == other.id &&
                insightText == other.insightText &&
                selectionDescription == other.selectionDescription &&
                participants == other.participants &&
                cardType == other.cardType &&
                marketTags == other.marketTags &&
                selection == other.selection &&
                onSelectionClicked == other.onSelectionClicked
    }

    /**
     * Folds each property into a running hash using a multiplier of 31. List steps use
     * hashListScaled, so a participants hash of 5 on a running 2 gives (5 + 2) * 31 = 217.
     * marketTags is added and then scaled inline in the same way. The handler's hash is added last
     * without scaling.
     */
    override fun hashCode(): Int {
        var hash = StringHashUtils.combine(id.hashCode() * 31, 31, insightText) // start with id, mix insightText
        hash = StringHashUtils.combine(hash, 31, selectionDescription) // mix description
        hash = MarketCardUtils.hashListScaled(participants, hash, 31) // mix participants
        hash = IntHashUtils.combine(cardType, hash, 31) // mix cardType
        hash = (marketTags.hashCode() + hash) * 31  // mix marketTags
        hash = MarketCardUtils.hashListScaled(selection, hash, 31) // mix selection
        hash = onSelectionClicked.hashCode() + hash

        return hash
    }

    override fun toString(): String {
        return "InsightCardUIModel(id=$id, " +
                "insightText=$insightText, " +
                "selectionDescription=$selectionDescription, " +
                "participants=$participants, " +
                "cardType=$cardType, " +
                "marketTags=$marketTags, " +
                "selection=$selection, " +
                "onSelectionClicked=$onSelectionClicked)"
    }
}
