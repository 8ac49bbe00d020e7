/*
 * Holds the details and overview UI models as one screen state; each defaults to a freshly
 * constructed instance.
 */
package master.details.ui.models

import master.details.ui.overview.models.OverviewUiModel
import master.details.ui.questions.models.MasterDetailsUiModel

data class MasterV2DetailsScreenUiModel(
    val detailsUiModel: MasterDetailsUiModel = MasterDetailsUiModel(),
    val overviewUiModel: OverviewUiModel = OverviewUiModel()
)
