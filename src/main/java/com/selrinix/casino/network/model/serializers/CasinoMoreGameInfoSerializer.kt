/*
 * A Gson deserializer that selects a concrete CasinoMoreGameInfoDto subclass from the integer
 * under the "type" key and leaves construction of that subclass to the context. An element that is
 * not a JSON object gives null. A missing key, or an exception while reading the number, resolving
 * the class or building it, is logged and gives a new UnhandledMoreGameInfoDto. Both constants sit
 * in a private companion, so the key and the log tag are visible only inside this class.
 */
package com.selrinix.casino.network.model.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.enums.CasinoMoreGameInfoType
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoDto
import com.selrinix.casino.network.model.moregameinfo.UnhandledMoreGameInfoDto
import com.selrinix.logging.Logger3
import com.selrinix.network.serializer.TypeAdapterDeserializerIf
import java.lang.reflect.Type

class CasinoMoreGameInfoSerializer : TypeAdapterDeserializerIf<CasinoMoreGameInfoDto> {

    /**
     * Kotlin's nullable marker on the type argument does not appear in the captured Java Type, so
     * this is the plain CasinoMoreGameInfoDto type.
     */
    private val type = object : TypeToken<CasinoMoreGameInfoDto?>() {}.type

    private fun asJsonObjectOrNull(jsonElement: JsonElement?): JsonObject? =
        try {
            jsonElement?.asJsonObject
        } catch (e: Exception) {
            Logger3.log(
                4,
                LOGGING_TAG,
                "Failure to deserialize Casino More Game info Item"
            )
            Logger3.logException(e)
            null
        }

    private fun getCorrectTypeToDeserialize(type: Int): Type = CasinoMoreGameInfoType.fromInt(type).classType

    override fun getType(): Type = type

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CasinoMoreGameInfoDto? {
        if (context == null || json == null) return null

        // Each branch returns from deserialize through this inlined let, leaving the trailing null
        // for elements that are not objects.
        asJsonObjectOrNull(json)?.let { jsonObject ->
            if (jsonObject.has(MORE_GAME_INFO_TYPE_KEY)) {
                return try {
                    // The context builds the resolved class with Gson's adapter for it, and a
                    // failure there is caught below.
                    val correctTypeToDeserialize = getCorrectTypeToDeserialize(jsonObject[MORE_GAME_INFO_TYPE_KEY].asInt)

                    context.deserialize(
                        jsonObject,
                        correctTypeToDeserialize
                    )
                } catch (e: Exception) {
                    Logger3.log(
                        4,
                        LOGGING_TAG,
                        "Failure to deserialize Casino More Game info Item: $e"
                    )
                    Logger3.logException(e)
                    UnhandledMoreGameInfoDto()
                }
            } else {
                Logger3.log(
                    4,
                    LOGGING_TAG,
                    "Failure to deserialize Casino More Game info Item. Item Type key was not set"
                )
                return UnhandledMoreGameInfoDto()
            }
        }

        return null
    }

    private companion object {
        private const val LOGGING_TAG = "CasinoMoreGameInfoSerializer"
        /**
         * This discriminator is "type", while the other serializers use "status" and
         * "lobbyItemType".
         */
        private const val MORE_GAME_INFO_TYPE_KEY = "type"
    }
}
