/*
 * Passes calls straight through to DanaeLiveScoresRepository, exposing its flow of live scores
 * keyed by String and forwarding subscribe and unsubscribe for a named subscriber.
 */
package gr.valdelor.sportsbook.myBets.usecase

import com.selrinix.sportsbook.betting_common.model.LiveScores
import gr.valdelor.sportsbook.myBets.repository.DanaeLiveScoresRepository
import kotlinx.coroutines.flow.Flow

class LiveScoresSubscriptionUseCase(private val danaeLiveScoresRepository: DanaeLiveScoresRepository) {

    val scoresFlow: Flow<Map<String, LiveScores>> = danaeLiveScoresRepository.liveScoresPerEvent

    fun subscribe(subscriber: String) {
        danaeLiveScoresRepository.subscribe(subscriber)
    }

    fun unsubscribe(subscriber: String) {
        // Unsubscribing always passes true as the repository's second argument.
        danaeLiveScoresRepository.unsubscribe(subscriber, true)
    }
}
