/*
 * Reason a user is disabled, used as BanDTO's required type.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
enum class UserDisabledReasonType {
    MUTED,
    BANNED
}
