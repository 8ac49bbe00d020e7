/*
 * Deserializes a component-recommendations chat payload with Gson. The "type" field is read as the
 * ComponentRecommendations.Type enum, and "items" is decoded as a list of the matching element
 * class, then wrapped in the matching RecommendationList subtype. Any exception while decoding
 * items is logged and leaves the items null, so an object carrying the resolved type is still
 * returned. getType hands back a type token that is built once.
 */
package gr.valdelor.sportsbook.betcopilot.data.mapper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.serializer.TypeAdapterDeserializerIf
import com.selrinix.sportsbook.popularaccas.network.model.response.AccaDto
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickDto
import gr.valdelor.sportsbook.betcopilot.data.model.BetBuilderRecommendation
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload
import gr.valdelor.sportsbook.betcopilot.data.model.ComponentRecommendation
import gr.valdelor.sportsbook.betcopilot.data.model.MarketRecommendation
import gr.valdelor.sportsbook.betcopilot.data.model.RecommendationList
import java.lang.reflect.Type

/**
 * Custom deserializer for [ChatPayload.ComponentRecommendations].
 *
 * The 'type' field is resolved first — it determines which concrete list type to wrap the
 * 'items' array into.
 */
class BetCopilotComponentItemsDeserializer: TypeAdapterDeserializerIf<Any> {

    /**
     * An anonymous TypeToken subclass keeps the full generic type at runtime.
     */
    private val type: Type = object : TypeToken<ChatPayload.ComponentRecommendations>() {}.type

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val obj = json.asJsonObject
        // Decoded outside the try block, so a failure here propagates to the caller instead of
        // being logged. A missing or unrecognised type value yields null, which reaches the null
        // branch below.
        val typeEnum = context.deserialize<ChatPayload.ComponentRecommendations.Type>(
            obj.get("type"),
            ChatPayload.ComponentRecommendations.Type::class.java
        )

        val itemsElem = obj.get("items")

        // Stays null when the type is null, when items is absent or not an array, or when decoding
        // throws.
        var items: RecommendationList? = null

        try {
        // Dispatch to the correct concrete list type based on the resolved enum value.
        // Every branch except BET_BUILDER guards that the element is a JSON array before attempting deserialization.
        when(typeEnum) {
            ChatPayload.ComponentRecommendations.Type.SELECTION -> {
                    if (itemsElem != null && itemsElem.isJsonArray) {
                    // The TypeToken keeps the element type, so Gson builds ComponentRecommendation
                    // objects. For example, an items array of two objects becomes Selections
                    // holding two entries.
                    val wrapper = object : com.google.gson.reflect.TypeToken<kotlin.collections.List<ComponentRecommendation>>() {}
                    items = RecommendationList.Selections(
                        context.deserialize(itemsElem, wrapper.type)
                    )
                }
            }

            ChatPayload.ComponentRecommendations.Type.MARKET -> {
                if (itemsElem != null && itemsElem.isJsonArray) {
                        val wrapper = object : com.google.gson.reflect.TypeToken<kotlin.collections.List<MarketRecommendation>>() {}
                        items = RecommendationList.MarketList(context.deserialize(itemsElem, wrapper.type))
                    }
                }

                ChatPayload.ComponentRecommendations.Type.BET_BUILDER -> {
                    val wrapper = object : com.google.gson.reflect.TypeToken<kotlin.collections.List<BetBuilderRecommendation>>() {}
                    // If items is present but not an array, Gson throws here and the catch below
                    // leaves items null.
                    items = RecommendationList.BetBuilderList(context.deserialize(itemsElem, wrapper.type))
                }

            ChatPayload.ComponentRecommendations.Type.ACCA -> {
                    if (itemsElem != null && itemsElem.isJsonArray) {
                        val wrapper = object : com.google.gson.reflect.TypeToken<kotlin.collections.List<AccaDto>>() {}
                        items = RecommendationList.AccaList(context.deserialize(itemsElem, wrapper.type))
                    }
                }

            ChatPayload.ComponentRecommendations.Type.SMART_PICKS -> {
                    if (itemsElem != null && itemsElem.isJsonArray) {
                        val wrapper = object : com.google.gson.reflect.TypeToken<kotlin.collections.List<SmartPickDto>>() {}
                        items = RecommendationList.SmartPickList(context.deserialize(itemsElem, wrapper.type))
                    }

            }

            null -> Unit
        }
    } catch (e: Exception) {
        Logger3.log(
            "BetCopilotComponentItemsDeserializer",
            "Error in BetCopilotComponentItemsDeserializer ChatPayload[items] deserialization ${e.message}",
            LoggerType.CONSOLE
        )
        }

        // The type may be null here, and then items is null too.
        return ChatPayload.ComponentRecommendations(
            type = typeEnum,
            componentRecommendations = items
        )
    }

    override fun getType(): Type {
        return type
    }
}
