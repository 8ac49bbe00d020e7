/*
 * One question row with its predicted answer; the no-argument constructor gives empty strings, no
 * selection id and Active status.
 */
package master.details.ui.overview.models

data class SelectionUiModel(
    val id: String,
    val question: String,
    val prediction: String,
    val selectionId: String?,
    val status: PredictionStatus,
) {
    constructor() : this(
        id = "",
        question = "",
        prediction = "",
        selectionId = null,
        status = PredictionStatus.Active,
    )
}
