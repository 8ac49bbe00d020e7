/*
 * Fetches article links, prompts and feedback results through BetCopilotService and turns the
 * network DTOs into domain models. Each public suspend method makes one service call and maps its
 * response. getPrompts and toArticle drop entries missing required fields, while submitFeedback
 * throws when the response lacks an id or message. No state is kept between calls, so they can run
 * in any order.
 */
package gr.valdelor.sportsbook.betcopilot.network.datasource

import com.selrinix.sportsbook.network.model.ArticleDto
import com.selrinix.sportsbook.network.model.FeedbackCreateRequestDto
import com.selrinix.sportsbook.network.model.FeedbackResponseDto

import gr.valdelor.sportsbook.betcopilot.domain.model.Article
import gr.valdelor.sportsbook.betcopilot.domain.model.ArticleLinks
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPrompt
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPromptArea
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPromptContext
import gr.valdelor.sportsbook.betcopilot.domain.model.Feedback
import gr.valdelor.sportsbook.betcopilot.domain.model.FeedbackRating
import gr.valdelor.sportsbook.betcopilot.network.BetCopilotService

class BetCopilotDataSourceImpl(
    internal val betCopilotService: BetCopilotService,
) {

    suspend fun getArticleLinks(): ArticleLinks {
        val articleLinksDto = betCopilotService.getArticleLinks()
        // Each link goes through the same toArticle conversion. ArticleLinks takes terms first, then
        // responsible gaming, then help center, which differs from the order they are read here.
        val responsibleGaming = articleLinksDto.responsibleGaming.toArticle()
        val termsConditions = articleLinksDto.termsConditions.toArticle()
        val helpCenter = articleLinksDto.helpCenter.toArticle()
        // Any of the three may be null when its DTO lacks an id or link.
        return ArticleLinks(termsConditions, responsibleGaming, helpCenter)
    }

    suspend fun getPrompts(
        area: BetCopilotPromptArea,
        eventId: String?,
        leagueId: String?,
        playerId: String?,
    ): List<BetCopilotPrompt> =
        betCopilotService.getPrompts(area.area, leagueId, eventId, playerId)
            .data?.prompts.orEmpty()
            .mapNotNull { dto ->
                val id = dto.id ?: return@mapNotNull null
                // Prompts without a usable title are skipped
                val title = dto.title?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // A null or blank displayTitle falls back to title, so displayTitle " " with title
                // "Odds" shows "Odds".
                val displayTitle = dto.displayTitle?.takeIf { it.isNotBlank() } ?: title
                // Context stays null when the DTO has none.
                val context = dto.context?.let {
                    BetCopilotPromptContext(it.eventId, it.leagueId, it.playerId, it.zoneId, it.type)
                }
                BetCopilotPrompt(id, title, displayTitle, context)
            }

    suspend fun submitFeedback(
        traceId: String,
        rating: FeedbackRating,
    ): Feedback {
        // Any rating other than POSITIVE is sent as score 0.
        val score = if (rating == FeedbackRating.POSITIVE) 1 else 0
        val dto = FeedbackCreateRequestDto(traceId, score, null)
        val responseDto = betCopilotService.postFeedback(dto)
        val feedbackResponse: FeedbackResponseDto = responseDto.data
        val (feedbackId, message) = feedbackResponse
        // Feedback needs both fields, so a partial response fails the call with
        // IllegalArgumentException.
        if (feedbackId == null || message == null) {
            throw IllegalArgumentException("feedbackId and message cannot be empty")
        }
        // The rating is rebuilt from the sent score: POSITIVE sends 1 and maps back to POSITIVE,
        // and any other rating sends 0 and comes back as NEGATIVE.
        val feedbackRating = if (dto.score > 0) FeedbackRating.POSITIVE else FeedbackRating.NEGATIVE
        return Feedback(traceId, feedbackId, feedbackRating, null, message)
    }

    /** A link without an id or URL can't be opened: it maps to no article, as prompts without an id are dropped. */
    private fun ArticleDto?.toArticle(): Article? {
        val id = this?.id ?: return null
        // The id check above has already returned for a null receiver. The title is passed through
        // as is.
        val url = link ?: return null
        return Article(id, url, title)
    }
}
