package trivia.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import trivia.data.models.GameEventDto
import trivia.domain.models.TriviaEvent

/**
 * FlowCollector adapter that maps each emitted DTO to its domain model and passes it downstream.
 */
class TriviaRepositoryImplFlowCollector(
    val collector: FlowCollector<TriviaEvent>,
    val repository: TriviaRepositoryImpl
) : FlowCollector<GameEventDto> {
    /**
     * Each DTO is mapped before emitting, so events reach the downstream collector one at a time
     * in arrival order; a mapper exception stops the flow.
     */
    override suspend fun emit(value: GameEventDto) {
        val event = repository.eventMapper.map(value)
        collector.emit(event)
    }
}
