/*
 * Gson model for one casino game, mapping snake_case JSON keys. Every field is nullable, so a
 * missing key leaves it null.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

data class CasinoGame(
    @SerializedName("game_id")
    val gameId: Int? = null,
    @SerializedName("game_name")
    val gameName: String? = null,
    @SerializedName("game_studio")
    val gameStudio: String? = null,
    @SerializedName("game_url")
    val gameUrl: String? = null,
    @SerializedName("game_image_url")
    val gameImageUrl: String? = null
)
