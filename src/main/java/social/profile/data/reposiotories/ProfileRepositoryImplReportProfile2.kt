/*
 * Reports a profile by sending the reason codes to the profile service and turning the response
 * into an ExecutionResult. The error side may carry a redirection link.
 */
package social.profile.data.reposiotories

import com.selrinix.network.base.RedirectionLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import social.core.helpers.ExecutionResult
import social.core.helpers.mapResponse
import social.profile.domain.models.ReportUserRequest

suspend fun ProfileRepositoryImpl.reportProfile(
        profileId: Long,
        reportReasons: List<Int>,
    ): ExecutionResult<Unit, RedirectionLink?> {
        // Runs the service call on the IO dispatcher instead of the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            val response = profileService.reportProfile(profileId, ReportUserRequest(reportReasons))
            response.mapResponse({
                Unit
            }, { errorDto ->
                errorDto?.let {
                    // A null error body skips let, so the error side becomes null.
                    redirectionMapper.map(errorDto = errorDto)
                }
            }, { it ->
                ExecutionResult.ErrorResult(404, 0, "Not found")
            })
        }
    }
