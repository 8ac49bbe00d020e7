/*
 * Groups questions under a shared date and sportId, with two text and image pairs;
 * MasterDetailsDto lists these groups in questionGroups.
 */
package gr.valdelor.sportsbook.seri.data.master_v2

import com.google.gson.annotations.SerializedName

/**
 * Like dateTo in MasterDetailsDto, date is read as a Long and falls back to 0 when its key is
 * missing.
 */
data class MasterQuestionGroupsDto(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("date")
    val date: Long? = 0L,
    @SerializedName("text1")
    val text1: String? = "",
    @SerializedName("firstImage")
    val firstImage: String? = "",
    @SerializedName("text2")
    val text2: String? = "",
    @SerializedName("secondImage")
    val secondImage: String? = "",
    @SerializedName("questions")
    val questions: List<MasterQuestionDto>? = emptyList(),
    @SerializedName("sportId")
    val sportId: Int? = 0
)
