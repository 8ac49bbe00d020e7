/*
 * Gson model for one how-to-play instruction; every field is nullable, so absent JSON keys leave
 * it null.
 */
package master.howToPlay.data.model

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.FormattedTextDto

data class MasterV2HowToPlayInstructionDto(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("clause")
    val clause: FormattedTextDto? = null

)
