/*
 * Pairs a push target with its raw JSON body for casino consumers.
 */
package casino.helpers.casinoPush

import com.google.gson.JsonElement
import com.selrinix.utils.enums.CustomerPushTargets

data class CasinoPushMessage(
    val target: CustomerPushTargets,
    val payload: JsonElement,
)
