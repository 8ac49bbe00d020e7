/*
 * Settings decoded from JSON, covering messages, reactions, character ranges, flash bet timers and
 * client options.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class SettingsDTO(
    val messageLength: Long? = null,
    val reactions: List<String> = emptyList(),
    val customReactions: Map<String, String> = emptyMap(),
    val sortedReactions: List<SupportedReactionDTO>? = null,
    val infoMessage: String? = null,
    val charRanges: List<CharRangeDTO>? = null,
    val flashBetTimers: FlashBetTimersDTO? = null,
    val clientSettings: ClientSettingsDTO? = null,
    val betStopTimeout: Int? = null,
)
