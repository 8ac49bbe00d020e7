/*
 * Loads the segment list for one sport when the view model is created and relays segment position
 * changes. The fetch runs once in init through a callback-based API. A response with at least one
 * segment becomes SegmentsExist, while an empty or null response and the error callback both
 * become NoSegments. Only a VolleyError thrown by the call itself becomes Error.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.VolleyError
import common.helpers.AnalyticsEventListener
import gr.valdelor.sportsbook.adapters.OptionsAdapter
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.state.LoadState2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SportsSegmentedViewModel (
            private val sportId: String,
            private val networkServiceController: SportsbookApi,
            private val analyticsEngine: AnalyticsEventListener
) : ViewModel() {

    interface Factory {
        fun create(sportId: String): SportsSegmentedViewModel
    }

    private val mutableSegments = MutableStateFlow<LoadState2>(LoadState2.Loading())
    val segments: StateFlow<LoadState2> = mutableSegments

    /**
     * Has no replay, so a position emitted while nothing collects is dropped.
     */
    private val mutableSegmentPositions = MutableSharedFlow<Int>()
    val segmentPositions = mutableSegmentPositions

    init {
        mutableSegments.value = LoadState2.Loading()
        viewModelScope.launch {
            try {

                networkServiceController.fetchSportsIdCallbacks(
                    sportId = sportId,
                    // name of the coroutine scope's class, not of the view model
                    vmName = this.javaClass.simpleName,
                    onFetchSportsId = {  segmentDto ->
                        val isValid = segmentDto?.segments?.any() == true
                        if (isValid) {
                            // Each segment is mapped by an OptionsAdapter before the result list
                            // is cast to the segment model type.
                            mutableSegments.value = LoadState2.SegmentsExist(segmentDto?.segments.orEmpty().map(OptionsAdapter(7)) as List<gr.valdelor.sportsbook.enums.SportsSegmentModel>)
                        } else {
                            mutableSegments.value = LoadState2.NoSegments()
                        }
                    },
                    onFetchSportsIdError = { message, throwable ->
                        mutableSegments.value = LoadState2.NoSegments()
                    }
                )
            } catch (error: VolleyError) {
                mutableSegments.value = LoadState2.Error(error)
            }
        }
    }

    /**
     * False while loading, on error, with no segments or with a single segment; true only when two
     * or more segments are loaded.
     */
    fun hasMultipleSegments(): Boolean {
        val value = segments.value
        return value is LoadState2.SegmentsExist && value.segments.size > 1
    }

    fun setSegmentPosition(position: Int) {
        viewModelScope.launch {
            mutableSegmentPositions.emit(position)
        }
    }

}
