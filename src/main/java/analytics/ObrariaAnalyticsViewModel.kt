/*
 * Builds query parameters for analytics events and sends them as an HTTPS GET from the view
 * model's coroutine scope. The caller must first set matchId, buildVersion, customerId and a
 * sampleRate; otherwise nothing is sent. trackBetEvent adds bet fields on top of the shared
 * defaults from sendAnalyticsEvent. A CRC32 checksum of the assembled parameters is appended last,
 * as "c".
 */
package analytics

import ag.obraria.virtualstadium.datasdk.model.Bet2
import ag.obraria.virtualstadium.datasdk.model.VirtualStadiumState
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import android.os.Build
import android.os.LocaleList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLProtocol
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber
import java.util.zip.CRC32

class ObrariaAnalyticsViewModel: ViewModel(), KoinComponent {

	private val virtualStadiumState: StateFlow<VirtualStadiumState> by lazy { get<StateFlow<VirtualStadiumState>>() }

	var matchId: String? = null
	var buildVersion: String? = null
	var sampleRate: Float? = null
	var customerId: String? = null
	var inputSource: String? = null

	private val httpClient: HttpClient = get()
	private val json: Json = get()

	// public functions

	fun sendAnalyticsEvent(block: (ParametersBuilder) -> ParametersBuilder?) {
		// Any unset field, or a sample rate above 0.1, drops the event silently: sampleRate 0.5
		// sends nothing, while 0.1 sends.
		if (
			sampleRate != null && sampleRate!! <= 0.1f &&
			buildVersion != null &&
			customerId != null &&
			matchId != null
		) {


			// Falls back to "undefined" when the shared stadium state has no CRM account.
			val crmAccountId = virtualStadiumState.value.crmAccount?.id ?: "undefined"
			val defaultParameters = ParametersBuilder().apply {
				this.append("srate", sampleRate.toString())
				this.append("prod", "virtualstadium")
				this.append("cmp", "android")
				this.append("lang", LocaleList.getDefault()[0].toString())
				this.append("customer_id", "sr:customer:$customerId" )
				this.append("crmaccount_id", crmAccountId)
				buildVersion?.let { this.append("build", it) }
				this.append("sport", "undefined")
				this.append("category", "undefined")
				this.append("tournament", "undefined")
				this.append("simple_tournament", "undefined")
				this.append("season", "undefined")
				this.append("fixture_status", "undefined")
				this.append("fixture", "sr:match:$matchId")
				inputSource?.let { this.append("input", it) }
				this.append("deviceBreakdown",
					"Android API Version: ${Build.VERSION.SDK_INT.toString()}")
				this.append("ts", "${System.currentTimeMillis()}")
				this.append("etype", "action click")

			}
			// The block may append to the builder it is given and return it. If it returns null,
			// the defaults builder is used, including anything the block appended.
			val analyticsParameters = block(defaultParameters) ?: defaultParameters

			// The checksum covers the string form of the built parameters. It must run after the
			// block and before "c" is appended, so "c" is not part of its own input.
			val c = analyticsParameters.build().toString().run {
				CRC32().apply {
					update(this@run.toByteArray())
				}.value.toString()
			}

			analyticsParameters.append("c", c)

			// Request failures are caught and logged, so they never propagate. The request is
			// cancelled along with the view model's scope.
			viewModelScope.launch {
				runCatching {
					httpClient.prepareGet {
						url {
							this.protocol = URLProtocol.HTTPS
							this.host = "license.sir.obraria.com"
							this.pathSegments = listOf("init")
							this.parameters.appendAll(analyticsParameters.build())
						}
					}.execute()
				}.onFailure { throwable ->
					Timber.e("Network response completed with exception: ${throwable.message}\n${throwable.cause}")
				}
			}
		}
	}


	/**
	 * This inputSource parameter shadows the property: it fills "output", while the property still
	 * fills "input" in the defaults.
	 */
	fun trackBetEvent(event: AnalyticEventType, betPayload: Bet2, inputSource: String?) {

		sendAnalyticsEvent { parameters ->
			parameters.append("a", "fixture")
			parameters.append("b", event.eventName )
			parameters.append("m_actual", "undefined")
			parameters.append("m_simulated", "undefined")
			parameters.append("s_actual", "undefined")
			parameters.append("s_simulated", "undefined")
			parameters.append("x", "undefined")
			parameters.append("output", inputSource ?: "undefined" )
			parameters.append("m", betPayload.market )
			parameters.append("s", betPayload.selection )
			parameters.append("outcome", betPayload.outcome )
			parameters.append("odds", betPayload.odds )
			parameters.append("points", betPayload.points )
			parameters
		}
	}
}
