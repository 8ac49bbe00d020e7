/*
 * Turns Gson JSON into a DanaeMessageDto by reading the integer "type" field first and using it to
 * pick the class that the nested "payload" object is deserialized into. Null input, a missing
 * context or an object with no "type" key all yield the same fallback message.
 */
package com.selrinix.sportsbook.danae.network.codec

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrinix.network.serializer.TypeAdapterDeserializerIf
import com.selrinix.sportsbook.danae.network.model.response.DanaeMessageDto
import com.selrinix.sportsbook.danae.network.model.response.DanaePayloadDto
import java.lang.reflect.Type

internal class DanaeMessageSerializer : TypeAdapterDeserializerIf<DanaeMessageDto> {
    companion object {
        /**
         * Built on first use, after which every fallback returns this one instance, tagged with
         * the UNKNOWN type value, zero ids and no payload.
         */
        private val fallbackMessage = lazy {
            DanaeMessageDto(
                version = 0,
                eventId = 0,
                sportId = 0,
                type = DanaeMessageType.UNKNOWN.value,
                payload = null,
            )
        }
    }

    override fun getType(): Type = object : TypeToken<DanaeMessageDto>() {}.type

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DanaeMessageDto {
        if (context == null) {
            return fallbackMessage.value
        } else {
            val jsonKeyType = "type"

            // Missing "version", "eventId" or "sportId" fields become 0, while a missing "type"
            // key sends the whole message to the fallback.
            return json?.asJsonObject?.takeIf { it.has(jsonKeyType) }?.let { obj ->
                val messageType = obj[jsonKeyType].asInt
                // A type number with no DanaeMessageType entry uses the UNKNOWN entry's payload
                // type, so the payload is still handed to the context.
                DanaeMessageDto(
                    type = messageType,
                    version = obj["version"]?.asLong ?: 0L,
                    eventId = obj["eventId"]?.asLong ?: 0L,
                    sportId = obj["sportId"]?.asLong ?: 0L,
                    payload =
                        context.deserialize(
                            obj["payload"]?.asJsonObject,
                            DanaeMessageType[messageType]?.type ?: DanaeMessageType.UNKNOWN.type,
                        ),
                )
            } ?: fallbackMessage.value
        }
    }
}
