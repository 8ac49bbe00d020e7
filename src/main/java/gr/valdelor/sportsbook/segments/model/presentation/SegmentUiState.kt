/*
 * UI state for a segment section, either Loading or Success; both narrow the SegmentsMarker type
 * to a ForYouComponentType and carry a list of ui models.
 */
package gr.valdelor.sportsbook.segments.model.presentation

import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.segments.SegmentsMarker

sealed class SegmentUiState<T> {
    abstract val type: SegmentsMarker
    abstract val uiModels: List<T>
    abstract val errorMessageRes: Int?

    data class Loading<T>(
        override val type: ForYouComponentType,
        override val uiModels: List<T>
    ) : SegmentUiState<T>() {
        // Loading never carries an error, so this is always null.
        override val errorMessageRes: Int?
            get() = null
    }

    data class Success<T>(
        override val type: ForYouComponentType,
        override val uiModels: List<T>,
        override val errorMessageRes: Int? = null,
        val errorCode: Int? = null,
    ) : SegmentUiState<T>()
}
