/*
 * A Gson deserializer that builds a message from a JSON object. It reads the header fields, picks
 * the payload class from the numeric type through DanaeMessageType.map, and lets the context parse
 * the payload as that class. If the context is missing, the element is null or the object has no
 * "type", it returns one shared default message.
 */
package gr.valdelor.sportsbook.helpers.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.selrinix.network.serializer.TypeAdapterDeserializerIf

import gr.valdelor.sportsbook.enums.DanaeMessageType
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.payloads.PayLoad

import java.lang.reflect.Type

class DanaeMessageSerializer : TypeAdapterDeserializerIf {

    override val type: Type = object : TypeToken<DanaeMessage>() {}.type


    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any {
        if(context == null)
            return fallbackMessage.value
        val jsonObject = element?.asJsonObject ?: return fallbackMessage.value

        if (!jsonObject.has("type"))
            return fallbackMessage.value

        // asInt throws if the "type" value is not a number.
        val msgType = jsonObject.get("type").asInt
        // Missing version, event id and sport id default to 0.
        val version = jsonObject.get("version")?.asLong ?: 0L
        val eventId = jsonObject.get("eventId")?.asLong ?: 0L
        val sportId = jsonObject.get("sportId")?.asLong ?: 0L
        val payloadJson = jsonObject.get("payload")?.asJsonObject

        // A type code that is not in the map uses the payload class of UNKNOWN.
        val payloadType = (DanaeMessageType.map[msgType] ?: DanaeMessageType.UNKNOWN).type
        val payload = context.deserialize<PayLoad>(payloadJson, payloadType)

        return DanaeMessage(version = version, type = msgType, eventId = eventId, sportId = sportId, payload = payload!!)
    }

    companion object {
        /**
         * Lazy creation means every fallback return hands out the same instance.
         */
        val fallbackMessage = lazy { DanaeMessage() }
    }
}
