/*
 * Gson model of a chat reply: answer text, a list of CasinoGame entries, a run id and a category.
 * All of them are nullable.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("casino_games")
    val casinoGames: List<CasinoGame>? = null,
    @SerializedName("run_id")
    val runId: String? = null,
    @SerializedName("category")
    val category: String? = null
)
