/*
 * Builds a CasinoGameSelectEvent for a story CTA click with a fixed action, the Stories category
 * and category position 1, then adds the vertical and user id.
 */
package stories.analytics

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.enums.Product

import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent

fun buildCasinoCtaEvent(
    game: CasinoGameViewModel,
    vertical: String?,
    userID: String,
    position: Int = 0
) : CasinoGameSelectEvent {

    // The copy carries the position in availableSeats, and the game passed in keeps its own
    // values.
    val modifiedModel = game.copy(
        availableSeats = position
    )

    return CasinoGameSelectEvent.factory.buildEvent(
        model = modifiedModel,
        eventAction = "Story CTA Click",
        categoryPosition = 1,
        eventCategory =  "Stories"
    ).apply {
        properties.addIfNotBlank(
            key = "vertical",
            value = vertical.takeIf {
                it == Product.SPORTSBOOK.productName || it == Product.CASINO.productName
            }
        )

        properties.addIfNotBlank(
            "userID", userID
        )
        properties.putString("casinoCategoryPosition", 1.toString())

    }
}
