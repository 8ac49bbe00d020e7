package gr.valdelor.sportsbook.models.betprompts

import com.betano.sportsbook.R
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "3" onto these constants by their SerializedName; Default
 * has none, so it is only a code-side fallback.
 */
enum class HeatLevel(val id: String, val iconId: Int) {
    Default("-1", R.drawable.ic_bet_prompt_default),
    @SerializedName("0")
    VeryCold("0", R.drawable.ic_bet_prompt_cold),
    @SerializedName("1")
    Cold("1", R.drawable.ic_bet_prompt_cold),
    @SerializedName("2")
    Hot("2", R.drawable.ic_bet_prompt_hot),
    @SerializedName("3")
    VeryHot("3", R.drawable.ic_bet_prompt_hot),
}
