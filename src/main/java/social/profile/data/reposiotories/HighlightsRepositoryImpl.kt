/*
 * Fetches a profile's highlight data (user statistics, badges and AI cards) from
 * ProfileHighlightsService and turns each response into an ExecutionResult for the domain layer.
 * Each method switches to the IO dispatcher, makes one service call and passes the response to
 * handleResponse with three lambdas. One maps the success body, one converts a
 * SocialErrorResponseDto into a NetworkModel through redirectionMapper, and one builds an
 * ErrorResult from the first listed error. The class keeps no mutable state, so its methods need
 * no call order.
 */
package social.profile.data.reposiotories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.mappers.aiCard.AiCardMapper
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.aiCard.AiCard
import social.core.helpers.ExecutionResult
import social.core.helpers.handleResponse
import social.core.service.profileHighlights.ProfileHighlightsService
import social.profile.data.mappers.userStatistics.UserStatisticsMapper2
import social.profile.domain.repositories.HighlightsRepository

/**
 * Every dependency comes in through the constructor; the mappers turn service DTOs into domain
 * models and dispatcherProvider supplies the dispatcher that all calls run on.
 */
class HighlightsRepositoryImpl(
    private val aiCardMapper: AiCardMapper,
    private val userStatisticsMapper: UserStatisticsMapper2,
    private val myBadgesMapper: BadgeProgressMapper,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val profileHighlightsService: ProfileHighlightsService,
    private val dispatcherProvider: DispatcherProvider,
) : HighlightsRepository {

    /**
     * Maps the nested data field of the statistics response, not the whole response body.
     */
    override suspend fun getUserStatistics(profileId: Long) =
        withContext(dispatcherProvider.ioDispatcher) {
            // In the errorModelMapper, a null or empty errors list makes firstOrNull return null,
            // so the ErrorResult gets null status, code and details instead of throwing. The
            // errorMapper returns null when it receives no error body. The other methods repeat
            // both lambdas unchanged.
            profileHighlightsService.getStatistics(profileId).handleResponse(
                success = { response -> return@handleResponse userStatisticsMapper.convert(response.data) },
                errorMapper = {
                    return@handleResponse it?.let { error -> redirectionMapper.convert(error) }
                },
                errorModelMapper = { errorResponse ->
                    val error = errorResponse?.errors?.firstOrNull()
                    return@handleResponse ExecutionResult.ErrorResult(error?.status,error?.code,error?.details)
                }
            )
        }

    /**
     * Takes no profile id, so the service call alone decides whose badges come back.
     */
    override suspend fun getMyBadges() =
        withContext(dispatcherProvider.ioDispatcher) {
            // The success lambda passes the whole response to BadgeProgressMapper.map, called on
            // the type itself rather than on an injected instance.
            profileHighlightsService.getMyBadges().handleResponse(
                success = { response -> BadgeProgressMapper.map(response) },
                errorMapper = {
                    return@handleResponse it?.let { error -> redirectionMapper.convert(error) }
                },
                errorModelMapper = { errorResponse ->
                    val error = errorResponse?.errors?.firstOrNull()
                    return@handleResponse ExecutionResult.ErrorResult(error?.status,error?.code,error?.details)
                }
            )
        }

    /**
     * page and pageSize go to the service unchanged, and each card in the page goes through
     * aiCardMapper one by one.
     */
    override suspend fun getRenlaFen(
        profileId: Long,
        page: Int,
        pageSize: Int
    ): ExecutionResult<List<AiCard>> =
        withContext(dispatcherProvider.ioDispatcher) {
            // A response whose renlaFen list is null becomes an empty list. Callers can't tell a
            // missing list from an empty page, but the result type still allows null.
            profileHighlightsService.getAiCollectionPaginated(
                profileId = profileId,
                page = page,
                pageSize = pageSize
            ).handleResponse(
                success = { response -> response.renlaFen?.map(aiCardMapper::convert) ?: emptyList() },
                errorMapper = {
                    return@handleResponse it?.let { error -> redirectionMapper.convert(error) }
                },
                errorModelMapper = { errorResponse ->
                    val error = errorResponse?.errors?.firstOrNull()
                    return@handleResponse ExecutionResult.ErrorResult(error?.status,error?.code,error?.details)
                }
            )
        }

    /**
     * Unlike getRenlaFen, this takes no page arguments and makes a single unpaged request for the
     * profile.
     */
    override suspend fun getRenlaFenCollection(profileId: Long): ExecutionResult<List<AiCard>> =
        withContext(dispatcherProvider.ioDispatcher) {
            // Every call sends the same fixed raritySortOrder value of 2, so callers can't choose
            // the order.
            profileHighlightsService.getAiCollection(
                profileId = profileId,
                raritySortOrder = 2
            ).handleResponse(
                success = { response -> response.renlaFen?.map(aiCardMapper::convert) ?: emptyList() },
                errorMapper = {
                    return@handleResponse it?.let { error -> redirectionMapper.convert(error) }
                },
                errorModelMapper = { errorResponse ->
                    val error = errorResponse?.errors?.firstOrNull()
                    return@handleResponse ExecutionResult.ErrorResult(error?.status,error?.code,error?.details)
                }
            )
        }

    /**
     * The declared result allows a null AiCard, so callers must handle a success that carries no
     * card.
     */
    override suspend fun getAiCard(aiCardId: Int): ExecutionResult<AiCard?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // Only the card field of the response is mapped; any other fields in the response are
            // dropped.
            profileHighlightsService.getAiCard(
                aiCardId = aiCardId
            ).handleResponse(
                success = { response -> aiCardMapper.convert(response.card) },
                errorMapper = {
                    return@handleResponse it?.let { error -> redirectionMapper.convert(error) }
                },
                errorModelMapper = { errorResponse ->
                    val error = errorResponse?.errors?.firstOrNull()
                    return@handleResponse ExecutionResult.ErrorResult(error?.status,error?.code,error?.details)
                }
            )
        }
}
