/*
 * Pairs an event with its selection rows; the no-argument constructor builds an empty card.
 */
package master.details.ui.overview.models

import master.details.ui.questions.models.MasterEventUiModel

data class EventCardUiModel(
    val event: MasterEventUiModel,
    val selections: List<SelectionUiModel>,
) {
    constructor() : this(MasterEventUiModel(), emptyList())
}
