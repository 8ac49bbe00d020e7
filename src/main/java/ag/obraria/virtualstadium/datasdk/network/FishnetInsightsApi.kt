/*
 * Fetches match insights for one match and language over HTTPS and wraps the outcome in an
 * ApiResult instead of throwing. The host comes lazily from Koin, and the request goes through the
 * shared Networking client and route setup. A success status yields the decoded body plus cache
 * data parsed from the headers. A failing status yields an ApiError with the status and raw body
 * text, and a 401 also logs out through the injected data service. A thrown error yields an
 * ApiError with only a message, while coroutine cancellation is rethrown.
 */
package ag.obraria.virtualstadium.datasdk.network

import ag.obraria.virtualstadium.datasdk.model.LanguageCode
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.network.models.ApiResult
import ag.obraria.virtualstadium.datasdk.network.models.CacheData
import ag.obraria.virtualstadium.datasdk.network.models.MatchInsightsResponse
import io.github.aakira.napier.Napier
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

object FishnetInsightsApi : StadiumDataService, KoinComponent {
    /**
     * Resolved from Koin on first access only, so the named binding must be registered before the
     * first request; the value is used as a host, not as a full URL.
     */
    private val baseUrl: String by lazy { get(named(KoinNamedKeys.SportsDefaultBaseUrl)) }

    override suspend fun getMatchInsights(
        matchId: Long,
        language: LanguageCode,
    ): ApiResult<MatchInsightsResponse> {
        // For matchId 42 and a language value of en, the path becomes
        // betradar/en/Etc:UTC/gismo/match_insights/42 under the base host.
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("betradar", language.value, "Etc:UTC", "gismo", "match_insights", "$matchId"),
        ).build()

        // Thrown errors other than cancellation, including those from building the request or reading an error body,
        // become an ApiError with no status code.
        return try {
            val resp: HttpResponse =
                Networking.injectHttpClient().get {
                    Networking.configureRoute(this, url)
                }

            if (resp.status.isSuccess()) {
                // Stays null when decoding fails, so a success status can still produce an
                // ApiResult with neither data nor error; the cache headers are parsed either way.
                var body: MatchInsightsResponse? = null
                try {
                    body = resp.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                }
                val cache: CacheData = Networking.parseCacheHeaders(resp.headers)

                ApiResult(body, error = null, cacheData = cache)
            } else {
                // An unauthorized response ends the current session
                if (resp.status.value == 401) {
                    Networking.injectDataService().logout()
                }
                ApiResult(
                    null,
                    error =
                        ApiError(
                            status = resp.status.value,
                            message = resp.bodyAsText(),
                        ),
                )
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Napier.e("Network response completed with exception: ${ex.message}\n${ex.cause}")
            ApiResult(
                null,
                error = ApiError(message = ex.message),
            )
        }
    }
}
