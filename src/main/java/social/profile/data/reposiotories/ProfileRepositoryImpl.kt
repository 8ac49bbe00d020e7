/*
 * Implements the profile repository by running each call on the IO dispatcher and handing the work
 * to request helpers or request objects, which receive this repository itself. The internal
 * service, mappers, mutex and cached profile are the state those helpers can share. Only
 * dismissCopyBetDisclaimer calls the service directly here. clear() drops the cached profile while
 * holding the mutex.
 */
package social.profile.data.reposiotories

import com.selrinix.logging.Logger
import com.selrinix.network.base.Converter
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleOutcome
import social.core.service.profile.UserProfileService
import social.profile.data.mappers.ProfileMapper
import social.profile.data.models.awarenessConsents.AwarenessConsentsBody
import social.profile.data.models.awarenessConsents.AwarenessConsentsResponse
import social.profile.data.models.awarenessConsents.Consents
import social.profile.domain.models.Profile
import social.profile.domain.models.TourType
import social.profile.domain.repositories.ProfileRepository

class ProfileRepositoryImpl(
    internal val profileService: UserProfileService,
    internal val profileMapper: ProfileMapper,
    internal val redirectionMapper: Converter<SocialErrorResponseDto, NetworkModel>,
    private val dispatcherProvider: DispatcherProvider,
) : ProfileRepository {

    /**
     * Guards the cached profile; clear() only resets it while holding this lock.
     */
    internal val mutex = Mutex()
    /**
     * Cached profile, null before anything is stored and again after clear().
     */
    internal var profile: Profile? = null

    override suspend fun reportProfile(profileId: Long, reasons: ArrayList<String>): ExecutionResult<Profile> =
        withContext(dispatcherProvider.ioDispatcher) {
            reportProfileRequest(profileId, reasons)
        }

    override suspend fun getAwarenessConsents(): ExecutionResult<AwarenessConsentsResponse> =
        withContext(dispatcherProvider.ioDispatcher) {
            // Always passes isRequestFromCache as true, so this method gives callers no way to
            // choose otherwise.
            awarenessConsentsRequest(isRequestFromCache = true)
        }

    override suspend fun getProfileByUsername(username: String): ExecutionResult<Profile> =
        withContext(dispatcherProvider.ioDispatcher) {
            // The request object is built with this repository and invoked at once through its
            // invoke operator.
            GetProfileInfoByAliasRequest(this@ProfileRepositoryImpl, username)()
        }

    override suspend fun dismissCopyBetDisclaimer(): ExecutionResult<AwarenessConsentsResponse> =
        withContext(dispatcherProvider.ioDispatcher) {
            // Sends a Consents body whose first value is null and second is true.
            val response = profileService.postProfileAwareness(
                AwarenessConsentsBody(
                    Consents(
                        null,
                        true
                    )
                )
            )
            // Three lambdas go to handleOutcome: a fresh empty AwarenessConsentsResponse, a
            // mapping of the error body, and a fixed error.
            return@withContext handleOutcome(
                response,
                {
                    // Success yields a response without errors; callers get no server copy of the
                    // consents back.
                    AwarenessConsentsResponse()
                },
                {
                    // A null error body maps to null; otherwise redirectionMapper turns it into a
                    // NetworkModel.
                    it?.let { error -> redirectionMapper.convert(error) }
                },
                {
                    // Fixed result with code 404, second value 0 and message "Not found".
                    ExecutionResult.Error(404, 0, "Not found")
                }
            )
        }


    override suspend fun getUserStatistics(userId: Long): ExecutionResult<Profile> =
        withContext(dispatcherProvider.ioDispatcher) {
            GetProfileInfoByIdRequest(this@ProfileRepositoryImpl, userId)()
        }

    override suspend fun clear() {
        // Taking the lock keeps this reset from interleaving with other code that holds the same
        // mutex.
        mutex.withLock {
            Logger.log(4, "MyProfileRepository", "Clearing user profile")
            profile = null
        }
    }

    override suspend fun fetchProfile(forceRefresh: Boolean): ExecutionResult<Profile> =
        withContext(dispatcherProvider.ioDispatcher) {
            // forceRefresh is passed through unchanged to myProfileInfoRequest.
            myProfileInfoRequest(forceRefresh)
        }

    override suspend fun markTourCompleted(tourType: TourType): ExecutionResult<Profile> =
        withContext(dispatcherProvider.ioDispatcher) {
            MarkTourCompletedRequest(this@ProfileRepositoryImpl, tourType)()
        }

}
