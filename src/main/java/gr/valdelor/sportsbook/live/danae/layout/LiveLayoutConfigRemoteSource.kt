/*
 * Turns each live configuration emitted by the real-time helper into a fetched live layout wrapped
 * in a Result. Each configuration passes a path check, then the layout service is called on the IO
 * dispatcher with language, operator, resource version and platform headers. The service's success
 * or error becomes Kotlin's Result.
 */
package gr.valdelor.sportsbook.live.danae.layout

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sportsbook.danae.model.DanaeConfig
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.ResourceVersionHeaders
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.helpers.Platform
import gr.valdelor.sportsbook.live.danae.network.DanaeService
import gr.valdelor.sportsbook.models.danae.DanaeLayout
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LiveLayoutConfigRemoteSource(
    private val danaeService: DanaeService,
    realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * The filter and map run per collection, so each collector of this flow triggers its own fetch
     * for every configuration it receives.
     */
    val layoutFlow = realTimeConfigurationHelper.danaeConfigFlow
        .filter {
            // A null layoutPath falls back to a non-empty literal, so only configurations with an
            // explicitly empty path are dropped.
            it.layoutPath?.isNotEmpty() ?: "danae-webapi/api/layout/live".isNotEmpty()
        }
        .map {
            fetchLayoutConfig(it)
        }

    private suspend fun fetchLayoutConfig(config: DanaeConfig): Result<DanaeLayout> =
        withContext(dispatcherProvider.ioDispatcher) {
            val layoutPath =
                config.layoutPath ?: "danae-webapi/api/layout/live"
            val language = config.getLanguage().toString()
            val operator = config.operator ?: 4
            val headers = mapOf(
                "X-Language" to language,
                "X-Operator" to operator.toString(),
                "X-ResourceVersion" to ResourceVersionHeaders.current.resourceVersion,
                "X-Platform" to Platform.ANDROID.platformId.toString()
            )
            return@withContext when (
                val response = danaeService.fetchLiveLayout(
                    layoutPath,
                    headers
                )
            ) {
                is SuccessResult -> {
                    Result.success(response.data)
                }
                is ErrorResult -> Result.failure(Exception("Failed to fetch layout"))
            }
        }
}
