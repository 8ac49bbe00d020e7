/*
 * Deserializes sports results JSON by reading the integer "sportId", mapping it to a SportType
 * through SportIdMaps.ariadneSportMap, and letting the Gson context parse the whole object as the
 * type DanaeSportType gives for that sport. A missing context, null input or absent "sportId" key
 * returns null.
 */
package com.selrinix.sportsbook.danae.network.codec

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.selrinix.network.serializer.TypeAdapterDeserializerIf
import com.selrinix.sportsbook.model.sport.SportIdMaps
import com.selrinix.sportsbook.model.sport.SportType
import com.selrinix.sportsbook.network.model.DanaeResultsDto
import java.lang.reflect.Type

internal class DanaeResultSerializer : TypeAdapterDeserializerIf<Any> {
    private val type: Type = object : TypeToken<DanaeResultsDto>() {}.type

    override fun getType(): Type = type

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        if (context == null) {
            return null
        } else {
            val jsonKeyType = "sportId"

            return json?.asJsonObject?.takeIf { it.has(jsonKeyType) }?.let { obj ->
                val sportType =
                    SportIdMaps.ariadneSportMap[obj[jsonKeyType].asInt] ?: SportType.DEFAULT
                val payloadType = DanaeSportType[sportType]?.type

                // When DanaeSportType has no entry for the sport, the result is null instead of a
                // parsed object.
                payloadType?.let {
                    context.deserialize<DanaeResultsDto>(
                        obj,
                        it,
                    )
                }
            }
        }
    }
}
