/*
 * Holds polling settings for the token service and copies them from the network DTO; fromDto
 * passes every field explicitly, so the defaults apply only when the class is built directly.
 */
package gr.valdelor.sportsbook.models

import com.selrinix.sportsbook.network.model.PandoraTokensServiceConfigDto

data class PandoraTokensServiceConfig(
    val subscriptionUpdatesEnabled: Boolean = false,
    val pollingFrequencyMinutes: Int = 5,
    val subscriptionPollingFrequencyMinutes: Int = 10
) {
    companion object {
        fun fromDto(dto: PandoraTokensServiceConfigDto) = PandoraTokensServiceConfig(
            subscriptionUpdatesEnabled = dto.subscriptionUpdatesEnabled,
            pollingFrequencyMinutes = dto.pollingFrequencyMinutes,
            subscriptionPollingFrequencyMinutes = dto.subscriptionPollingFrequency
        )
    }
}
