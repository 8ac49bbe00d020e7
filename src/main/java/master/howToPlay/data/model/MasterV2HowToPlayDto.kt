/*
 * Gson model of the how-to-play response, holding an optional instruction list.
 */
package master.howToPlay.data.model

import com.google.gson.annotations.SerializedName

data class MasterV2HowToPlayDto(

    @SerializedName("instructions")
    val instructions: List<MasterV2HowToPlayInstructionDto>? = null

)
