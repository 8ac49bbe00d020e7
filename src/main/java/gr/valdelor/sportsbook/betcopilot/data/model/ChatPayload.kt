/*
 * Models the payloads of a chat stream as a sealed hierarchy: run metadata, an answer text, typed
 * component recommendations and a list of entity recommendations. Gson fills the annotated fields
 * from JSON. Recommendations instead wraps a list that has already been parsed. Recommendation
 * supplies LIST_TYPE so callers can deserialize a JSON array into List<Recommendation> before
 * wrapping it.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

sealed interface ChatPayload {
    data class Metadata(
        @SerializedName("threadId")     val threadId: String? = null,
        @SerializedName("runId")        val runId: String? = null,
        @SerializedName("traceId")      val traceId: String? = null,
        @SerializedName("answerType")   val answerType: String? = null,
        @SerializedName("component")    val component: String? = null,
    ) : ChatPayload

    data class Data(
        @SerializedName("answer") val answer: String,
    ) : ChatPayload

    data class ComponentRecommendations(
        @SerializedName("type") val type: Type? = null,
        @SerializedName("items") val componentRecommendations: RecommendationList? = null,
    ) : ChatPayload {

        // True when type and items are both present (items non-empty) or both absent.
        fun hasContent(): Boolean {
            // For example, BET_BUILDER with an empty list gives false, while no type and no items
            // gives true.
            return if (type != null) {
                componentRecommendations != null && !componentRecommendations.isEmpty()
            } else {
                componentRecommendations == null || componentRecommendations.isEmpty()
            }
        }

        /**
         * SerializedName lets Gson match each JSON string to its constant, and the type property
         * keeps the same string for use outside Gson.
         */
        enum class Type(val type: String) {
            @SerializedName("Selection")
            SELECTION("Selection"),

            @SerializedName("Market")
            MARKET("Market"),

            @SerializedName("BetBuilder")
            BET_BUILDER("BetBuilder"),

            @SerializedName("Acca")
            ACCA("Acca"),

            @SerializedName("SmartPicks")
            SMART_PICKS("SmartPicks")
        }
    }

    data class Recommendations(
        @JvmField val _items: List<Recommendation>?
    ) : ChatPayload {
        /**
         * Computed once at construction, so a null _items reads as an empty list. Being declared
         * in the body, it is left out of equals, hashCode and copy.
         */
        @JvmField
        val nonNullItems: List<Recommendation> = _items.orEmpty()
    }

    /**
     * Element type of Recommendations; it is not itself a ChatPayload.
     */
    data class Recommendation(
        @SerializedName("entityId")   val id: String,
        @SerializedName("entityType") val type: Type?,
        @SerializedName("entityName") val name: String,
        @SerializedName("entityUrl")   val url: String
    ) {
        /**
         * Only EVENT is defined; Gson turns any other entityType value into null, so type is
         * nullable.
         */
        enum class Type(val type: String) {
            @SerializedName("event")
            EVENT("event"),
        }

        companion object {
            /**
             * The anonymous TypeToken subclass keeps the element type that a plain class literal
             * would lose to erasure. JvmField exposes it as a static field.
             */
            @JvmField
            val LIST_TYPE: java.lang.reflect.Type? = object : TypeToken<List<Recommendation>>() {}.type
        }
    }
}
