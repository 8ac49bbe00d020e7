/*
 * Event with the list index and acca of a card reported as viewed.
 */
package gr.valdelor.sportsbook.acca.presentation

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel

data class AccaViewed(
    val index: Int,
    val acca: AccaUIModel
)
