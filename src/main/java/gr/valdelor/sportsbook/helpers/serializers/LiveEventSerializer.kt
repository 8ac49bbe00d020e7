/*
 * A Gson deserializer that picks the concrete live-event model from the sport code in "si". It
 * then lets the context parse the whole object as that class. Objects without "si", and codes not
 * listed, are parsed as LiveDefaultDto. Several codes share one model: ICEH and AMFO map to the
 * hockey and football model, and BADM, BCHV, TABL and VOLL to the volley and table tennis model.
 */
package gr.valdelor.sportsbook.helpers.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrinix.network.serializer.TypeAdapterDeserializerIf

import gr.valdelor.sportsbook.models.events.LiveBaseballDto
import gr.valdelor.sportsbook.models.events.LiveBasketBallDto
import gr.valdelor.sportsbook.models.events.LiveDartsDto
import gr.valdelor.sportsbook.models.events.LiveDefaultDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveF1Dto
import gr.valdelor.sportsbook.models.events.LiveFutsalDto
import gr.valdelor.sportsbook.models.events.LiveHockeyFootballDto
import gr.valdelor.sportsbook.models.events.LiveMotoGpDto
import gr.valdelor.sportsbook.models.events.LiveSnookerDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.models.events.LiveTennisDto
import gr.valdelor.sportsbook.models.events.LiveVolleyTableTennisDto
import gr.valdelor.sportsbook.models.events.LiveWaterPoloDto

import java.lang.reflect.Type

class LiveEventSerializer : TypeAdapterDeserializerIf<LiveEventDto> {
    override fun getType(): Type =
        object : TypeToken<LiveEventDto>() {}.type

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): LiveEventDto? {
        // asJsonObject throws if the element is not a JSON object.
        val jsonObject: JsonObject = json.asJsonObject

        if (!jsonObject.has("si")) { // Events without a sport id use the default model
            // The anonymous TypeToken subclass captures the full class type for the context.
            val event: Type =object : TypeToken<LiveDefaultDto>() {}.type
            return context.deserialize<LiveEventDto>(jsonObject, event)
        }

        // The code is read as a string, so the matching below is exact and case-sensitive.
        val sportId = jsonObject["si"].asString


        // For example, "TABL" yields LiveVolleyTableTennisDto and an unlisted code such as "GOLF"
        // yields LiveDefaultDto.
        val event = when (sportId) {
            "SNOO" -> object : TypeToken<LiveSnookerDto>() {}.type
            "ICEH",
            "AMFO" -> object : TypeToken<LiveHockeyFootballDto>() {}.type

            "FRM1" -> object : TypeToken<LiveF1Dto>() {}.type
            "BADM",
            "BCHV",
            "TABL",
            "VOLL" -> object : TypeToken<LiveVolleyTableTennisDto>() {}.type

            "FUTS" -> object : TypeToken<LiveFutsalDto>() {}.type
            "TENN" -> object : TypeToken<LiveTennisDto>() {}.type

            "FOOT" -> object : TypeToken<LiveSoccerDto>() {}.type
            "MOGP" -> object : TypeToken<LiveMotoGpDto>() {}.type
            "WTPL" -> object : TypeToken<LiveWaterPoloDto>() {}.type
            "BASK" -> object : TypeToken<LiveBasketBallDto>() {}.type
            "DART" -> object : TypeToken<LiveDartsDto>() {}.type
            "BASE" -> object : TypeToken<LiveBaseballDto>() {}.type

            else -> object : TypeToken<LiveDefaultDto>() {}.type
        }

        // The context parses the object into the chosen subclass, which is returned as the base
        // type.
        return context.deserialize<LiveEventDto>(jsonObject, event)
    }
}
