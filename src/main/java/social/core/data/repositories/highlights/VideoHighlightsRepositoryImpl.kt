/*
 * Fetches a highlight video's URL for a post and video ID by calling the service on the IO
 * dispatcher and passing the outcome to handleOutcome. Success maps the response DTO to a String,
 * onNext yields null, and errors become an ErrorResult.
 */
package social.core.data.repositories.highlights

import com.selrinix.network.base.Converter2
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.highlights.VideoHighlightResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleOutcome
import social.core.service.highlights.VideoHighlightsService

class VideoHighlightsRepositoryImpl(
    val videoHighlightsService: VideoHighlightsService,
    val dispatcherProvider: DispatcherProvider,
    val videoHighlightUrlMapper: Converter2<VideoHighlightResponseDto, String>
) {

    suspend fun getVideoUrl(
        postId: String,
        videoId: String
    ) = withContext(dispatcherProvider.ioDispatcher) {
        handleOutcome(
            outcome = videoHighlightsService.getVideoUrl(postId, videoId),
            onSuccess = { videoUrlResponse ->
                videoHighlightUrlMapper.convert(videoUrlResponse)
            },
            onNext = {
                null
            },
            onError = {
                val social5xxError = it?.errors?.firstOrNull()
                ExecutionResult.ErrorResult(
                    code = social5xxError?.status,
                    subCode = social5xxError?.code,
                    message = social5xxError?.details
                )
            }
        )
    }

}
