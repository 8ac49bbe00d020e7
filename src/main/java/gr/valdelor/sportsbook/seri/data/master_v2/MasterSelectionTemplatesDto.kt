/*
 * Pairs a template string with the id that MasterSelectionDto entries carry as templateId.
 */
package gr.valdelor.sportsbook.seri.data.master_v2

import com.google.gson.annotations.SerializedName

data class MasterSelectionTemplatesDto(
    @SerializedName("id")
    val templateId: Int? = 0,
    @SerializedName("template")
    val template: String? = ""
)
