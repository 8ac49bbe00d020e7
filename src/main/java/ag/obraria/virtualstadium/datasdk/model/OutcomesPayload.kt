package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * Payload of outcomes of market
 * @property outcomes A List of outcomes
 * @property useClientData whether client data is used
 */
@Serializable
public data class OutcomesPayload(
    val outcomes: List<ClientInsightData> = listOf(),
    val useClientData: Boolean = false,
)
