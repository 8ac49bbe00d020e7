package renlaFen.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave either field null when its JSON key is absent.
 */
data class SelectionInfoDto(
    // Selection name
    @SerializedName("name") val name: String? = null,
    
    // Odds for this selection
    @SerializedName("odds") val odds: String? = null
)
