/*
 * Merges the state flows of per-marker segment repositories with a list of components into one
 * flow of UI models paired with error resources. updateComponents pushes a list into
 * componentsState, whose onEach side effect launches a segment update per component on a
 * supervisor scope. combinedState records each repository state in useCasesByType and keeps only
 * the states of the current components. The update side effects run only while combinedState is
 * collected.
 */
package gr.valdelor.sportsbook.segments

import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.segments.model.presentation.SegmentComponent
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class ComponentUseCaseProvider<T>(
    dispatcherProvider: DispatcherProvider,
    useCasesMap: Map<SegmentsMarker, SegmentStateRepository<T>>
) {

    private val useCases = useCasesMap
    /**
     * With a SupervisorJob, one failing update job does not cancel the other jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)
    /**
     * Holds the latest state per marker, which is filled by combinedState and read by the
     * highlighted check.
     */
    val useCasesByType: ConcurrentHashMap<SegmentsMarker, SegmentUiState<T>> = ConcurrentHashMap()
    private val jobs: ConcurrentHashMap<SegmentsMarker, Job> = ConcurrentHashMap()

    private val componentsState = MutableStateFlow<List<SegmentComponent>>(emptyList())

    /**
     * A highlighted component whose type has no recorded state yet gets no update, because null is
     * not Loading.
     */
    private val components = componentsState.onEach { components ->
        components.forEach { component ->
            val type = component.type
            // Flagged components are only refreshed while their state is still loading
            if (!component.highlighted || useCasesByType[type] is SegmentUiState.Loading) {
                // A second component of the same type replaces the stored job, so only the later
                // job can be cancelled.
                jobs[type] = scope.launch {
                    useCases[type]?.updateSegment(component.url, component.tag)
                }
            }
        }
    }

    val combinedState = combine(useCases.values.map { it.state } + components) { models: Array<*> ->
        models.filterIsInstance<SegmentUiState<T>>()
            .forEach { state ->
                useCasesByType[state.type] = state
            }
        val component = models.filterIsInstance<List<SegmentComponent>>().firstOrNull() ?: emptyList()

        // Results follow component order and skip types that have no state yet.
        fun filteredModels() = component.mapNotNull { useCasesByType[it.type] }

        val uiModels = filteredModels().flatMap { it.uiModels }

        val errors = filteredModels().mapNotNull { it.errorMessageRes }
        uiModels to errors
    }

    /** Cancels the running component jobs, then sets the components whose segments are updated. */
    fun updateComponents(components: List<SegmentComponent>) {
        // The old jobs are cancelled before the new list is emitted.
        jobs.values.forEach { it.cancel() }
        componentsState.value = components
    }

    interface Factory<T> {
        fun create(useCasesMap: Map<SegmentsMarker, SegmentStateRepository<T>>):
            ComponentUseCaseProvider<T>
    }
}
