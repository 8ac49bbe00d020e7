/*
 * Loads social configuration and predefined text from SocialConfigService and turns each network
 * response into an ExecutionResult. Both methods switch to the IO dispatcher, then pass the
 * response to handleNetworkResponse with separate lambdas for success, redirection and error.
 * Errors are handled the same way in both: only the first errors entry is read, and its status,
 * code and details become the ErrorResult's code, subCode and message, each null when absent.
 */
package social.config.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.config.data.mappers.PredefinedTextMapper
import social.config.data.models.SocialConfigResponse
import social.config.data.service.SocialConfigService
import social.config.domain.models.SocialConfigModel
import social.config.domain.models.predefinedText.SocialPredefinedTextConfig
import social.config.domain.models.repositories.SocialConfigRepository
import social.core.data.mappers.socialError.SocialConfigErrorMapper
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse

/**
 * The dependencies are held for the repository's lifetime, and fetchConfig uses both configMapper
 * and redirectionMapper.
 */
class SocialConfigRepositoryImpl(
    private val service: SocialConfigService,
    private val configMapper: Converter2<SocialConfigResponse, SocialConfigModel>,
    private val redirectionMapper: SocialConfigErrorMapper,
    private val predefinedTextConfigMapper: PredefinedTextMapper,
    private val dispatcherProvider: DispatcherProvider,
) : SocialConfigRepository {
    override suspend fun getPredefinedText(): ExecutionResult<SocialPredefinedTextConfig> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Redirection responses map to null here, whereas fetchConfig converts them;
            // handleNetworkResponse decides what a null redirection result becomes.
            service.getPredefinedTextConfig().handleNetworkResponse(
                mapSuccess = { response ->
                    PredefinedTextMapper.mapPredefinedText(response)
                },
                mapRedirection = {
                    null
                },
                mapError = { response ->
                    val errorRoot = response?.errors?.firstOrNull()

                    ExecutionResult.ErrorResult(
                        code = errorRoot?.status,
                        subCode = errorRoot?.code,
                        message = errorRoot?.details,
                    )
                },
            )
        }
    }

    override suspend fun fetchConfig(): ExecutionResult<SocialConfigModel> =
        withContext(dispatcherProvider.ioDispatcher) {
            // A redirection body reaches redirectionMapper only when it is non-null; a null body
            // yields null.
            service.getConfig().handleNetworkResponse(
                mapSuccess = { response ->
                    configMapper.convert(response)
                },
                mapRedirection = { response ->
                    response?.let { redirectionMapper.convert(it) }
                },
                mapError = { response ->
                    val errorRoot = response?.errors?.firstOrNull()

                    ExecutionResult.ErrorResult(
                        code = errorRoot?.status,
                        subCode = errorRoot?.code,
                        message = errorRoot?.details,
                    )
                },
            )
        }
}
