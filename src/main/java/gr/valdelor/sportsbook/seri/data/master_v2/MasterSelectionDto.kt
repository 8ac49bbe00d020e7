/*
 * Describes one answer option of a MasterQuestionDto, read from that question's answers array.
 */
package gr.valdelor.sportsbook.seri.data.master_v2

import com.google.gson.annotations.SerializedName

/**
 * templateId is an Int, the same type that MasterSelectionTemplatesDto reads from its id key; row,
 * column and columnSpan fall back to 0.
 */
data class MasterSelectionDto(
    @SerializedName("id")
    val id: Long? = 0L,
    @SerializedName("templateId")
    val templateId: Int? = 0,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("row")
    val row: Int? = 0,
    @SerializedName("column")
    val column: Int? = 0,
    @SerializedName("columnSpan")
    val columnSpan: Int? = 0
)
