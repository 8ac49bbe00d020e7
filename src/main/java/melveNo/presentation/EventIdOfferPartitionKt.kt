/*
 * Stable partition that puts items whose showOfferLabel is true before the rest, each group
 * keeping its input order; empty input returns an empty list.
 */
package melveNo.presentation

import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel

fun List<EventIdOfferUIModel>.sortNewFirst(): List<EventIdOfferUIModel> {
    val newFirst = ArrayList<EventIdOfferUIModel>()
    val rest = ArrayList<EventIdOfferUIModel>()

    forEach {
        if (it.showOfferLabel) {
            newFirst.add(it)
        } else {
            rest.add(it)
        }
    }

    return newFirst + rest
}
