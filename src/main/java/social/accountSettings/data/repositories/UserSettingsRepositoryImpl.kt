/*
 * Implements the account-settings repository by sending visibility and privacy changes to the
 * settings service and turning each response into an ExecutionResult. Each update method switches
 * to the IO dispatcher, builds a request DTO from its boolean arguments, calls one service
 * endpoint and passes the response to handleNetworkResponse with three lambdas. One lambda maps
 * the success body, one converts an error body through redirectionMapper, and one builds a fixed
 * error result when an HTTP exception occurs. The class keeps no state beyond its injected
 * collaborators.
 */
package social.accountSettings.data.repositories

import androidx.camera.camera2.internal.i2
import androidx.camera.core.imagecapture.b0
import androidx.compose.runtime.f2
import com.selrinix.network.base.Converter
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import java.net.HttpURLConnection
import kotlinx.coroutines.withContext
import social.accountSettings.data.mappers.VisibilityMapper
import social.accountSettings.data.models.ActivityVisibilityRequestDto
import social.accountSettings.data.models.ActivitySettingsDto
import social.accountSettings.data.models.HighlightsSettingsDto
import social.accountSettings.data.models.HighlightsVisibilityRequestDto
import social.accountSettings.data.models.PrivacySettingsRequestDto
import social.accountSettings.domain.models.SectionVisibilitySettings
import social.accountSettings.domain.repositories.UserSettingsRepository
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.core.service.settings.SettingsService

/**
 * Only dispatcherProvider, settingsService, redirectionMapper and visibilitySettingsMapper are
 * stored as properties; the other constructor arguments are plain parameters.
 */
class UserSettingsRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val settingsService: SettingsService,
    private val redirectionMapper: Converter<SocialErrorResponseDto, NetworkModel>,
    activityVisibilityRequestMapper: f2,
    private val visibilitySettingsMapper: VisibilityMapper,
    highlightsVisibilityRequestMapper: i2,
    privacySettingsRequestMapper: b0
) : UserSettingsRepository {

    /**
     * Sends the activity section switch and the actual-amounts switch, then returns the section
     * visibility produced by mapActivityVisibility from the reply data. For example, passing true
     * and false sends hidden flags of false and true.
     */
    override suspend fun updateActivityVisibilitySettings(
        isActivitySectionOn: Boolean,
        isActualAmountsOn: Boolean
    ): ExecutionResult<SectionVisibilitySettings> {
        // Runs the service call and the mapping on the IO dispatcher, so a caller on the main
        // thread only suspends while the request is in flight.
        return withContext(dispatcherProvider.ioDispatcher) {
            // The request carries "hidden" flags, so the switches are inverted
            val apiResponse = settingsService.updateActivitiesVisibility(
                ActivityVisibilityRequestDto(
                    ActivitySettingsDto(!isActivitySectionOn, !isActualAmountsOn)
                )
            )
            // The error lambda returns null when there is no error body. Any HTTP exception
            // becomes a not-found result with code 404 and subCode 0, whatever the exception
            // holds.
            handleNetworkResponse(
                response = apiResponse,
                successMapping = {
                    visibilitySettingsMapper.mapActivityVisibility(it.data)
                },
                errorMapping = {
                    it?.let { redirectionMapper.convert(it) }
                },
                onHttpException = { error ->
                    ExecutionResult.ErrorResult(
                        code = HttpURLConnection.HTTP_NOT_FOUND,
                        subCode = 0,
                        message = "Not found"
                    )
                },
            )
        }
    }

    /**
     * Handles the highlights section and the yield switch the same way as the activity update, and
     * maps the reply with mapHighlightsVisibility.
     */
    override suspend fun updateHighlightsVisibilitySettings(
        isHighlightsSectionOn: Boolean,
        isYieldOn: Boolean
    ): ExecutionResult<SectionVisibilitySettings> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // The request carries "hidden" flags, so the switches are inverted
            val apiResponse = settingsService.updateHighlightsVisibility(
                HighlightsVisibilityRequestDto(
                    HighlightsSettingsDto(!isHighlightsSectionOn, !isYieldOn)
                )
            )
            // Uses the same response handling as the activity update, so an HTTP exception here
            // also comes back as code 404 with the message "Not found".
            handleNetworkResponse(
                response = apiResponse,
                successMapping = {
                    visibilitySettingsMapper.mapHighlightsVisibility(it.data)
                },
                errorMapping = {
                    it?.let { redirectionMapper.convert(it) }
                },
                onHttpException = { error ->
                    ExecutionResult.ErrorResult(
                        code = HttpURLConnection.HTTP_NOT_FOUND,
                        subCode = 0,
                        message = "Not found"
                    )
                },
            )
        }
    }

    /**
     * Sets whether the account is public. Unlike the section updates, the flag is sent unchanged
     * rather than inverted.
     */
    override suspend fun updateVisibility(
        isPublic: Boolean
    ): ExecutionResult<Unit> {
        return withContext(dispatcherProvider.ioDispatcher) {
            val apiResponse = settingsService.updatePrivacySettings(
                PrivacySettingsRequestDto(isPublic)
            )
            // successMapping ignores the body and yields Unit, so a successful call returns no
            // data to the caller.
            handleNetworkResponse(
                response = apiResponse,
                successMapping = { },
                errorMapping = {
                    it?.let { redirectionMapper.convert(it) }
                },
                onHttpException = { error ->
                    ExecutionResult.ErrorResult(
                        code = HttpURLConnection.HTTP_NOT_FOUND,
                        subCode = 0,
                        message = "Not found"
                    )
                },
            )
        }
    }

}
