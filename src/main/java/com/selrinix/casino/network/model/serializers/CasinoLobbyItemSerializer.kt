/*
 * A Gson deserializer that chooses a concrete CasinoLobbyItemDto class from the integer under
 * "lobbyItemType" and lets the context build that class from the same JSON object. An element that
 * is not an object gives null. A missing key, or any exception while resolving or building the
 * class, is logged and gives a fresh UnhandledCasinoLobbyItemDto.
 */
package com.selrinix.casino.network.model.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.UnhandledCasinoLobbyItemDto
import com.selrinix.casino.network.model.enums.LobbyItemType
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto
import com.selrinix.logging.Logger3
import com.selrinix.network.serializer.TypeAdapterDeserializerIf
import java.lang.reflect.Type

class CasinoLobbyItemSerializer : TypeAdapterDeserializerIf<CasinoLobbyItemDto> {

    private val type = object : TypeToken<CasinoLobbyItemDto>() {}.type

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

    private fun getCorrectTypeToDeserialize(type: Int): Type = LobbyItemType.fromInt(type).classType

    override fun getType(): Type = type

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CasinoLobbyItemDto? {
        // Null input or a null context gives null, not a placeholder.
        if (context == null || json == null) return null

        asJsonObjectOrNull(json)?.let { jsonObject ->
            if (jsonObject.has(LOBBY_ITEM_TYPE_KEY)) {
                return try {
                    // For example, {"lobbyItemType": 2} resolves to the class that
                    // LobbyItemType.fromInt(2) reports, while a non-numeric value throws in asInt
                    // and lands in the catch.
                    val correctTypeToDeserialize = getCorrectTypeToDeserialize(jsonObject[LOBBY_ITEM_TYPE_KEY].asInt)

                    context.deserialize(
                        jsonObject,
                        correctTypeToDeserialize
                    )
                } catch (e: Exception) {
                    Logger3.log(
                        4,
                        "Error",
                        "Failure to deserialize Casino Lobby Item: $e"
                    )
                    Logger3.logException(e)
                    // Each failure builds its own placeholder instance.
                    UnhandledCasinoLobbyItemDto()
                }
            } else {
                Logger3.log(4, "Error", "Failure to deserialize Casino Lobby Item. Item Type key was not set")
                return UnhandledCasinoLobbyItemDto()
            }
        }

        // Reached only when asJsonObjectOrNull returned null, because the branches above return
        // from inside the inlined let.
        return null
    }

    companion object {
        /**
         * This JSON field selects the concrete lobby item class.
         */
        const val LOBBY_ITEM_TYPE_KEY = "lobbyItemType"
    }
}
