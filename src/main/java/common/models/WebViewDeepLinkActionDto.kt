/*
 * Describes a deep-link action received from a web view, read with Gson from compact JSON keys.
 * The companion deserialize turns a raw string into this object or null. Callers then read the
 * action type and, through the nested metadata, a casino game, offer, sportsbook event or redirect
 * URL. Getters turn a null scalar into -1 or an empty string, but object fields stay nullable.
 */
package common.models

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto
import com.selrinix.logging.Logger3

data class WebViewDeepLinkActionDto(
    @SerializedName("at") private val _actionType: Int? = -1,
    @SerializedName("mt") private val _metadata: GameWheelMetadataDto? = null
) {
    /**
     * Returns -1 when "at" is null, so callers get one sentinel for both an absent and a null
     * action.
     */
    val actionType: Int
        get() = _actionType ?: -1

    val casinoGame: GameDto?
        get() = _metadata?.casinoGame

    val offer: OfferDto?
        get() = _metadata?.offer

    /**
     * Returns an empty string when the metadata object or its "rUrl" value is null.
     */
    val redirectUrl: String
        get() = _metadata?.redirectUrl ?: ""

    val sportsbookEvent: SportsbookEventDto?
        get() = _metadata?.sportsbookEvent

    data class GameWheelMetadataDto(
        @SerializedName("cg") private val _casinoGame: GameDto? = null,
        @SerializedName("o") private val _offer: OfferDto? = null,
        @SerializedName("se") private val _sportsbookEvent: SportsbookEventDto? = null,
        @SerializedName("rUrl") private val _redirectUrl: String? = ""
    ) {
        val casinoGame: GameDto?
            get() = _casinoGame

        val offer: OfferDto?
            get() = _offer

        val redirectUrl: String
            get() = _redirectUrl ?: ""

        val sportsbookEvent: SportsbookEventDto?
            get() = _sportsbookEvent
    }

    /**
     * The getters pass stored values through without coalescing, so an explicit JSON null for "id"
     * or "sid" still reaches callers as null.
     */
    data class OfferDto(
        @SerializedName("id") private val _offerId: String? = "",
        @SerializedName("sid") private val _sectionId: Int? = -1
    ) {
        val offerId: String?
            get() = _offerId

        val sectionId: Int?
            get() = _sectionId
    }

    data class SportsbookEventDto(
        @SerializedName("eid") private val _eventId: String? = ""
    ) {
        val eventId: String?
            get() = _eventId
    }

    companion object {
        /**
         * Null or empty input returns null without calling Gson. Malformed JSON raises
         * JsonParseException (JsonSyntaxException is a subclass), which is logged and also yields
         * null. Other exception types are not caught.
         */
        fun deserialize(jsonString: String?): WebViewDeepLinkActionDto? {
            if (jsonString.isNullOrEmpty()) {
                return null
            }
            return try {
                Gson().fromJson(
                    jsonString,
                    WebViewDeepLinkActionDto::class.java
                )
            } catch (e: JsonParseException) {
                // can't parse WebViewDeepLinkActionDto from json string
                Logger3.logInfo(4, "Error", "Game Wheel cta input could not be parsed: $e")
                null
            }
        }
    }
}
