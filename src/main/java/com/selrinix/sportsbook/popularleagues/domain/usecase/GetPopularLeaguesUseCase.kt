/*
 * Wraps the repository fetch so callers get popular leagues for a language, turning any ordinary
 * exception into a logged result whose three lists are all empty.
 */
package com.selrinix.sportsbook.popularleagues.domain.usecase

import com.selrinix.logging.Logger
import com.selrinix.sportsbook.popularleagues.domain.repository.PopularLeaguesRepository
import com.selrinix.sportsbook.popularleagues.model.PopularLeagues
import java.util.concurrent.CancellationException

class GetPopularLeaguesUseCase(
    private val repository: PopularLeaguesRepository,
) {
    suspend operator fun invoke(lang: String): PopularLeagues? =
        try {
            repository.fetchPopularLeagues(lang)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val tag: String = javaClass.simpleName
            // Priority 4 is the info level
            Logger.log(4, tag, e.message)
            PopularLeagues(emptyList(), emptyList(), emptyList())
        }
}
