/*
 * Gson deserializer for OfferActionDto. It reads the integer "type" field, resolves it with
 * OfferActionType.from to a concrete class, and lets the Gson context deserialize the same JSON
 * object as that class. A null context, non-object JSON, a missing "type" key or any exception
 * during resolution is logged and gives a null result.
 */
package ralmeTec.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrinix.logging.Logger3
import com.selrinix.network.serializer.TypeAdapterDeserializerIf
import common.models.rewards.data.offer.OfferActionDto
import ralmeTec.domain.model.OfferActionType
import java.lang.reflect.Type

class OfferActionSerializer : TypeAdapterDeserializerIf<OfferActionDto> {

    private val type: Type = object :
        TypeToken<OfferActionDto>() {
    }.type

    override fun getType(): Type = type

    override fun deserialize(
        json: JsonElement?,
        elementType: Type?,
        context: JsonDeserializationContext?
    ): OfferActionDto? {
        @Suppress("NAME_SHADOWING")
        val context = context
        var item: OfferActionDto? = null
        if (context != null) {
            json?.let { jsonNotNull ->
                var jsonObject : JsonObject?
                jsonObject =  try{
                    // Throws for non-object JSON such as arrays or primitives, and the catch turns
                    // that into null so nothing further runs.
                    jsonNotNull.asJsonObject
                } catch (e: Exception){
                    Logger3.logInfo("Failure to deserialize MyDashboardActionDto: $e")
                    null
                }
                jsonObject?.let{jsonObjectNotNull ->
                    if (jsonObjectNotNull.has("type")) {
                        try {
                            val rawValue = jsonObjectNotNull.get("type").asInt
                            val itemType = OfferActionType.from(rawValue)
                            // item is set only on success, so a failing asInt (for example
                            // "type":"x") or a failing nested deserialize leaves it null for the
                            // return.
                            item = context.deserialize(jsonObjectNotNull, itemType?.classType)
                        } catch (e: Exception) {
                            Logger3.logInfo("Failure to deserialize MyDashboardActionDto: $e")
                        }
                    } else {
                        Logger3.logInfo("Failure to deserialize MyDashboardActionDto. Item Type key was not set")
                    }
                }
            }
        } else {
            Logger3.logInfo("Failure to deserialize MyDashboardActionDto: context was null")
        }

        return item
    }
}
