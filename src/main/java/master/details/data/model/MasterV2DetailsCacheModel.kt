package master.details.data.model

import master.details.data.model.details.MasterV2DetailsDto
import master.details.data.model.progress.ProgressDto2

/**
 * Holds the cached details and progress side by side, and either one may be null.
 */
data class MasterV2DetailsCacheModel(
    val details: MasterV2DetailsDto? = null,
    val progress: ProgressDto2? = null,
)
