/*
 * Gson model for one how-it-works entry. The title defaults to an empty string and the clause to
 * null.
 */
package renbeTo.data.model

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.FormattedTextDto

data class HowItWorkDto(
    @SerializedName("clause")
    val clause: FormattedTextDto? = null,
    @SerializedName("title")
    val title: String? = ""
)
