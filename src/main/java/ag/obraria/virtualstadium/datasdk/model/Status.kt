/*
 * Account states, serialized by entry name since none sets SerialName.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
enum class Status {
    ACTIVE,
    DEACTIVATED,
    SUSPENDED
}
