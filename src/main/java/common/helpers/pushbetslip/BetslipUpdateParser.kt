/*
 * Deserializes a raw JSON message into a PushBetslipUpdateDto through the helper's
 * serializerHelper, returning null when that yields null.
 */
package common.helpers.pushbetslip

import com.google.gson.JsonElement

internal class BetslipUpdateParser(
    private val helper: SignalRPushBetslipHelper,
    private val message: JsonElement,
) {
    fun parse(): PushBetslipUpdateDto? {
        return helper.serializerHelper.fromJsonElement(message, PushBetslipUpdateDto::class.java) as PushBetslipUpdateDto?
    }
}
