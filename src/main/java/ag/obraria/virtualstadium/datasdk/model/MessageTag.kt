package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * A tag of the chat channel, as the channel info lists it: messages refer to it as "#name" on
 * screen and "#id" when sent.
 */
@Serializable
public data class MessageTag(
    val id: String,
    val name: String
)
