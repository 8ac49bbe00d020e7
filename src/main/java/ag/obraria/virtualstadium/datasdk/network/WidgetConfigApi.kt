/*
 * Fetches the widget configuration from one fixed host and path and returns it as an ApiResult
 * rather than throwing. The request goes through the shared Networking client and route setup. A
 * success status gives the decoded body with cache data parsed from the headers. A failing status
 * gives an ApiError carrying the status code and raw body text, and a 401 also triggers logout
 * through the injected data service.
 */
package ag.obraria.virtualstadium.datasdk.network

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.network.models.ApiResult
import ag.obraria.virtualstadium.datasdk.network.models.Cache
import ag.obraria.virtualstadium.datasdk.network.models.WidgetConfigResponse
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

object WidgetConfigApi : KoinComponent {
    suspend fun fetchWidgetConfig(): ApiResult<WidgetConfigResponse> {
        // The function takes no parameters, so every call requests the same URL.
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = "widgets.fn.example",
            pathSegments = listOf(
                "common",
                "en",
                "Europe:Berlin",
                "gismo",
                "odds_ukformat"
            )
        ).build()

        // Any thrown error except cancellation, including one from reading the error body, becomes
        // an ApiError holding only the exception message. Cancellation is rethrown so the calling
        // coroutine stops.
        return try {
            val resp: HttpResponse = Networking.injectHttpClient().get {
                Networking.configureRoute(this, url)
            }

            if (resp.status.isSuccess()) {
                // Remains null if decoding fails. The failure is only logged, so the result then
                // has neither data nor error.
                var body: WidgetConfigResponse? = null
                try {
                    body = resp.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                }
                val cache: Cache = Networking.parseCacheHeaders(resp.headers)

                ApiResult(body, error = null, cache = cache)
            } else {
                // An unauthorized response ends the current session
                if (resp.status.value == 401) {
                    Networking.injectDataService().logout()
                }
                ApiResult(
                    null,
                    error = ApiError(
                        code = resp.status.value,
                        message = resp.bodyAsText()
                    )
                )
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Napier.e("Network response completed with exception: ${ex.message}\n${ex.cause}")
            ApiResult(
                null,
                error = ApiError(message = ex.message)
            )
        }
    }
}
