/*
 * Pairs a request id and body with its loading status and a flag for whether the bet stake is
 * shown.
 */
package ag.obraria.virtualstadium.datasdk.model

import ag.obraria.virtualstadium.datasdk.network.models.RequestBody2
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

data class MessageRequest(
    val id: String,
    val loadingStatus: LoadingStatus,
    val requestBody: RequestBody2,
    val showBetStake: Boolean
)
