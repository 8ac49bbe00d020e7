package master.details.ui.overview.models

import master.details.ui.questions.models.MasterEventUiModel

data class MasterV2EventCardUiModel(
    val event: MasterEventUiModel,
    val selections: List<MasterV2OverviewSelectionUiModel>,
) {
    /**
     * No-argument constructor builds an empty card with a default event and no selections.
     */
    constructor() : this(MasterEventUiModel(), emptyList())
}
