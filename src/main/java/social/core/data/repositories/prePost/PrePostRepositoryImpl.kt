/*
 * Keeps an in-memory list of PrePostModel values built from AI cards and user activities, and
 * turns remote activity and highlight results into those models. The save methods and the
 * list-fetching methods merge into this cache by id: entries with the same id are replaced, and
 * the new items go at the end. getSelectedPrePost only reads the cache, so it finds an id only
 * after one of those calls has stored it. The single-item bet and casino lookups map remote
 * results without touching the cache. Fetches run on the IO dispatcher, except
 * getPrePostActivities, which runs in the caller's context.
 */
package social.core.data.repositories.prePost

import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import social.core.data.mappers.prePost.PrePostMapper
import social.core.domain.models.activity.UserActivity
import social.core.domain.models.activity.UserActivityItem
import social.core.domain.models.aiCard.AiCard
import social.core.domain.models.prePost.PrePostModel
import social.core.domain.repositories.activities.ActivityRepository
import social.core.domain.repositories.prePost.PrePostRepository
import social.core.helpers.ExecutionResult
import social.profile.domain.repositories.HighlightsRepository

class PrePostRepositoryImpl(
    private val userActivitiesRepository: ActivityRepository,
    private val highlightsRepository: HighlightsRepository,
    private val prePostMapper: PrePostMapper,
    private val dispatcherProvider: DispatcherProvider,
) : PrePostRepository {

    /**
     * Guards every read and write of prePosts. The Mutex is not reentrant, so code holding it must
     * not call another method here that also locks it.
     */
    private val mutex = Mutex()
    /**
     * Lives only as long as this instance and is replaced as a whole under the lock, never changed
     * in place.
     */
    private var prePosts: List<PrePostModel> = emptyList()

    override suspend fun saveAiCard(aiCard: AiCard) {
        // Mapping runs outside the lock, so only the list swap is serialized.
        val newPrePost = prePostMapper.fromAiCard(aiCard)
        mutex.withLock {
            // Example: with a cache of [A, B], saving a new B gives [A, B'], which moves that id
            // to the end.
            prePosts = prePosts.filterNot { it.id == newPrePost.id } + newPrePost
        }
    }

    override suspend fun saveUserActivity(userActivity: UserActivityItem) {
        val newPrePost = prePostMapper.fromUserActivity(userActivity)
        mutex.withLock {
            prePosts = prePosts.filterNot { it.id == newPrePost.id } + newPrePost
        }
    }

    override suspend fun getBetPrePost(
        betslipId: String,
        betIds: List<String>
    ): ExecutionResult<PrePostModel?> = withContext(dispatcherProvider.ioDispatcher) {
        // Only the first activity of each result is mapped. The lambda yields null when the result
        // or its activity list is null or empty, and nothing is cached.
        userActivitiesRepository.fetchActivitiesByKeys(betslipId, betIds)
            .mapNotNull { userActivity ->
                val prePost = userActivity?.userActivities?.firstOrNull()
                prePost?.let {
                    prePostMapper.fromUserActivity(prePost)
                }
            }
    }

    override suspend fun getCasinoWinPrePost(casinoGameId: Int): ExecutionResult<PrePostModel?> =
        withContext(dispatcherProvider.ioDispatcher) {
            userActivitiesRepository.getCasinoWinActivity(casinoGameId)
                .mapNotNull { userActivityItem ->
                    userActivityItem?.let {
                        prePostMapper.fromUserActivity(userActivityItem)
                    }
                }
        }

    override suspend fun getSelectedPrePost(prePostId: String): ExecutionResult<PrePostModel?> =
        withContext(dispatcherProvider.ioDispatcher) {
            mutex.withLock {
                // Ids are unique in the cache because every merge removes an id before appending
                // it, so the first match is the only match.
                val prePost = prePosts.firstOrNull { it.id == prePostId }
                if (prePost != null) {
                    ExecutionResult.Success(prePost)
                } else {
                    // A missing id is an error with code 404, unlike the bet and casino lookups,
                    // which map a missing item to null.
                    ExecutionResult.error(code = 404, message = "Pre post does not exist")
                }
            }
        }

    override suspend fun getBetPrePosts(
        betslipId: String,
    ): ExecutionResult<List<PrePostModel>> =
        withContext(dispatcherProvider.ioDispatcher) {
            // Passes the betslip as the topic with no topic references. The mapped list is also
            // merged into the cache.
            userActivitiesRepository.fetchActivitiesByKeys(topic = betslipId, topicReference = emptyList()).handleActivitiesResult()
        }

    override suspend fun getPrePostRenlaFen(
        profileId: Long,
        page: Int,
        pageSize: Int
    ): ExecutionResult<List<PrePostModel>> =
        withContext(dispatcherProvider.ioDispatcher) {
            val prePostResult = highlightsRepository.getRenlaFen(
                userId = profileId,
                page = page,
                pageSize = pageSize
            )
            prePostResult.mapSuspend { renlaFen ->
                val prePostsModels = renlaFen.orEmpty()
                    .map { aiCard -> prePostMapper.fromAiCard(aiCard) }
                // Cached entries whose id appears in the current page are replaced and the page is
                // appended, so cards from earlier pages and any cached activities are kept.
                mutex.withLock {
                    prePosts = prePosts.filterNot { prePost ->
                        prePostsModels.any { it.id == prePost.id }
                    } + prePostsModels
                }
                prePostsModels
            }
        }

    override suspend fun getPrePostActivities(
        userId: Long,
        activityIds: List<String>,
        pageNo: Int,
        pageSize: Int,
        selectedActivityTypeId: Int?,
    ): ExecutionResult<List<PrePostModel>> =
        userActivitiesRepository.fetchActivities(
            userId = userId,
            activityIds = activityIds,
            pageNo = pageNo,
            pageSize = pageSize,
            selectedActivityTypeId = selectedActivityTypeId
        ).handleActivitiesResult()

    /**
     * Shared by getBetPrePosts and getPrePostActivities. It maps every activity in a successful
     * result, with a null activity giving an empty list, and merges them into the cache before
     * returning that same list.
     */
    private suspend fun ExecutionResult<UserActivity?>.handleActivitiesResult(): ExecutionResult<List<PrePostModel>> {
        return mapSuspend { userActivity ->
            userActivity?.userActivities
                ?.map { prePostMapper.fromUserActivity(it) }.orEmpty().also { newPrePosts ->
                    mutex.withLock {
                        // Each cached entry scans the new list, so the cost grows with cache size
                        // times page size. Example: a cache of [A, B, C] merged with [B', D] gives
                        // [A, C, B', D].
                        prePosts = prePosts.filterNot { prePost ->
                            newPrePosts.any { it.id == prePost.id }
                        } + newPrePosts
                    }
                }
        }

    }
}
