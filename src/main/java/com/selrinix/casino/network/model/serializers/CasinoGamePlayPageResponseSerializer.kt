/*
 * A Gson deserializer that picks a concrete CasinoGamePlayPageResponseDto class from the integer
 * under the "status" key. deserialize turns the element into a JsonObject and maps the status
 * through GamePlayPageResponseType. It then hands the same object back to the context, which
 * builds the chosen class. If the key is missing, or any exception is thrown while reading or
 * building, the failure is logged and the shared UnhandledCasinoGamePlayPageResponseDto object is
 * returned instead of the exception reaching the caller.
 */
package com.selrinix.casino.network.model.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.UnhandledCasinoGamePlayPageResponseDto
import com.selrinix.casino.network.model.enums.GamePlayPageResponseType
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto
import com.selrinix.logging.Logger3
import com.selrinix.network.serializer.TypeAdapterDeserializerIf
import java.lang.reflect.Type

class CasinoGamePlayPageResponseSerializer : TypeAdapterDeserializerIf<CasinoGamePlayPageResponseDto> {

    /**
     * The anonymous TypeToken subclass keeps the generic interface type at runtime, and getType
     * returns it.
     */
    private val type = object : TypeToken<CasinoGamePlayPageResponseDto>() {}.type

    private fun asJsonObjectOrNull(jsonElement: JsonElement?): JsonObject? =
        try {
            jsonElement?.asJsonObject
        } catch (e: Exception) {
            Logger3.log(
                4,
                "Error",
                "Failure to deserialize Casino Lobby Item: $e"
            )
            Logger3.logException(e)
            null
        }

    /**
     * Any exception thrown by fromInt or classType is caught by the try in deserialize.
     */
    private fun getCorrectTypeToDeserialize(type: Int): Type =
        GamePlayPageResponseType.fromInt(type).classType

    override fun getType(): Type = type

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CasinoGamePlayPageResponseDto? {
        if (context == null || json == null) return null

        // The return inside this inlined let leaves deserialize itself, so the final null is
        // reached only when the element is not a JSON object.
        asJsonObjectOrNull(json)?.let { jsonObject ->
            if (jsonObject.has(GAME_PLAY_PAGE_STATUS_KEY)) {
                return try {
                    // asInt throws when the status is JSON null, an array, an object or
                    // non-numeric text, and the catch then falls back to the placeholder.
                    val correctTypeToDeserialize = getCorrectTypeToDeserialize(jsonObject[GAME_PLAY_PAGE_STATUS_KEY].asInt)

                    context.deserialize(
                        jsonObject,
                        correctTypeToDeserialize
                    )
                } catch (e: Exception) {
                    Logger3.log(
                        4,
                        LOGGING_TAG,
                        "Failure to deserialize Casino Game Play Response: $e"
                    )
                    Logger3.logException(e)
                    // A singleton is returned here, while the lobby and more-game-info serializers
                    // create a new placeholder on each failure.
                    UnhandledCasinoGamePlayPageResponseDto
                }
            } else {
                Logger3.log(
                    4,
                    LOGGING_TAG,
                    "Failure to deserialize Casino Game Play Response. Status key was not set"
                )
                return UnhandledCasinoGamePlayPageResponseDto
            }
        }

        return null
    }

    companion object {
        const val GAME_PLAY_PAGE_STATUS_KEY = "status"
        const val LOGGING_TAG = "CasinoGamePlayPageResponseSerializer"
    }
}
