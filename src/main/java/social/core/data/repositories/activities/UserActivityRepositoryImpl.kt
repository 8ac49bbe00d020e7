/*
 * Fetches user activity feeds from a remote service and turns each response into domain activity
 * items. Items that carry a bet are enriched with a bonus offer from the bets offer helper. Each
 * public method switches to the IO dispatcher, calls the service, and passes the result to
 * handleResponse with a success mapper and two error mappers. All bets on a page are gathered
 * first so offers are requested in one batch, then matched back to items by bet id. getActivities
 * also keeps its latest mapped list in a mutex-guarded field.
 */
package social.core.data.repositories.activities

import androidx.camera.core.imagecapture.b0
import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.helpers.BetsOfferHelper
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import social.core.data.mappers.activity.UserActivityMapper
import social.core.data.models.activityDto.UserActivityDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.activity.UserActivity
import social.core.domain.models.activity.UserActivityItem
import social.core.domain.repositories.activities.ActivityRepository
import social.core.helpers.ExecutionResult
import social.core.helpers.handleResponse
import social.core.service.activities.UserActivitiesService
import social.helpers.user.SocialUserRepository

class UserActivityRepositoryImpl(
    private val userActivityItemMapper: UserActivityMapper,
    private val userActivityMapper: b0,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val betsOfferHelper: BetsOfferHelper,
    private val userActivitiesService: UserActivitiesService,
    private val socialUserHelper: SocialUserRepository,
) : ActivityRepository {
    // Last loaded activities, written under the mutex
    private var userActivities: List<UserActivityItem> = emptyList()
    private val mutex = Mutex()
    /**
     * Loads one page of a profile's activities, filtered by activity type codes and an optional
     * post type. The page and page size go to the service unchanged.
     */
    override suspend fun getActivities(
        profileId: Long,
        userActivitiesTypes: List<Int>,
        page: Int,
        pageSize: Int,
        postType: Int?
    ): ExecutionResult<UserActivity> = withContext(dispatcherProvider.ioDispatcher) {
        val result = userActivitiesService.getUserActivities(
            profileId = profileId,
            activityTypes = userActivitiesTypes,
            page = page,
            pageSize = pageSize,
            postType = postType
        )
        // If no social profile is loaded, the id comparison is null against profileId, which gives
        // false, so offers are requested as non-personal; a profile id of 42 with profileId 42
        // gives true. hasNextPage is false unless the response says true, so a missing meta or
        // pagination ends paging. errorMapper keeps a null error body as null. errorModelMapper
        // builds ErrorResult from the first error entry; when errors is null or empty, status, sub
        // code and message are all null.
        result.handleResponse(
            success = { dto ->
                val userActivitiesDto = dto.userActivities.orEmpty()
                val isOwnProfile = socialUserHelper.getSocialProfile()?.id == profileId
                val offers = mapBetOffers(userActivitiesDto, isOwnProfile)
                val activities = userActivitiesDto.map {
                    // betsConfigData is null when the item has no bet, the bet has no id, or no
                    // offer came back under that id.
                    userActivityItemMapper.toActivity(
                        it,
                        betsConfigData = it.bet?.betId?.let { offerId -> offers[offerId] }
                    )
                }
                mutex.withLock {
                    // Only getActivities writes this field; getBetActivities and
                    // getCasinoWinActivity leave it as it was.
                    userActivities = activities
                }
                UserActivity(
                    userActivities = activities,
                    hasNextPage = dto.meta?.pagination?.hasNextPage == true
                )
            },
            errorMapper = {
                it?.let { error -> redirectionMapper.convert(error) }
            },
            errorModelMapper = {
                val model = it?.errors?.getOrNull(0)
                ExecutionResult.ErrorResult(model?.status, subCode = model?.code, message = model?.details)
            }
        )
    }

    /**
     * Loads the activities linked to one betslip and the given bet ids. Offers are always
     * requested as personal, and the result is not stored in the field.
     */
    override suspend fun getBetActivities(
        betslipId: String,
        betIds: List<String>
    ): ExecutionResult<UserActivity> = withContext(dispatcherProvider.ioDispatcher) {
        val result = userActivitiesService.getBetActivities(
            betslipId = betslipId,
            betId = betIds,
        )
        // Error mapping is the same as in getActivities: the first error entry, or an ErrorResult
        // with all fields null.
        result.handleResponse(
            success = { dto ->
                val userActivitiesDto = dto.userActivities.orEmpty()
                val offers = mapBetOffers(userActivitiesDto, true)
                val activities = userActivitiesDto.map {
                    userActivityItemMapper.toActivity(
                        it,
                        betsConfigData = it.bet?.betId?.let { offerId -> offers[offerId] }
                    )
                }
                UserActivity(
                    userActivities = activities,
                    hasNextPage = dto.meta?.pagination?.hasNextPage == true
                )
            },
            errorMapper = {
                it?.let { error -> redirectionMapper.convert(error) }
            },
            errorModelMapper = {
                val model = it?.errors?.getOrNull(0)
                ExecutionResult.ErrorResult(model?.status, subCode = model?.code, message = model?.details)
            }
        )
    }

    /**
     * Requests bonus offers for every bet in the list in a single call. The returned map is keyed
     * by offer id, which callers match against each bet's betId.
     */
    private suspend fun mapBetOffers(
        userActivities: List<UserActivityDto>,
        isPersonal: Boolean
    ): Map<String, BetBonusOffer> {
        val bets = userActivities.mapNotNull { it.bet }
        // With no bets the helper is not called, so every item ends up with null offer data.
        if (bets.isEmpty()) return emptyMap()
        val betsDto = BetsDto(ArrayList(bets))
        return betsOfferHelper.getBonusOffers(betsDto, isPersonal)
    }

    /**
     * Fetches a single casino win activity for a game. No offer lookup happens here, so the mapper
     * gets null for bet data.
     */
    override suspend fun getCasinoWinActivity(casinoGameId: Int): ExecutionResult<UserActivityItem> =
        withContext(dispatcherProvider.ioDispatcher) {
            val result = userActivitiesService.getCasinoWinActivity(
                casinoGameId = casinoGameId
            )
            // Uses the same two error mappers as the feed methods, so failures come back in the
            // same shape.
            result.handleResponse(
                success = { dto ->
                    userActivityItemMapper.toActivity(dto.userActivity, null)
                },
                errorMapper = {
                    it?.let { error -> redirectionMapper.convert(error) }
                },
                errorModelMapper = {
                    val model = it?.errors?.getOrNull(0)
                    ExecutionResult.ErrorResult(model?.status, subCode = model?.code, message = model?.details)
                }
            )
        }

}
