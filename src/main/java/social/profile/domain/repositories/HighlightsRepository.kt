package social.profile.domain.repositories

import social.core.domain.models.aiCard.AiCard
import social.core.helpers.ExecutionResult

interface HighlightsRepository {
    suspend fun getHighlights(userId: Long)
    suspend fun loadHighlightsOverview()
    /**
     * Only this call returns a result; the other members report nothing back, so their outcomes
     * must be observed elsewhere.
     */
    suspend fun getRenlaFen(userId: Long, page: Int, pageSize: Int): ExecutionResult<List<AiCard>>
    suspend fun removeHighlight(highlightId: Long)
    /**
     * Takes a page number but no page size or user, unlike getRenlaFen.
     */
    suspend fun getHighlightsPage(page: Int)
}
